/*
 * Publishes translation-screen states through a StateFlow that starts at InitialState, using one
 * injected suspend check of whether the sound is translated for the language. loadSounds emits an
 * effect, then after 500 ms a sound list. checkSoundTranslated emits a help description only when
 * the check passes.
 */
package ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.TranslationContent
import app.settings.SoundAsset
import app.ui3.SuspendRunner
import app.ui3.ViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SoundTranslationViewModel(
    private val language: String,
    private val isSoundTranslatedUc: SuspendRunner<String, Boolean>
) : ViewModel() {

    private val translatedState = MutableStateFlow<ViewState>(ViewState.InitialState)
    val state: StateFlow<ViewState>
        get() = translatedState

    /**
     * Translated gives well-done feedback, the lion asset and the lion sound, in that order;
     * untranslated gives the lion sound alone.
     */
    private fun buildSoundList(isTranslated: Boolean) = listOfNotNull(
        if (isTranslated) SoundAsset.FeedbackAsset.PositiveFeedback.WellDoneFeedback.INSTANCE else null,
        if (isTranslated) SoundAsset.AnimalAsset("lion.mp3") else null,
        SoundAsset.AnimalSoundAsset("sound_lion.mp3")
    )

    fun loadSounds() = viewModelScope.launch {
        translatedState.emit(ViewState.RenderState(TranslationContent.Effect(SoundAsset.EffectCorrectSound.INSTANCE)))

        delay(500)

        // The check runs after the delay, once for each loadSounds call.
        val isTranslated = isSoundTranslatedUc(language)

        translatedState.emit(
            ViewState.RenderState(TranslationContent.Sounds(buildSoundList(isTranslated)))
        )
    }

    fun checkSoundTranslated() {
        viewModelScope.launch {
            val isTranslated = isSoundTranslatedUc(language)

            // When the sound is not translated nothing is emitted, so the previous state stays
            // current.
            if (isTranslated) {
                translatedState.emit(
                    ViewState.RenderState(
                        TranslationContent.Sounds(listOf(SoundAsset.DescriptionAsset.JoinPartsHelpDescription.INSTANCE))
                    )
                )
            }
        }
    }
}
