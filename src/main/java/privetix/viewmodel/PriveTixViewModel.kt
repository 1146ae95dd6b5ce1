/*
 * Runs a look-and-find animal quiz: it loads a list of animals once, then steps through them by
 * round, publishing questions, answer feedback and sound cues on three shared flows that the UI
 * collects. Round, score and the animal list are mirrored into the SavedStateHandle, so a
 * recreated instance resumes where it stopped. After a question appears, the UI calls
 * runNextPendingAction repeatedly to move the option highlighting. The UI reports a choice through
 * onAnswerSelected, which advances the round, scores the answer, waits and loads the next
 * question. Once the round reaches the list size, the score goes to the record use case and a
 * final score state is emitted.
 */
package privetix.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ignacio.learntheanimals.DataModel.Animal
import com.example.ignacio.learntheanimals.DataModel.GameScore
import com.example.ignacio.learntheanimals.lookandfind.presentation.model.AnsweredOption
import com.example.ignacio.learntheanimals.lookandfind.presentation.model.QuestionUiState
import com.example.ignacio.learntheanimals.lookandfind.presentation.ui.FeedbackState
import com.example.ignacio.learntheanimals.lookandfind.presentation.ui.OptionState
import app.settings.SoundAsset
import app.ui3.ResourceResolver
import app.ui3.SoundEvent
import app.ui3.SuspendRunner
import app.ui3.ViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PriveTixViewModel(
    private val getPriveTixAnimalsUc: SuspendRunner<Unit, List<Animal>>,
    private val checkNewRecordAndSaveUc: SuspendRunner<GameScore, Boolean>,
    private val isSoundTranslatedUc: SuspendRunner<String, Boolean>,
    private val language: String,
    private val resourceProvider: ResourceResolver,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {


    // variables
    private var animals: List<Animal> = savedStateHandle["animals"] ?: emptyList()
    /**
     * Zero-based index into animals; it is incremented before feedback is shown, so it equals
     * animals.size once the last answer is in.
     */
    var round: Int = savedStateHandle["round"] ?: 0
        private set
    private var score: Int = savedStateHandle["score"] ?: 0
    /**
     * Not saved to the handle, so after recreation it stays empty until initPendingActions runs
     * again.
     */
    private var pendingActions: MutableList<() -> Unit> = mutableListOf()

    // streams
    private val mutableUiState = MutableSharedFlow<ViewState>()
    /**
     * No replay, so emissions made while nothing collects are dropped.
     */
    val uiState: SharedFlow<ViewState> = mutableUiState

    /**
     * replay = 1 keeps the latest question in replayCache, which clearQuestionFeedback,
     * hasNoAnswers and updateOptions read back and re-emit as modified copies.
     */
    private val mutableQuestionState = MutableSharedFlow<QuestionUiState>(replay = 1)
    val questionState: SharedFlow<QuestionUiState> = mutableQuestionState

    // sounds
    private val mutableSoundState = MutableSharedFlow<SoundEvent>()
    val soundState: SharedFlow<SoundEvent> = mutableSoundState

    /* UI
    ********************************************************* */

    fun onSkipPressed() {
        // Continues only when a question is cached and at least one option is not Empty, so
        // skipping is ignored after the fourth pending action empties every option.
        if (!hasNoAnswers()) return

        viewModelScope.launch {
            // The round is not advanced, so the same animal is re-emitted with isCorrect false.
            loadQuestion(false)
        }
    }

    fun runNextPendingAction() {
        if (pendingActions.isEmpty()) return
        // Actions run in insertion order, one per call; further calls after the list is drained do
        // nothing.
        pendingActions.removeAt(0).invoke()
    }

    // Option builders
    private fun createWrongOptions() =
        createFilledList(3, OptionState.Wrong)

    private fun createOtherOptions() =
        createFilledList(3, OptionState.Other)

    private fun createEmptyOptions() =
        createFilledList(3, OptionState.Empty)

    /**
     * Places Correct at the 1-based correctIndex, with Empty before it and Other after it; for
     * example, 2 gives [Empty, Correct, Other].
     */
    private fun buildOptions(correctIndex: Int): List<OptionState> {
        return createFilledList(correctIndex - 1, OptionState.Empty) +
                listOf(OptionState.Correct) +
                createFilledList(3 - correctIndex, OptionState.Other)
    }

    /* answer selected >>>>
    ************************************************ */

    fun onAnswerSelected(isCorrect: Boolean, index: Int) {

        clearQuestionFeedback()

        viewModelScope.launch {

            // Because the round advances first, the final answer already sees isRoundOver true, so
            // its effect sound is skipped and finishGame plays one instead.
            setRound(round + 1)

            showAnswerResult(isCorrect, index)
            incrementScoreIfCorrect(isCorrect)

            delay(900)

            startNextRound()
        }
    }

    private suspend fun waitAndPrepareRound() {

        delay(500)

        // prepare actions
        initPendingActions()

        playAnimalSound()
    }

    private fun isRoundOver(): Boolean = round >= animals.size

    private fun emitSoundEvent(sound: SoundAsset) {

        emitState(mutableSoundState, SoundEvent.Single(sound))
    }

    private fun playAnimalSound() {

        // Each name id becomes an asset named "<id>.mp3", queued after the find-the-animal
        // description.
        val sounds = animals[round].animalNamesId.map {
            SoundAsset.AnimalAsset("$it.mp3")
        }

        val receivedSoundAssets =
            listOf(
                SoundAsset.DescriptionAsset.CirclesFindAnimalDescription.INSTANCE
            ) + sounds

        emitState(mutableSoundState, SoundEvent.Queue(receivedSoundAssets))

    }

    private fun incrementScoreIfCorrect(isCorrect: Boolean) {

        if (isCorrect)
            setScore(score + 1)
    }

    private fun startNextRound() {

        // If rounds remain, the next question is loaded with isCorrect true; otherwise the score
        // state is shown.
        viewModelScope.launch {
            if (isRoundOver()) {
                finishGame()
                return@launch
            }

            loadQuestion(true)
        }
    }

    private suspend fun loadQuestion(isCorrect: Boolean) {


        // When the use case reports false, the question shows all-Wrong options and no sounds or
        // pending actions are set up.
        if (!(isSoundTranslatedUc.run(language) as Boolean)) {
            emitQuestion(isCorrect, createWrongOptions())
            return
        }

        emitQuestion(isCorrect, createOtherOptions())
        // emitQuestion finished the game instead when the rounds are over.
        if (!isRoundOver()) waitAndPrepareRound()
    }

    private fun emitQuestion(isCorrect: Boolean, options: List<OptionState>) {

        if (isRoundOver()) {
            finishGame()
            return
        }

        val question = animals[round]

        val typeQuestion = question.orientationType

        // For round 0 of 10 animals, this gives "1/10".
        val countText = "${round + 1}/${animals.size}"

        val noAnswers = options.all { it is AnsweredOption }
        val questionState =
            QuestionUiState(
                question,
                typeQuestion,
                countText,
                isCorrect,
                options,
                noAnswers
            )


        emitState(mutableQuestionState, questionState)
    }

    private fun showAnswerResult(
        isCorrect: Boolean,
        index: Int
    ) {

        val feedbackState = if (isCorrect) {
            FeedbackState.Correct(index) to SoundAsset.EffectCorrectSound.INSTANCE
        } else {
            FeedbackState.Wrong(index) to SoundAsset.EffectErrorSound.INSTANCE
        }

        emitState(
            mutableUiState,
            ViewState.RenderState(feedbackState.first)
        )

        if (!isRoundOver())
            emitSoundEvent(feedbackState.second)
    }

    private fun clearQuestionFeedback() {

        // Does nothing before the first question is cached.
        mutableQuestionState.replayCache.firstOrNull()?.let { question ->

            emitState(
                mutableQuestionState,
                question.copy(
                    hasNoAnswers = false
                )
            )
        }
    }

    private fun finishGame() {

        viewModelScope.launch {

            // Failures count every animal not scored; for example, 10 animals and 7 correct give
            // failures 3. The returned Boolean becomes newRecord.
            val result = checkNewRecordAndSaveUc.run(
                GameScore(
                    success = score,
                    failures = animals.size - score
                )
            )

            showScoreProgress(result)
            emitSoundEvent(SoundAsset.EffectCorrectSound.INSTANCE)
        }
    }

    private fun showScoreProgress(result: Boolean) {

        emitState(
            mutableUiState,
            ViewState.RenderState(
                FeedbackState.ScoreProgress(
                    currentPoints = score,
                    currentFails = animals.size - score,
                    newRecord = result
                )
            )
        )
    }

    /**
     * Each emission runs in its own coroutine, so the caller never suspends waiting for
     * collectors.
     */
    private fun <T> emitState(flow: MutableSharedFlow<T>, state: T) {

        viewModelScope.launch {
            flow.emit(state)
        }
    }


    /* Utils >>>>
    **************************************************** */

    private fun createFilledList(size: Int, element: OptionState): List<OptionState> =
        if (size > 0) {
            // A size of zero or below yields an empty list, which buildOptions relies on at its
            // ends, where correctIndex is 1 or 3.
            ArrayList<OptionState>(size).apply {
                repeat(size) {
                    add(element)
                }
            }
        } else emptyList()


    /* Get Data >>>>
    ********************************************** */

    init {
        // This block runs after every property initializer above it, so the flows and restored
        // values already exist; animals restored from the handle skip the fetch.
        viewModelScope.launch {
            if (animals.isEmpty()) {
                setAnimals(getPriveTixAnimalsUc.run(Unit))
            }
            loadQuestion(false)
        }
    }


    private fun hasNoAnswers(): Boolean {
        val question = mutableQuestionState.replayCache.firstOrNull() ?: return false

        return question.options.any {
            it != OptionState.Empty
        }
    }

    private fun setAnimals(list: List<Animal>) {
        animals = list
        // The keys match those read in the property initializers, which is what lets a recreated
        // instance resume.
        savedStateHandle["animals"] = list
    }

    private fun setRound(round: Int) {
        this.round = round
        savedStateHandle["round"] = round
    }

    private fun setScore(score: Int) {
        this.score = score
        savedStateHandle["score"] = score
    }

    private fun initPendingActions() {
        // Replacing the list drops leftover actions from the previous question; the four steps
        // move Correct through positions 1, 2 and 3, then clear every option.
        pendingActions = mutableListOf(
            { updateOptions(buildOptions(1)) },
            { updateOptions(buildOptions(2)) },
            { updateOptions(buildOptions(3)) },
            { updateOptions(createEmptyOptions()) }
        )
    }

    private fun updateOptions(options: List<OptionState>) {

        mutableQuestionState.replayCache.firstOrNull()?.let { question ->

            val noMoreAnswers = options.all { it == OptionState.Empty }

            emitState(
                mutableQuestionState,
                question.copy(
                    options = options,
                    hasNoAnswers = noMoreAnswers
                )
            )
        }
    }
}
