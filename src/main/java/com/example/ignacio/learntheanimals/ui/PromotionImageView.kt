/*
 * Image view that hides by sliding right just past its own size and slides back in on demand.
 */
package com.example.ignacio.learntheanimals.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.nlorenzo.learntheanimals.R

private const val animationDuration = 250L
/**
 * Slide-in waits 400 ms: the 250 ms slide-out plus 150 ms.
 */
private const val animationDelay = animationDuration + 150L

class PromotionImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {
    private val outOfScreenPosition = resources.getDimension(R.dimen.promotion_image_size) * 1.1f

    init {
        slideOut(immediate = true)
    }

    fun slideOut(immediate: Boolean = false) {
        // The start delay is reset to 0 because the view's animator keeps any delay that an
        // earlier slideIn set.
        animate()
            .translationX(outOfScreenPosition).setDuration(if (immediate) 0 else animationDuration).setStartDelay(0).start()
    }

    fun slideIn() {
        animate()
            .translationX(0f).setDuration(animationDuration).setStartDelay(animationDelay).start()
    }
}
