/* Stand-in for the zhy FlowLayout library (com.zhy.view.flowlayout), with the line limit and drop-down flag of the app's copy: only the members the screens call; children wrap into rows, at most maxLine rows. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** A tag was tapped. */
    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
