/*
 * Plays a guided demo. A pulsing hand button waits for a tap, then a hand image moves while a
 * scrolling animal image slides up, a ring animation plays on the start button, and a dialog
 * opens. The first pre-draw after onStart scales and offsets the scrolling image, and animate()
 * relies on the imageScale, measuredImageHeight and matrix set there. The view model's state flow
 * is collected while the activity is started, and its sounds are passed to the music repository.
 * Closing the dialog after the sequence clears the new-user flag and returns RESULT_OK; stopping
 * the activity finishes it.
 */
package com.example.ignacio.learntheanimals.animalparts.presentation.view

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dialog.AnimalDialogFragment
import app.dialog.DialogListener
import imaging.ImageMatrixTranslator
import app.music.Song
import app.settings.SoundAsset
import app.ui2.AppUtils
import app.ui2.LocaleHelper
import prefs.PreferenceStore
import app.ui3.BaseMusicActivity
import app.ui3.ViewState
import com.example.ignacio.learntheanimals.databinding.ActivityDemoBinding
import com.nlorenzo.learntheanimals.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.content.TranslationContent
import ui.viewmodel.SoundTranslationViewModel
import kotlin.math.max

/**
 * Listens to its own animation sequence and to the dialog that sequence opens at the end.
 */
class DemoActivity : BaseMusicActivity(), Animator.AnimatorListener, DialogListener {

    /**
     * The view model is created with the saved language as its parameter.
     */
    private val viewModel: SoundTranslationViewModel by viewModel() {
        parametersOf(LocaleHelper.getSavedLanguage(this))
    }
    private var handAnimator: ObjectAnimator? = null
    private var pulseSet: AnimatorSet? = null
    /**
     * Set only when the whole sequence ends, so a dialog dismissal counts as finishing the demo
     * only after that point.
     */
    private var waitingForDialog = false

    /**
     * Ratio computed in fitImageMatrix and handed to ImageMatrixTranslator in animate().
     */
    private var imageScale = 0f
    /**
     * The scrolling view's height at first pre-draw; the slide distance in animate() is measured
     * against it.
     */
    private var measuredImageHeight = 0f
    private val imageMatrix = Matrix()
    private val imageBounds = RectF()

    private lateinit var viewBinding: ActivityDemoBinding

    /**
     * Moves the hand's Y to handY over 1250 ms and repeats once, so it runs 2500 ms in total, the
     * same length as the image slide it plays with.
     */
    private fun setupHandAnimator(handY: Float) {
        handAnimator = ObjectAnimator.ofFloat(viewBinding.demoImgHand, View.Y, handY).apply {
            duration = 1250
            repeatCount = 1
        }
    }

    /**
     * Half of the fixed image view's spare height, clamped at zero. For example, a view height of
     * 1000 with an intrinsic height of 400 at Y scale 2 gives (1000 - 800) / 2 = 100; an image
     * taller than its view gives 0.
     */
    private fun verticalOffset(): Float {
        val mtrx = FloatArray(9)
        viewBinding.demoFixedAnimal.imageMatrix.getValues(mtrx)
        val scale = mtrx[Matrix.MSCALE_Y]
        val scaledHeight = scale * viewBinding.demoFixedAnimal.drawable.intrinsicHeight
        return max(0f, (viewBinding.demoFixedAnimal.height - scaledHeight) / 2)
    }

    /**
     * The scrolling image's intrinsic width times the X scale of that view's current matrix.
     */
    private fun imageDisplayWidth(): Float {
        val mtrx = FloatArray(9)
        viewBinding.demoScrollAnimal.imageMatrix.getValues(mtrx)
        val scaleX = mtrx[Matrix.MSCALE_X]
        return scaleX * viewBinding.demoScrollAnimal.drawable.intrinsicWidth
    }

