/*
 * Turns a ConstraintLayout into a drop target that shows a world's background and name and holds a
 * row of empty image slots. The slots are built after the first layout pass. setDragListener hooks
 * the container into drag and drop, with callbacks that decide whether a drop is accepted, how
 * much it scales and whether it flies. Each accepted drop fills the first remaining slot with the
 * dragged image, moves it to the drop point and animates it back into its slot while resizing it.
 * Slots are used up in order, and once none are left an accepted drop still returns true but
 * animates nothing.
 */
package com.example.ignacio.learntheanimals.habitat

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.ui2.ViewExtensionsKt.addUpdateListener
import com.example.ignacio.learntheanimals.DataModel.World
import com.example.ignacio.learntheanimals.databinding.ViewDropContainerBinding
import com.nlorenzo.learntheanimals.R
import kotlin.math.abs
import kotlin.math.hypot

class DropContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewDropContainerBinding
    /**
     * Setting null leaves the previous image and name on screen; only a non-null world replaces
     * them.
     */
    var world: World? = null
        set(value) {
            field = value
            if (value != null) {
                binding.bgImageView.setImageResource(value.getImageDrag(context))
                binding.nameTextView.setText(value.getName(context))
            }
        }

    /**
     * The default of 5 is replaced by the styled attribute at index 1 during init.
     */
    private var slotCount: Int = 5
    private lateinit var slotViews: MutableList<ImageView>

    init {
        binding = ViewDropContainerBinding.inflate(LayoutInflater.from(context), this, true)
        slotViews = mutableListOf()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropContainerView)
        slotCount = typedArray.getInteger(1, 5)

        val backgroundResId = typedArray.getResourceId(0, R.drawable.drag_desert)
        binding.bgImageView.setImageResource(backgroundResId)

        // Posting defers slot creation until the container has been measured, because before that
        // its width and height are zero and every slot would get zero size and offset.
        scheduleLayout()
        typedArray.recycle()
    }

    private fun addSlot(xOffset: Int, verticalBias: Int, slotWidth: Int) {
        val parent = binding.dropContainer
        val main = ImageView(parent.context)
        main.id = View.generateViewId()
        main.adjustViewBounds = true
        slotViews.add(main)
        // Inserting at childCount - 1 puts the slot before the last existing child, so that child
        // keeps drawing on top of the slots.
        parent.addView(main, parent.childCount - 1)

        // The set holds only this slot's constraints: a fixed width, a wrapped height, and offsets
        // from the container's start and bottom edges.
        val set = ConstraintSet()
        set.constrainHeight(main.id, ConstraintSet.WRAP_CONTENT)
        set.constrainWidth(main.id, slotWidth)
        set.connect(main.id, ConstraintSet.START, parent.id, ConstraintSet.START, xOffset)
        set.connect(main.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM, verticalBias)
        set.applyTo(parent)
    }

    private fun animateDrop(scaleFactor: Float,
                            canFly: Boolean,
                            x: Float,
                            y: Float,
                            droppedView: ImageView?) {
        val view = slotViews.getOrNull(0) ?: return

        droppedView?.let {
            view.setImageDrawable(it.drawable)
        }

        // The returned array is destructured in the order width, translationX, translationY.
        val (finalWidth, tx, ty) = moveDroppedView(view, x, y, canFly, droppedView)
        val startWidth = finalWidth.toInt()

        // The animation lasts as long as the longer of the flight and the resize
        val positionDuration = maxOf(
            flightDuration(tx, ty),
            scaleDuration(1.0f, scaleFactor)
        )

        // Animating translation back to zero carries the slot from the drop point to its
        // constrained position.
        view.animate().translationX(0f).translationY(0f).setDuration(positionDuration).start()

        // For example, a 200 px image with scale 1.5 grows to 300 px. If tx is 300 and ty is 400,
        // the flight lasts 500 * 2.5 = 1250 ms and the resize lasts 500 ms, so both run for 1250
        // ms.
        addUpdateListener(ValueAnimator.ofInt(startWidth, (startWidth * scaleFactor).toInt())
            .setDuration(positionDuration)) { width ->
                view.layoutParams.width = width as Int
                view.requestLayout()
            }.start()

        // The slot view stays in the layout. Only its list entry is dropped, so the next drop
        // fills the next slot.
        slotViews.removeAt(0)
    }

    private fun scheduleLayout() {
        binding.dropContainer.post {
            layoutSlots(this)
        }
    }

    private fun layoutSlots(container: DropContainerView) {
        // For a 600 x 400 container, the step is 100, the slots are 270 wide and the bottom offset
        // is 48. Slot 0 sits at the padding dimension and slots 1 to 4 sit at 100 to 400.
        val horizontalStep = container.binding.dropContainer.run { width.div(6) }
        val slotWidth = container.binding.dropContainer.run { width.times(0.45f) }.toInt()
        val verticalBias = container.binding.dropContainer.run { height.toFloat().times(0.12f) }.toInt()

        repeat(container.slotCount) { idx ->
            val xOffset = if (idx == 0) container.resources.getDimension(R.dimen.container_padding_m).toInt() else (idx * horizontalStep)
            addSlot(xOffset, verticalBias, slotWidth)
        }
    }

    private fun flightDuration(translationX: Float, translationY: Float): Long {
        val distance = hypot(translationX.toDouble(), translationY.toDouble()).toFloat()
        return (distance * 2.5f).toLong()
    }

    private fun scaleDuration(initialScale: Float, endScale: Float): Long {
        return (abs(initialScale - endScale) * 1000).toLong()
    }

    /**
     * Places the slot view at the drop point through a translation and returns
     * its width together with that translation.
     */
    private fun moveDroppedView(view: View,
                                dropX: Float,
                                dropY: Float,
                                moveToCeil: Boolean,
                                droppedView: ImageView?): Array<Float> {

        if (moveToCeil) {
            alignFirstSlot()
        }
        // Using the dragged view's size makes the slot start at the same size as the image being
        // dragged.
        val initialWidth = droppedView?.width?.toFloat() ?: view.width.toFloat()
        val initialHeight = droppedView?.height?.toFloat() ?: view.height.toFloat()

        // Subtracting half the width from the slot's left edge centres the slot on the drop point.
        val translationX = dropX - (view.x + (initialWidth / 2))
        val translationY = dropY - (view.y + (initialHeight / 2))

        val set = ConstraintSet()
        set.clone(binding.dropContainer)
        set.setTranslationX(view.id, translationX)
        set.setTranslationY(view.id, translationY)
        set.constrainWidth(view.id, initialWidth.toInt())
        set.applyTo(binding.dropContainer)
        view.requestLayout()
        return arrayOf(initialWidth, translationX, translationY)
    }

    /**
     * Raises the next free slot by setting its bottom margin to half the container height.
     */
    private fun alignFirstSlot() {
        val view = slotViews.getOrNull(0) ?: return
        val bias = binding.dropContainer.run { height.times(0.5f) }.toInt()
        val set = ConstraintSet()
        set.clone(binding.dropContainer)
        set.setMargin(view.id, ConstraintSet.BOTTOM, bias)
        set.applyTo(binding.dropContainer)
        view.invalidate()
    }

    fun setDragListener(getScaleFactor: () -> Float,
                        canFly: () -> Boolean,
                        canBeDropped: (World?) -> Boolean,
                        onDragEnded: (Boolean) -> Unit) {
        binding.dropContainer.setOnDragListener { view, dropEvent ->
            when(dropEvent.action) {
                // The result tells whether a drop was accepted. Posting the callback runs it after
                // this event has been handled.
                DragEvent.ACTION_DRAG_ENDED -> {
                    (dropEvent.localState as? ImageView)?.let { droppedView ->
                        // The event is recycled after this listener, so its result is read now.
                        val result = dropEvent.result
                        droppedView.post { onDragEnded.invoke(result) }
                    }
                }
                DragEvent.ACTION_DROP -> {
                    if (canBeDropped.invoke(world)) {
                        animateDrop(getScaleFactor.invoke(), canFly.invoke(), dropEvent.x, dropEvent.y,dropEvent.localState as? ImageView)
                    } else {
                        // Returning false rejects the drop, so the later drag-ended event reports
                        // false.
                        return@setOnDragListener false
                    }
                }
            }
            // Returning true for the drag-started event is what keeps this container receiving the
            // drag's later events, including the drop.
            return@setOnDragListener true
        }
    }
}
