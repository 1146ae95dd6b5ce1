package offer.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The first-start progress bar's value, a fraction from 0 to 1, kept while the bar is shown. */
class NoArgViewModel : ViewModel() {
    private val mutableProgress = MutableLiveData(0f)
    val progress: LiveData<Float> = mutableProgress
    private var running = false

    fun start() {
        running = true
    }

    fun stop() {
        running = false
    }

    fun resume() {
        mutableProgress.value = mutableProgress.value
    }

    fun setProgress(progress: Float) {
        if (running) mutableProgress.value = progress
    }
}
