/*
 * Adds spacing around the rows of an InventoryAdapter list laid out in three columns. Headers get
 * the default offsets. Item rows are numbered without counting the headers above them, and that
 * number modulo 3 chooses the left, center or right column margins.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This is an unchecked cast, so the decoration throws if the RecyclerView has any other
        // adapter.
        val adapter = parent.adapter as InventoryAdapter
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed or not yet laid out has no adapter position, so it gets no
        // offsets.
        if (position == RecyclerView.NO_POSITION)
            return

        when (adapter.getItemViewType(position)) {
            InventoryAdapter.TYPE_HEADER -> {
                super.getItemOffsets(outRect, view, parent, state)
            }

            InventoryAdapter.TYPE_ITEM -> {
                applyOffsets(outRect, position, adapter)
            }
        }
    }

    private fun applyOffsets(
        outRect: Rect,
        position: Int,
        adapter: InventoryAdapter
    ) {
        // Subtracts the preceding headers so that columns count only item rows. For example, with
        // one header at 0, position 4 gives 3, which falls in the left column.
        val itemPosition = position - adapter.countHeadersBefore(position)

        when {
            // Each row gets spacing/2 above and below, so vertical gaps add up to roughly spacing.
            // Integer division drops the remainder, for example spacing 5 gives 2 + 2.
            itemPosition % 3 == 0 -> {
                // left column
                outRect.set(
                    spacing * 2,
                    spacing / 2,
                    0,
                    spacing / 2
                )
            }

            itemPosition % 3 == 2 -> {
                // right column
                outRect.set(
                    0,
                    spacing / 2,
                    spacing * 2,
                    spacing / 2
                )
            }

            else -> {
                // center column
                outRect.set(
                    spacing,
                    spacing / 2,
                    spacing,
                    spacing / 2
                )
            }
        }
    }
}
