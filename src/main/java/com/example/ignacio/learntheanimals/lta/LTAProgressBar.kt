/*
 * A progress bar whose value comes from a view model obtained from Koin. Callers push fractional
 * progress through updateProgress. The view model exposes it as observable data, and an observer
 * registered at construction scales it onto the bar. show and hide pair each visibility change
 * with calls on that same view model.
 */
package com.example.ignacio.learntheanimals.lta

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools
import offer.ui.NoArgViewModel

class LTAProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr), KoinComponent {

    private val mViewModel by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().get<NoArgViewModel>()
    }

    fun hide() {
        visibility = View.GONE
        mViewModel.stop()
    }

    fun show() {
        visibility = View.VISIBLE
        mViewModel.start()
        mViewModel.resume()
    }

    /** Back to the start: shown, fully opaque, empty. */
    fun reset() {
        alpha = 1f
        show()
        updateProgress(0f)
    }

    fun updateProgress(progress: Float) {
        mViewModel.setProgress(progress)
    }

    init {
        max = 1000
        if (!isInEditMode) {
            // The view's context must be a LifecycleOwner, or this cast throws. A fraction of 0.25
            // becomes 250 on the 0–1000 scale.
            mViewModel.progress
                .observe(context as LifecycleOwner, Observer<Float> { progress = (it * max).toInt() })
        }
    }

}
