package com.norveto.app.ui.customShop;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.addgoCommonUtils;

/** Spacing of the two-column group-buy grid: 10dp outside and between the cells. */
public class addgoCSGroupItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public addgoCSGroupItemDecoration(Context context) {
        space = addgoCommonUtils.dp2px(context, 10f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean left = parent.getChildAdapterPosition(view) % 2 == 0;
        outRect.set(left ? space : space / 2, space, left ? space / 2 : space, 0);
    }
}
