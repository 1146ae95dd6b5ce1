/*
 * Runs one hangman round for an animal loaded by the view model, filling the name, picture,
 * habitat and letter views from each translation result. Letter taps go to the view model, which
 * either reveals the letter or decrements the lives count. A lives observer redraws the hangman
 * image and opens the final score dialog at zero, while a flag observer opens the plain score
 * dialog. Back presses and dialog dismissals both end the activity through one shared exit path,
 * and sound effects arrive as events from the view model.
 */
package com.example.ignacio.learntheanimals.hangman.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dialog.DialogListener
import app.dialog.GameScoreDialog
import app.model.TranslationResult
import app.translation.TranslationViewModel
import app.ui2.AppUtils
import app.ui2.LocaleHelper
import app.ui3.BaseMusicActivity
import app.ui3.UiEvent
import androidx.fragment.app.DialogFragment
import com.example.ignacio.learntheanimals.databinding.ActivityHangmanBinding
import com.nlorenzo.learntheanimals.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HangmanActivity : BaseMusicActivity(), DialogListener {

    private lateinit var viewBinding: ActivityHangmanBinding
    private val viewModel: TranslationViewModel by viewModel {
        parametersOf(LocaleHelper.getSavedLanguage(this))
    }

    companion object {
        /**
         * Lives in the companion object, so it keeps counting across activity instances in the
         * same process; each exit with attempts left increments it before the ad threshold check.
         */
        private var interstitialAdShowCounter: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityHangmanBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewModel.loadTranslation().observe(this) { result ->
            renderLevel(result)
        }

        viewModel.countLiveData.observe(this) { lives ->
            updateHangmanImage(lives)
            if (lives <= 0) showFinalDialog()
        }

        viewModel.flagLiveData.observe(this) { gameOver ->
            if (gameOver) {
                showDialog()
            }
        }

        // Observe custom events from the ViewModel
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on start, so sound
            // events are only handled while it is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    handleEvent(event)
                }
            }
        }
    }

    private fun renderLevel(result: TranslationResult) {
        viewBinding.animalName.setName(result.name)

        // For imageKey "cat" this looks up the drawable "trans_cat"; getIdentifier returns 0 when
        // no such drawable exists.
        val resId = resources.getIdentifier(
            "trans_${result.imageKey}",
            "drawable",
            packageName,
        )
        viewBinding.animalImage.setImageResource(resId)

        val habitatImageRes = AppUtils.getBackgroundResId(this, result.habitat)
        viewBinding.animalHabitat.setImageResource(habitatImageRes)

        viewBinding.animalGuessLetters.setLetters(result.letters)

        // Registered on every render, so a newly loaded translation keeps routing taps to
        // onClickLetter.
        viewBinding.animalGuessLetters.setOnClick(::onClickLetter)
    }

    private fun showDialog() {
        val dialog: DialogFragment = GameScoreDialog.newPriveTixInstance(
            viewModel.attempts,
            viewModel.getRemainingCount(),
            false,
        )
        dialog.show(supportFragmentManager, GameScoreDialog::class.java.simpleName)
    }

    private fun showFinalDialog() {
        val dialog: DialogFragment = GameScoreDialog.newPriveTixInstanceWithResult(
            viewModel.attempts,
            viewModel.getRemainingCount(),
            false,
            true,
        )
        dialog.show(supportFragmentManager, GameScoreDialog::class.java.simpleName)
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onDialogDismissed(dialog: DialogFragment) {
        finishWithResult()
    }

    private fun onWrongGuess() {
        viewModel.decrementCount()
    }

    override fun onDialogConfirmed(dialog: DialogFragment) {
        // Confirming only closes the dialog; finishing happens in onDialogDismissed or on back.
        dialog.dismiss()
    }

    private fun finishWithResult() {
        // When no attempts remain, no result is set, so the caller receives the default cancelled
        // result.
        if (viewModel.hasMoreAttempts()) {
            interstitialAdShowCounter++
            val resultIntent = Intent().apply {
                putExtra(
                    "showAd",
                    getInterstitialAdManager().meetsImpressionThreshold(interstitialAdShowCounter),
                )
            }
            setResult(RESULT_OK, resultIntent)

        }
        finish()
    }

    private fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.PlayEffect -> getMusicRepository().play(event.sound)
            is UiEvent.PlayEffects -> getMusicRepository().play(event.sounds)
        }
    }

    private fun updateHangmanImage(lives: Int) {
        // The count maps in reverse to drawable names: 1 shows ic_hangman_3_lives and 4 shows
        // ic_hangman_0_lives. Any other value, such as 0 or 5, falls to ic_hangman_4_lives.
        val imageRes = when (lives) {
            1 -> R.drawable.ic_hangman_3_lives
            2 -> R.drawable.ic_hangman_2_lives
            3 -> R.drawable.ic_hangman_1_lives
            4 -> R.drawable.ic_hangman_0_lives
            else -> R.drawable.ic_hangman_4_lives
        }
        viewBinding.imgRemainingLives.setImageResource(imageRes)
    }

    private fun onClickLetter(letterView: String) {
        val isCorrect = viewModel.matchesLetter(letterView)

        if (isCorrect) {
            // The letter is revealed before the remaining count is read, so the count passed to
            // incrementAttempts already excludes it.
            viewBinding.animalName.revealLetter(letterView)
            viewModel.incrementAttempts(viewBinding.animalName.getRemainingLetters())
        } else {
            onWrongGuess()
        }

        // Runs for both outcomes, so each tapped button shows whether it was right or wrong.
        viewBinding.animalGuessLetters.setLetterState(letterView, isCorrect)
    }
}