    /**
     * The preference write is asynchronous, and the result intent carries no extras.
     */
    private fun finishWithResult() {
        PreferenceStore.getPreferences(this).edit().putBoolean("new_user", false).apply()
        val returnIntent = Intent()
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Collection runs only while at least STARTED and restarts on each start. Initial and hidden
     * states do nothing.
     */
    private fun observeState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        ViewState.InitialState,
                        ViewState.HiddenState -> {}
                        is ViewState.RenderState<*> -> handleEvent(state.renderState as TranslationContent)
                    }
                }
            }
        }
    }

    private fun handleSoundAsset(asset: SoundAsset) = musicRepository.play(asset)

    private fun handleSongs(songs: List<Song>) = musicRepository.play(songs)

    private fun handleEvent(event: TranslationContent) {
        when (event) {
            is TranslationContent.Effect -> handleSoundAsset(event.asset)
            is TranslationContent.Sounds -> handleSongs(event.songs)
        }
    }

    /**
     * Hides the tapped button, shows the hand image and starts the sequence 500 ms later on the
     * current thread's looper.
     */
    private fun onHandTapped() {
        viewBinding.demoHandBtn.clearAnimation()
        viewBinding.demoHandBtn.visibility = View.INVISIBLE
        viewBinding.demoImgHand.visibility = View.VISIBLE
        Handler().postDelayed({ animate() }, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewBinding = ActivityDemoBinding.inflate(layoutInflater)
        setContentView(this.viewBinding.root)
        viewBinding.demoScrollAnimal.setImageBitmap(AppUtils.loadCachedBitmap(this, "demo_bitmap"))
        viewBinding.demoHandBtn.setOnClickListener { onHandTapped() }
        observeState()
    }

    override fun onResume() {
        super.onResume()

        // Grows the hand button to 1.2 and back every second, with no end.
        val pulseAnimators = PulseAnimators(
            1.2f,
            viewBinding.demoHandBtn,
            1_000,
            -1
        )

        val set = AnimatorSet()
        set.playTogether(pulseAnimators.scaleXAnimator, pulseAnimators.scaleYAnimator)
        set.start()
        pulseSet = set
    }

    // The endless pulse of each resume ends at pause, so pulses never pile up.
    override fun onPause() {
        super.onPause()
        // Cancelling the set stops both scale animators together.
        pulseSet?.cancel()
    }

    // Waits for the first pre-draw so the views are measured before the image is scaled.
    override fun onStart() {
        super.onStart()
        viewBinding.demoScrollAnimal.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewBinding.demoScrollAnimal.viewTreeObserver.removeOnPreDrawListener(this)

                measuredImageHeight = viewBinding.demoScrollAnimal.measuredHeight.toFloat()

                // Scale the animal image.
                fitImageMatrix()
                return true
            }
        })
    }

    /**
     * Leaving the foreground ends the demo; unless finishWithResult already ran, the caller gets
     * the default canceled result.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    /**
     * Maps the drawable's intrinsic rectangle through imageMatrix, which gives where the image
     * sits inside the view. It needs fitImageMatrix to have run first.
     */
    private fun updateImageBounds() {
        imageBounds.set(
            0f,
            0f,
            viewBinding.demoScrollAnimal.drawable.intrinsicWidth.toFloat(),
            viewBinding.demoScrollAnimal.drawable.intrinsicHeight.toFloat()
        )
        imageMatrix.mapRect(imageBounds)
    }

    private fun fitImageMatrix() {
        // Scale the scrolling image so its width matches the fixed image.
        imageScale = viewBinding.demoFixedAnimal.width / imageDisplayWidth()
        // For example, a fixed view 1080 wide and a displayed width of 540 give a scale of 2. It
        // is applied to this activity's own matrix, not to the view's current one.
        imageMatrix.postScale(imageScale, imageScale)

        // Shift it down by the fixed image's vertical offset.
        val verticalOffset = verticalOffset()
        imageMatrix.postTranslate(0f, verticalOffset)
        viewBinding.demoScrollAnimal.imageMatrix = imageMatrix

        // Runs only after the image has been laid out, so any sound this triggers follows the
        // first frame.
        viewModel.checkSoundTranslated()
    }

    override fun onDialogDismissed(dialog: DialogFragment) {
        // Before the sequence ends, a dismissal does nothing.
        if (waitingForDialog) finishWithResult()
    }
    override fun onDialogConfirmed(dialog: DialogFragment) {
        // Cleared first so that a dismissal reported while closing the dialog does not run
        // finishWithResult a second time.
        waitingForDialog = false
        dialog.dismiss()
        finishWithResult()
    }

    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    /**
     * Fires once the whole sequenceSet ends, after the ring animation, because the listener is on
     * that set.
     */
    override fun onAnimationEnd(animation: Animator) {
        waitingForDialog = true
        // If show throws IllegalStateException, the exception is swallowed and loadSounds is
        // skipped, but waitingForDialog is already true.
        try {
            val dialog = AnimalDialogFragment.newAnimalInstance(true, "lion")
            dialog.show(supportFragmentManager, "animalDialog")
            viewModel.loadSounds()
        } catch (exc: IllegalStateException) {
        }
    }

    @Keep
    private fun animate() {
        updateImageBounds()

        val params: RelativeLayout.LayoutParams = viewBinding.demoImgHand.layoutParams as RelativeLayout.LayoutParams
        // The layout's bottom margin is used as the hand's target Y coordinate.
        setupHandAnimator(params.bottomMargin.toFloat())

        val translator = ImageMatrixTranslator(viewBinding.demoScrollAnimal, imageScale)
        // Slides the image from its top up by its overflow below the view plus the vertical
        // offset. For example, top 40, bottom 1240, view height 800 and offset 40 give an end of
        // 40 - 440 - 40 = -440, so the image's bottom settles 40 above the view's bottom.
        val translation = ObjectAnimator.ofFloat(translator, "matrixTranslateY", imageBounds.top, imageBounds.top - (imageBounds.bottom - measuredImageHeight) - verticalOffset())
        translation.duration = 2500

        val flash = ObjectAnimator.ofFloat(viewBinding.btnStart, "alpha", 1f, 0.4f)
        flash.duration = 500
        flash.repeatCount = 1
        flash.repeatMode = ValueAnimator.REVERSE

        // Moves the pivot the ring animator transforms the button around.
        viewBinding.btnStart.pivotX *= 0.95f
        viewBinding.btnStart.pivotY *= 1.15f

        val ringAnimator =
            AnimatorInflater.loadAnimator(this, R.animator.ring) as AnimatorSet
        ringAnimator.setTarget(viewBinding.btnStart)
        val sequenceSet = AnimatorSet()
        // The hand and the slide start together; the ring starts when the hand's 2500 ms ends.
        sequenceSet.play(handAnimator).with(translation)
        sequenceSet.play(ringAnimator).after(handAnimator)

        sequenceSet.addListener(this)
        sequenceSet.start()
    }

    /**
     * Builds two keyframed animators that scale target from 1 to scale at the midpoint and back to
     * 1.
     */
    class PulseAnimators(scale: Float, target: View, duration: Int, repeatCount: Int) {
        val scaleXAnimator: ObjectAnimator
        val scaleYAnimator: ObjectAnimator

        init {
            val p0 = Keyframe.ofFloat(0f, 1f)
            val p1 = Keyframe.ofFloat(0.5f, scale)
            val p2 = Keyframe.ofFloat(1f, 1f)
            val scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, p0, p1, p2)
            val scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, p0, p1, p2)
            scaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(target, scaleX)
            scaleYAnimator = ObjectAnimator.ofPropertyValuesHolder(target, scaleY)
            scaleXAnimator.duration = duration.toLong()
            scaleYAnimator.duration = duration.toLong()
            // -1 means forever, and a positive count repeats that many times. Zero or any other
            // negative value keeps the default single play.
            if (repeatCount == -1) {
                scaleXAnimator.repeatCount = ValueAnimator.INFINITE
                scaleYAnimator.repeatCount = ValueAnimator.INFINITE
            } else if (repeatCount > 0) {
                scaleXAnimator.repeatCount = repeatCount
                scaleYAnimator.repeatCount = repeatCount
            }
        }
    }

    companion object
}
