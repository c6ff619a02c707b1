/* Stand-in for the skeleton library (com.ethanhua.skeleton): only the members the screens call; show() lays the placeholder layout over the bound view and hide() removes it. */
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
