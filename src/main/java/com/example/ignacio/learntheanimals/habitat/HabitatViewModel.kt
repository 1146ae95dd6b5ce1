/*
 * Runs a drag-the-animal-to-its-habitat quiz: it loads worlds and a queue of animals, checks each
 * drop against a world, counts which attempt succeeded, and tells the view what to render and
 * which feedback or sound to play. A drop is first scored by checkAnswer, then onAnswer advances
 * the queue and renders the result. speakCurrentAnimal is what reopens input afterwards. When the
 * queue runs out, handleDrop compares the three stage scores with the stored drag record and saves
 * them when RecordHandler reports a new record.
 */
package com.example.ignacio.learntheanimals.habitat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SoundAsset
import app.ui2.AppPrefs
import presentation.HabitatEvent
import app.ui3.SuspendRunner
import app.ui3.ViewState
import com.example.ignacio.learntheanimals.DataModel.RecordHandler
import com.example.ignacio.learntheanimals.DataModel.World
import com.example.ignacio.learntheanimals.DataModel.WorldUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.feedback.FeedbackRequest
import score.Score

class HabitatViewModel(
    app: Application,
    private val language: String,
    private val feedbackUseCase: SuspendRunner<FeedbackRequest, SoundAsset.FeedbackAsset?>,
    private val soundTranslatedUseCase: SuspendRunner<String, Boolean>,
    private val updateSuccessCountUseCase: SuspendRunner<Boolean, Int>

) : AndroidViewModel(app) {

    /**
     * With replay = 1, a view that subscribes again still receives the latest ViewState.
     */
    private val _commands = MutableSharedFlow<ViewState>(replay = 1)
    val commands: SharedFlow<ViewState> = _commands
    private var worlds: List<World> = emptyList()
    /**
     * Index 0 is the animal currently being placed, and it is removed only on a correct answer.
     */
    private var dragAnimals: MutableList<String> = mutableListOf()
    /**
     * This flow has no replay, so an event emitted while nothing collects it is lost.
     */
    private val _events = MutableSharedFlow<HabitatEvent>()
    val events: SharedFlow<HabitatEvent> = _events
    /**
     * While true, onAnswer ignores input. Only speakCurrentAnimal sets it back to false.
     */
    private var loading: Boolean = false
    // Attempt number for the current animal; picks which score a correct answer counts toward
    private var stage: Int = 1
    private val score: Score = Score()
    val progressFraction: Float
        get() = 1f
    /**
     * Adds up the correct answers from all three stages.
     */
    val totalScore: Int
        get() = score.stage1Score + score.stage2Score + score.stage3Score

    /**
     * Runs once the last animal has been placed correctly. The final score carries the isNewRecord
     * flag so the view can show it.
     */
    private fun handleDrop() {
        val isNewRecord = RecordHandler.newRecordDrag(
            AppPrefs.getDragTries(getApplication()),
            intArrayOf(score.stage1Score, score.stage2Score,score.stage3Score)
        )

        if (isNewRecord) {
            AppPrefs.setDragTries(
                getApplication(),
                score.stage1Score,
                score.stage2Score,
                score.stage3Score
            )
        }
        score.isNewRecord = isNewRecord
        viewModelScope.launch {
            delay(400)
            _commands.emit(ViewState.RenderState(HabitatState.ScoreUpdate(score)))
            _events.emit(HabitatEvent.PlaySound(SoundAsset.EffectCorrectSound.INSTANCE))
            fetchFeedback(ratingOK = true)
        }
    }

    private val isAnimalsEmpty
        get() = dragAnimals.isEmpty()

    /**
     * Example: wrong, wrong, right moves stage from 1 to 2 to 3, then adds one to stage3Score and
     * resets stage to 1. A fourth or later attempt also counts toward stage3Score.
     */
    private fun updateScore(isCorrectAnswer: Boolean) {
        if (isCorrectAnswer) {
            when (stage) {
                1 -> {
                    score.stage1Score += 1
                }
                2 -> {
                    score.stage2Score += 1
                }
                else -> {
                    score.stage3Score += 1
                }
            }
            stage = 1
        } else {
            stage++
        }
    }

    private fun showIncorrect() {
        viewModelScope.launch {
            _commands.emit(ViewState.RenderState(HabitatState.Incorrect))
            fetchFeedback(ratingOK = false)
        }
    }

    private fun showCorrect() {
        viewModelScope.launch {
            _commands.emit(ViewState.RenderState(HabitatState.Correct(dragAnimals[0])))
            fetchFeedback(ratingOK = true)
        }
    }

    private suspend fun fetchFeedback(ratingOK: Boolean) {

        val feedback = feedbackUseCase.run(if (ratingOK) {
            // isAnimalsEmpty tells the feedback use case whether this correct answer finished the
            // round.
            FeedbackRequest.Positive(language, isAnimalsEmpty)
        } else {
            FeedbackRequest.Negative(language)
        })
        feedback?.let {
            _events.emit(HabitatEvent.ShowFeedback(listOf(feedback)))
        }
    }

    private suspend fun playTranslatedSound(){
        // When the use case returns false, the habitat description is not shown.
        if(!soundTranslatedUseCase.run(language)) {
            return
        }
        delay(500)
        _events.emit(HabitatEvent.ShowFeedback(listOf(SoundAsset.DescriptionAsset.HabitatsDescription.INSTANCE)))
    }

    private suspend fun emitFinish() {
                _commands.emit(ViewState.RenderState(HabitatState.Finish))
    }

    /**
     * Call this after checkAnswer and pass its result, because checkAnswer reads the head of the
     * queue before the removal here. loading stays true after this method returns.
     */
    fun onAnswer(correct: Boolean) {
        if (loading) return
        loading = true
        viewModelScope.launch {
            updateSuccessCountUseCase.run(correct)
        if (correct.not()) {
            showIncorrect()
        } else {
            // The animal is removed before the empty check, so showCorrect renders the next animal
            // in the queue.
            dragAnimals.removeAt(0)
            if (isAnimalsEmpty.not()) {
                showCorrect()
            } else {
                handleDrop()
            }
        }}
    }

    /**
     * Emits Finish only after playTranslatedSound has returned.
     */
    fun startGame() {
        viewModelScope.launch {
            playTranslatedSound()
            emitFinish()
        }
    }

    fun speakCurrentAnimal() {
        loading = false
        viewModelScope.launch {
            // When the queue is empty, an empty name is sent instead of throwing.
            _commands.emit(ViewState.RenderState(HabitatState.Speak(dragAnimals.getOrNull(0).orEmpty())))
        }
    }

    fun loadLevel() {
        viewModelScope.launch {
            worlds = WorldUtils.getWorldsDrag(getApplication())
            dragAnimals = WorldUtils.getDragAnimals(worlds)
            // Requires getDragAnimals to return at least one animal.
            _commands.emit(ViewState.RenderState(HabitatState.Load(worlds, dragAnimals[0])))
            playTranslatedSound()
        }
    }

    /**
     * A null world counts as a miss and advances the stage. An empty queue returns false without
     * changing the score.
     */
    fun checkAnswer(world: World?): Boolean {
        val current = dragAnimals.getOrNull(0) ?: return false
        val isMatch = world?.hasAnimal(current) == true
        updateScore(isCorrectAnswer = isMatch)
        return isMatch
    }

}
