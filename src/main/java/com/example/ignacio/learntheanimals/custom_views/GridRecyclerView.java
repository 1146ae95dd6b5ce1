/*
 * A RecyclerView that gives each child a row and column for a grid layout animation when its
 * layout manager is a GridLayoutManager. This lets a GridLayoutAnimationController stagger items
 * by grid position instead of list order.
 */
package com.example.ignacio.learntheanimals.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridRecyclerView extends RecyclerView {
    public GridRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void attachLayoutAnimationParameters(View view, ViewGroup.LayoutParams layoutParams, int index, int count) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // With no adapter or a non-grid layout manager, the default list-style parameters are
        // used.
        if (getAdapter() != null && (layoutManager instanceof GridLayoutManager)) {
            GridLayoutAnimationController.AnimationParameters animationParameters = (GridLayoutAnimationController.AnimationParameters) layoutParams.layoutAnimationParameters;
            // The parameters object stored on the child's layout params is reused, and created
            // only on the first pass.
            if (animationParameters == null) {
                animationParameters = new GridLayoutAnimationController.AnimationParameters();
                layoutParams.layoutAnimationParameters = animationParameters;
            }
            animationParameters.count = count;
            animationParameters.index = index;
            int columns = ((GridLayoutManager) layoutManager).getSpanCount();
            animationParameters.columnsCount = columns;
            // Rounded up, so a last row that is not full counts too. With 6 items in 3 columns,
            // item 0 gets column 0, row 0 and item 5 gets column 2, row 1.
            int rows = (count + columns - 1) / columns;
            animationParameters.rowsCount = rows;
            // Positions are counted back from the last item, which takes the bottom-right cell.
            int reverseIndex = (count - 1) - index;
            // With 5 items in 3 columns, rows is 2: items 2 to 4 fill row 1, while items 0 and 1
            // take columns 1 and 2 of row 0.
            animationParameters.column = (columns - 1) - (reverseIndex % columns);
            animationParameters.row = (rows - 1) - (reverseIndex / columns);
            return;
        }
        super.attachLayoutAnimationParameters(view, layoutParams, index, count);
    }
}
