package animation

import android.view.animation.Animation
import android.view.animation.Transformation
import com.example.ignacio.learntheanimals.ui.CircleShadowView

/** Grows a shadow's clear circle until it reaches the radius that shows the whole animal. */
class RevealAnimation(duration: Long) : Animation() {
    private var view: CircleShadowView? = null
    private var startRadius = 0
    private var endRadius = 0

    init {
        this.duration = duration
    }

    /** The shadow to open and how far; the animation runs when it is started on that view. */
    fun reveal(view: CircleShadowView, radius: Int) {
        this.view = view
        startRadius = view.radius
        endRadius = radius
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        view?.radius = (startRadius + (endRadius - startRadius) * interpolatedTime).toInt()
    }
}
