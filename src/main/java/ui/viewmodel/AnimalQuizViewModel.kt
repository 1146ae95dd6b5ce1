/*
 * Drives an animal quiz screen by publishing ViewState values through a StateFlow that starts at
 * InitialState. Each public method launches a coroutine in viewModelScope that runs injected
 * suspend use cases and emits RenderState wrappers. Answering emits an effect first, then after a
 * short pause a list of sounds. Loading parts emits a single parts state.
 */
package ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.animal.AnimalParts
import app.animal.AnimalSoundRequest
import app.animal.AnimalSoundResult
import app.animal.toSounds
import app.content.EffectContent
import app.content.PartsContent
import app.content.SoundsContent
import app.feedback.FeedbackRequest
import app.settings.SoundAsset
import app.sound.AnimalSound
import app.ui3.ResourceResolver
import app.ui3.SuspendRunner
import app.ui3.ViewState
import com.example.ignacio.learntheanimals.DataModel.World
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AnimalQuizViewModel(
    private val world: World,
    private val language: String,
    private val resourceProvider: ResourceResolver,
    private val getAnimalPartsUc: SuspendRunner<World, AnimalParts>,
    private val getAnimalSoundUc: SuspendRunner<AnimalSoundRequest, AnimalSoundResult?>,
    private val getFeedbackUc: SuspendRunner<FeedbackRequest, SoundAsset>,
    private val updateSuccessCountUc: SuspendRunner<Boolean, Int>
) : ViewModel() {

    /**
     * Only this class emits; outside code sees it read-only through state.
     */
    private val mutableState = MutableStateFlow<ViewState>(ViewState.InitialState)
    val state: StateFlow<ViewState>
        get() = mutableState

    /**
     * Plays the answer effect, updates the success count and loads the feedback sounds
     *
     * @param isCorrectAnswer whether the given answer was correct
     * @param alreadyLoaded passed on to the positive feedback request
     * @param soundExampleTranslationInfo animal and sound to look up; nothing happens when null
     */
    fun loadAnimals(
        isCorrectAnswer: Boolean,
        alreadyLoaded: Boolean,
        soundExampleTranslationInfo: AnimalSound?
    ) =
        viewModelScope.launch {
            // A null sound info ends the coroutine before any state is emitted or the success
            // count is updated.
            soundExampleTranslationInfo ?: return@launch
            val sound =
                if (
                    isCorrectAnswer
                ) SoundAsset.EffectCorrectSound.INSTANCE
                else SoundAsset.EffectErrorSound.INSTANCE

            mutableState.emit(ViewState.RenderState(EffectContent(sound)))
            // The count is updated with the answer's correctness; the Int it returns is not used
            // here.
            updateSuccessCountUc(isCorrectAnswer)

            // Keeps the effect state current for at least 500 ms before feedback is requested.
            delay(500)
            val feedbackSound = requestFeedback(isCorrectAnswer, alreadyLoaded)


            val finalState =
                when {
                    // A wrong answer yields just the feedback sound, and the animal sound lookup
                    // is skipped.
                    isCorrectAnswer.not() -> {
                        SoundsContent(listOfNotNull(feedbackSound))
                    }
                    else -> {
                        val minimumSoundAddress =
                            getAnimalSoundUc(
                                AnimalSoundRequest(
                                    soundExampleTranslationInfo.name,
                                    soundExampleTranslationInfo.hasSound,
                                    language
                                )
                            )
                        // A correct answer puts the feedback sound first, followed by whatever
                        // toSounds produces from the lookup result, which may itself be null.
                        val animalSoundsList =
                            listOfNotNull(feedbackSound) + minimumSoundAddress.toSounds()
                        SoundsContent(animalSoundsList)
                    }
                }

            mutableState.emit(ViewState.RenderState(finalState))
        }

    private suspend fun requestFeedback(
        isCorrect: Boolean,
        alreadyLoaded: Boolean
    ) = when (isCorrect) {
        // Only positive feedback carries alreadyLoaded.
        true -> FeedbackRequest.Positive(language, alreadyLoaded)
        false -> FeedbackRequest.Negative(language)
    }.let { getFeedbackUc(it) }


    /**
     * Emits the world's parts with no effect or delay; if this runs alongside an answer coroutine,
     * the emissions may interleave in either order.
     */
    fun loadAnimalParts() = viewModelScope.launch {
        val animalParts = getAnimalPartsUc(world)

        mutableState.emit(ViewState.RenderState(PartsContent(animalParts)))
    }
}
