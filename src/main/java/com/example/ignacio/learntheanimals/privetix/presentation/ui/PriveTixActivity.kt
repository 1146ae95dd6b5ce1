/*
 * Runs a round-based quiz screen that shows an animal image beside three name buttons, and the
 * player taps the button whose tag marks the correct name. While the activity is started, three
 * view model flows drive it. Question state binds the names, image, shadow reveal, container slide
 * and enabled state. Feedback state colours the tapped button or opens the score dialog, and sound
 * state plays one sound or a queue whose completions call back into the view model. A tap sends
 * the button's tag and view id to the view model, and that id comes back in Correct or Wrong
 * feedback to find the button again. Leaving by back press or by dismissing the score dialog
 * returns RESULT_OK with a showAd extra that depends on the round count.
 */
package com.example.ignacio.learntheanimals.privetix.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import animation.RevealAnimation
import app.ui3.BaseMusicActivity
import app.ui3.SoundEvent
import com.example.ignacio.learntheanimals.lookandfind.presentation.ui.FeedbackState
import app.ui3.ViewState
import com.example.ignacio.learntheanimals.DataModel.Animal
import com.example.ignacio.learntheanimals.DataModel.OrientationType
import com.example.ignacio.learntheanimals.databinding.ActivityPriveTixBinding
import com.example.ignacio.learntheanimals.lta.ui.ActivityBindingDelegate
import com.nlorenzo.learntheanimals.R
import app.dialog.DialogListener
import app.dialog.GameScoreDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.parameter.parametersOf
import app.settings.SoundAsset
import app.ui2.LocaleHelper
import app.ui2.ViewExtensionsKt.disableView
import app.ui2.ViewExtensionsKt.enableView
import privetix.viewmodel.PriveTixViewModel

class PriveTixActivity : BaseMusicActivity(), DialogListener {

    // The state view model hands the SavedStateHandle that the view model's definition asks for.
    private val viewModel by stateViewModel<PriveTixViewModel>(parameters = {
        parametersOf(LocaleHelper.getSavedLanguage(this))
    })

    private val viewBinding: ActivityPriveTixBinding by ActivityBindingDelegate(this, ActivityPriveTixBinding::class.java)
    private val revealAnimation = RevealAnimation(300)

    /**
     * The order matters: position i in this list is bound to animalNamesId[i] and
     * optionAnimations[i] in showRound.
     */
    private val animalNameViews: List<TextView> by lazy {
        listOf(viewBinding.animalName1, viewBinding.animalName2, viewBinding.animalName3)
    }

    /**
     * Set by showRound and read by animateCircleShadow to pick a shadow view; while null, before
     * the first question state, the right shadow is picked.
     */
    private var orientation: OrientationType? = null

    /**
     * onDialogConfirmed only dismisses the dialog, so the result and finish for the dialog path
     * are set only here.
     */
    override fun onDialogDismissed(dialog: DialogFragment) {
        val intent = Intent()
        val showAd = interstitialAdManager.meetsImpressionThreshold(viewModel.round)
        intent.putExtra("showAd", showAd)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDialogConfirmed(dialog: DialogFragment) {
        dialog.dismiss()
    }

    /**
     * If a fragment back-stack entry exists, the default handling pops it; otherwise the activity
     * finishes with the same showAd result as a dialog dismissal.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            val intent = Intent()
            intent.putExtra("showAd",
                interstitialAdManager.meetsImpressionThreshold(viewModel.round)
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        setupOptionClicks()
        observeViewModel()
    }

    /**
     * Runs only when coming back from the stopped state, not on first creation, and tells the view
     * model to skip.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.onSkipPressed()
    }

    private fun scaleIn(view: View) {
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(300)
            .start()
    }

    private fun bindAnimalName(
        animal: Animal,
        view: TextView,
        index: Int,
        animation: OptionAnimation
    ) {
        // The tag holds the correctness as a Boolean, which onOptionClicked casts back, so every
        // button must be bound before it can be clicked.
        val animalId = animal.animalNamesId[index]
        view.text = animal.getAnimalName(this, animalId)
        view.tag = animal.isAnimalCorrect(animalId)
        applyOptionAnimation(view, animation)
    }

    private fun onOptionClicked(view: View) {
        // The view id is sent so a later Correct or Wrong effect can locate this same button with
        // findViewById.
        viewModel.onAnswerSelected(view.tag as Boolean, view.id)
        animateCircleShadow()
    }

    /**
     * Resetting to the blue background clears any correct or error colour left by handleEffect.
     */
    private fun disableOptions() {
        animalNameViews.forEach { view ->
            disableView(view)
            view.setBackgroundResource(R.drawable.bg_button_blue_main)
        }
    }

    /**
     * The alpha is also restored to 1 because hideOption may have left the button invisible.
     */
    private fun enableOptions() {
        animalNameViews.forEach { view ->
            enableView(view)
            view.setBackgroundResource(R.drawable.bg_button_blue_main)
            view.alpha = 1f
        }
    }

    /**
     * The start action forces alpha to 0 so the fade always begins invisible, and the end action
     * restores the scale, which this animation does not touch, e.g. 0.5 after hideOption.
     */
    private fun fadeIn(view: View) {
        view.animate()
            .setDuration(300)
            .alpha(1f)
            .withStartAction { view.alpha = 0f }
            .withEndAction { resetView(view) }
            .start()
    }

    private fun resetView(view: View) {
        view.scaleX = 1f
        view.scaleY = 1f
        view.alpha = 1f
    }

    private fun hideOption(view: View) {
        view.scaleX = 0.5f
        view.scaleY = 0.5f
        view.alpha = 0f
    }

    private fun applyOptionAnimation(view: View, animation: OptionAnimation) {
        when (animation) {
            OptionAnimation.ScaleIn -> scaleIn(view)
            OptionAnimation.Hide -> hideOption(view)
            OptionAnimation.Reset -> resetView(view)
            OptionAnimation.FadeIn -> fadeIn(view)
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on start, and each flow
            // gets its own child launch because collect suspends until cancelled.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        if (state is ViewState.RenderState<*>) {
                            handleEffect(state.renderState as FeedbackState)
                        }
                    }
                }

