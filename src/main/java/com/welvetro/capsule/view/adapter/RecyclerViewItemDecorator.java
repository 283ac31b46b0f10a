/*
 * Adds a fixed offset below each RecyclerView item, so consecutive items are spaced apart by that
 * amount.
 */
package com.welvetro.capsule.view.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given space below every list item.
 */
public class RecyclerViewItemDecorator extends RecyclerView.ItemDecoration {

    /**
     * In pixels, as RecyclerView item offsets are.
     */
    private final int space;

    public RecyclerViewItemDecorator(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom is set; left, top and right keep whatever outRect already held.
        outRect.bottom = space;
    }
}
