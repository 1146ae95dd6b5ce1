/*
 * Runs the habitats game. The draggable animal starts a drag on touch, and each of the four drop
 * containers asks the view model whether its world fits the current animal, then reports the
 * answer. While the activity is started it collects two streams from the view model. Render states
 * drive the game's flow: Load shows the habitats, Speak shows an animal, Correct and Incorrect
 * show the monkey, and ScoreUpdate opens the score dialog. Sound events go to the music
 * repository. Dismissing that dialog, or pressing back, ends the activity with a result built from
 * the count of placed animals.
 */
package com.example.ignacio.learntheanimals.habitat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipDescription
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dialog.DialogListener
import app.dialog.DragTutorialDialog
import app.dialog.GameScoreDialog
import app.ui2.LocaleHelper
import app.ui3.BaseMusicActivity
import app.ui3.ViewState
import com.example.ignacio.learntheanimals.DataModel.World
import com.example.ignacio.learntheanimals.DataModel.WorldUtils
import com.example.ignacio.learntheanimals.databinding.ActivityDragAnimalBinding
import com.nlorenzo.learntheanimals.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import presentation.HabitatEvent

/**
 * Habitats game: the child drags each animal onto the habitat where it lives. The monkey tells
 * right from wrong and opens the tutorial; after the last animal the score and the record show.
 */
class DragAnimalActivity : BaseMusicActivity(), DialogListener {

    /**
     * The view model is built with the saved language as its parameter.
     */
    private val viewModel: HabitatViewModel by viewModel { parametersOf(LocaleHelper.getSavedLanguage(this)) }
    private lateinit var binding: ActivityDragAnimalBinding
    /**
     * Stays empty until the first Speak state. It is the drag's clip data and the key for the
     * flying check.
     */
    private var currentAnimal = ""
    /**
     * Goes up once for each Correct and each ScoreUpdate. finishWithResult hands it to the ad
     * manager's impression threshold.
     */
    private var placedAnimals = 0

    /**
     * Built anew on each read from the binding, so it can only be read after onCreate has inflated
     * the layout. Its order decides which world each container gets in showHabitats.
     */
    private val dropContainers
        get() = listOf(binding.dropContainerView1, binding.dropContainerView2, binding.dropContainerView3, binding.dropContainerView4)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDragAnimalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.animalDrag.setOnTouchListener { view, event -> startDragging(view, event) }
        binding.monkey.setOnClickListener {
            DragTutorialDialog().show(supportFragmentManager, DragTutorialDialog::class.java.simpleName)
            viewModel.startGame()
        }
        // All four containers share the same lambdas. Each one reads currentAnimal when it is
        // called, so it sees the animal on screen at drop time. A drag may fly only when the
        // animal's world type is "birds".
        dropContainers.forEach { container ->
            container.setDragListener(
                getScaleFactor = { SLOT_SCALE },
                canFly = { WorldUtils.findWorldType(currentAnimal) == FLYING_TYPE },
                canBeDropped = { world -> viewModel.checkAnswer(world) },
                onDragEnded = { dropped -> viewModel.onAnswer(dropped) },
            )
        }
        observeViewModel()
        viewModel.loadLevel()
    }

    /** The animal's picture leaves its place and only its shadow moves with the finger. */
    private fun startDragging(view: View, event: MotionEvent): Boolean {
        // Any action other than ACTION_DOWN is left unconsumed, so a move or an up never starts a
        // second drag.
        if (event.action != MotionEvent.ACTION_DOWN) return false
        val data = ClipData(currentAnimal, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), ClipData.Item(currentAnimal))
        view.startDragAndDrop(data, View.DragShadowBuilder(view), view, 0)
        // The picture becomes visible again only in showAnimal.
        view.visibility = View.INVISIBLE
        return true
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, and it restarts on each
            // start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.commands.collect { state ->
                        if (state is ViewState.RenderState<*>) render(state.renderState as HabitatState)
                    }
                }
                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            is HabitatEvent.PlaySound -> musicRepository.play(event.sound)
                            is HabitatEvent.ShowFeedback -> musicRepository.play(event.sounds)
                        }
                    }
                }
            }
        }
    }

    private fun render(state: HabitatState) {
        when (state) {
            is HabitatState.Load -> {
                showHabitats(state.worlds)
                viewModel.speakCurrentAnimal()
            }
            is HabitatState.Speak -> showAnimal(state.animal)
            is HabitatState.Correct -> {
                placedAnimals++
                showMonkey(R.drawable.monkey_drag_correct, R.string.check_animal_correct)
                // Waits 1000 ms, so the monkey's praise stays on screen before the next animal is
                // spoken.
                binding.root.postDelayed({ viewModel.speakCurrentAnimal() }, NEXT_ANIMAL_DELAY_MS)
            }
            HabitatState.Incorrect -> {
                showMonkey(R.drawable.monkey_drag_incorrect, R.string.drag_animal_incorrect)
                viewModel.speakCurrentAnimal()
            }
            // Finish does nothing but ask the view model to speak again.
            HabitatState.Finish -> viewModel.speakCurrentAnimal()
            is HabitatState.ScoreUpdate -> {
                // The last animal counts as placed too, before the score dialog opens.
                placedAnimals++
                showMonkey(R.drawable.monkey_drag_correct, R.string.check_animal_correct)
                GameScoreDialog.newDragAndDropInstance(
                    state.score.stage1Score,
                    state.score.stage2Score,
                    state.score.stage3Score,
                    state.score.isNewRecord,
                ).show(supportFragmentManager, GameScoreDialog::class.java.simpleName)
            }
        }
    }

    private fun showHabitats(worlds: List<World>) {
        // zip stops at the shorter list. With three worlds, the fourth container keeps whatever
        // world it had.
        dropContainers.zip(worlds).forEach { (container, world) -> container.world = world }
    }

    private fun showAnimal(animal: String) {
        currentAnimal = animal
        binding.animalDrag.tag = animal
        // The drawable name is the animal plus "_right", so "lion" looks up the drawable
        // "lion_right".
        binding.animalDrag.setImageResource(resources.getIdentifier(animal + "_right", "drawable", packageName))
        binding.animalDrag.visibility = View.VISIBLE
    }

    private fun showMonkey(image: Int, message: Int) {
        binding.monkey.setImageResource(image)
        binding.monkeyMessage.setText(message)
        binding.monkeyMessageContainer.visibility = View.VISIBLE
    }

    override fun onDialogConfirmed(dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onDialogDismissed(dialog: DialogFragment) {
        finishWithResult()
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    /** Like the other games, the result says whether an interstitial may follow. */
    private fun finishWithResult() {
        // placedAnimals is the whole count for the game. Pressing back with nothing placed passes
        // 0 to the threshold.
        setResult(RESULT_OK, Intent().putExtra("showAd", interstitialAdManager.meetsImpressionThreshold(placedAnimals)))
        finish()
    }

    private companion object {
        const val SLOT_SCALE = 0.5f
        const val FLYING_TYPE = "birds"
        const val NEXT_ANIMAL_DELAY_MS = 1000L
    }
}