                launch {
                    viewModel.questionState.collect { state ->
                        showRound(
                            state.animal,
                            state.roundText,
                            state.optionAnimations,
                        )
                        animateOrientation(state.orientation, state.animateOrientation)
                        setOptionsEnabled(state.optionsEnabled)
                    }
                }

                launch {
                    viewModel.soundState.collect { command ->
                        when (command) {
                            is SoundEvent.Single -> playSound(command.sound)
                            is SoundEvent.Queue -> setAnimals(command.sounds)
                        }
                    }
                }
            }
        }
    }

    private fun playSound(asset: SoundAsset) {
        musicRepository.play(asset)
    }

    private fun setAnimals(sounds: List<SoundAsset>) {
        // The view model hears each time a voice of the queue has finished playing.
        musicRepository.playQueue(sounds) {
            // This is called once for each completion callback the queue reports, so the view
            // model can step through its pending actions.
            viewModel.runNextPendingAction()
        }
    }

    private fun handleEffect(effect: FeedbackState) {
        when (effect) {
            is FeedbackState.ScoreProgress -> showResultDialog(
                effect.currentPoints,
                effect.currentFails,
                effect.newRecord,
            )

            is FeedbackState.Correct -> {
                // index here is a view id, as sent from onOptionClicked, not a position in
                // animalNameViews.
                val viewId = effect.index
                findViewById<View>(viewId)?.setBackgroundResource(R.drawable.bg_correct)
            }

            is FeedbackState.Wrong -> {
                val viewId = effect.index
                findViewById<View>(viewId)?.setBackgroundResource(R.drawable.bg_error)
            }
        }
    }

    private fun showResultDialog(
        correctAnswers: Int,
        failures: Int,
        isVictory: Boolean,
    ) {
        GameScoreDialog
            .newPriveTixInstance(
                correctAnswers,
                failures,
                isVictory,
            )
            .show(supportFragmentManager, "dialogDrag")
    }

    private fun setupOptionClicks() {
        animalNameViews.forEach { view ->
            view.setOnClickListener { onOptionClicked(it) }
        }
    }

    private fun showRound(
        animal: Animal,
        round: String,
        optionAnimations: List<OptionAnimation>
    ) {
        orientation = animal.orientationType

        // The number of animations decides how many buttons are rebound, so more than three
        // entries would index past animalNameViews.
        optionAnimations.forEachIndexed { index, option ->
            bindAnimalName(animal, animalNameViews[index], index, option)
        }

        viewBinding.roundIndicator.text = round

        // Only LEFT uses the left image and shadow; any other orientation updates the right side
        // and leaves the other image unchanged.
        val shadowView = if (animal.orientationType == OrientationType.LEFT) {
            viewBinding.animalImageLeft.setImageResource(animal.getAnimalDrawable(this))
            viewBinding.viewCircleShadowLeft
        } else {
            viewBinding.animalImageRight.setImageResource(animal.getAnimalDrawable(this))
            viewBinding.viewCircleShadowRight
        }

        val radius = animal.getRadius(this)
        val pivot = animal.pivot
        // The circle is drawn from the animal's radius and the first two pivot entries before the
        // reveal starts from it.
        shadowView.setCircle(radius, pivot[0], pivot[1])
        revealAnimation.reveal(shadowView, animal.getRevealRadius(this))
    }

    private fun animateOrientation(orientation: OrientationType, animate: Boolean) {
        // Posting waits for layout, so width is measured; read earlier, it could still be 0 and
        // the slide would not move.
        viewBinding.containerQuestion.post {
            // For LEFT the container slides right by its full width, e.g. 600 px wide gives
            // translationX 600; otherwise it returns to 0.
            val targetValue = if (orientation == OrientationType.LEFT) {
                viewBinding.containerQuestion.width
            } else 0

            // A 1 ms duration moves the container practically without animation
            val duration = if (animate) 300 else 1

            viewBinding.containerQuestion
                .animate()
                .translationX(targetValue.toFloat())
                .setDuration(duration.toLong())
                .start()
        }
    }

    private fun setOptionsEnabled(enabled: Boolean) {
        if (enabled) enableOptions() else disableOptions()
    }

    private fun animateCircleShadow() {
        // Uses the orientation stored by the last showRound, so the pulse plays on the shadow that
        // round revealed.
        val shadow = if (orientation == OrientationType.LEFT) {
            viewBinding.viewCircleShadowLeft
        } else {
            viewBinding.viewCircleShadowRight
        }
        shadow.startAnimation(revealAnimation)
    }
}
