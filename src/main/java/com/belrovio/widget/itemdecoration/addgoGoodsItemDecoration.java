package com.belrovio.widget.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Spacing of a goods grid/list: a divider between items, optional outer edges and top space, painted in a colour; items before startPosition are left alone. */
public class addgoGoodsItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private int dividerWidth;
    private boolean includeEdge;
    private boolean edgeSpaceEnabled;
    private int edgeSpace;
    private int topSpace;
    private int startPosition;

    public addgoGoodsItemDecoration(int color, int dividerWidth) {
        paint.setColor(color);
        this.dividerWidth = dividerWidth;
    }

    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    public void setEdgeSpaceEnabled(boolean enabled) {
        this.edgeSpaceEnabled = enabled;
    }

    public void setEdgeSpace(int edgeSpace) {
        this.edgeSpace = edgeSpace;
    }

    public void setTopSpace(int topSpace) {
        this.topSpace = topSpace;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - startPosition;
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int column = position % spanCount;
        int edge = edgeSpaceEnabled ? edgeSpace : includeEdge ? dividerWidth : 0;
        outRect.left = column == 0 ? edge : dividerWidth / 2;
        outRect.right = column == spanCount - 1 ? edge : dividerWidth / 2;
        outRect.top = position < spanCount ? topSpace : 0;
        outRect.bottom = dividerWidth;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        c.drawRect(0, 0, parent.getWidth(), parent.getHeight(), paint);
    }
}
