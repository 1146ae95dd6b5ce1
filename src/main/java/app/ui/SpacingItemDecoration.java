/*
 * Adds horizontal spacing only at the outer ends of a RecyclerView. The first item gets left
 * padding, the last gets right padding, and every item in between gets none.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // Needs an adapter attached, since its count decides which item is last.
        int itemCount = parent.getAdapter().getItemCount();

        // Añadir espacio a la izquierda del primer elemento y a la derecha del último elemento
        if (itemPosition == 0) {
            outRect.left = spacing;
        } else {
            outRect.left = 0;
        }

        // Example: with spacing 16 and 3 items, position 0 gets left 16 and position 2 gets right
        // 16. A single item gets both.
        if (parent.getChildAdapterPosition(view) == itemCount - 1) {
            outRect.right = spacing;
        } else {
            outRect.right = 0;
        }
    }
}
