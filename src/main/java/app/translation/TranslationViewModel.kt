/*
 * Runs one letter-guessing round. It fetches a translation, checks letters against its normalized
 * word, counts down from four through countData and raises a flag through flagData. The two
 * mediators copy those values and, at their thresholds, queue sound events on a shared flow.
 * sendDelayed plays sounds only when isSoundTranslatedUc returns true for the language.
 */
package app.translation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.TranslationResult
import app.settings.SoundAsset
import app.translation.domain.TranslationRepository
import app.ui3.SuspendRunner
import app.ui3.UiEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class TranslationViewModel(
    private val language: String,
    private val repository: TranslationRepository,
    private val isSoundTranslatedUc: SuspendRunner<String, Boolean>
) :
    ViewModel() {

    /**
     * This is set only when loadTranslation's coroutine finishes, so matchesLetter returns false
     * until then.
     */
    private var currentTranslation: TranslationResult? = null

    var attempts = 0
        private set
    private val maxAttempts = 4
    /**
     * This starts at maxAttempts (4). Each decrementCount lowers it by one with no floor.
     */
    private val countData: MutableLiveData<Int> = MutableLiveData(maxAttempts)
    /**
     * When the count reaches 0 or less, the error sound is emitted. For example, starting from 4,
     * the fourth decrementCount gives 0 and plays it; a fifth gives -1 and plays it again.
     */
    val countLiveData: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(countData, ObserverWrapper {
            value = it
            if (it <= 0) {
                emitEvent(SoundAsset.EffectErrorSound.INSTANCE)
            }
        })
    }

    private val flagData = MutableLiveData(false)
    val flagLiveData: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Each true value plays the correct sound at once, then the congratulations feedback
        // through sendDelayed with no delay.
        addSource(flagData, ObserverWrapper {
            value = it
            if (it) {
                emitEvent(SoundAsset.EffectCorrectSound.INSTANCE)
                sendDelayed(
                    listOf(
                        SoundAsset.FeedbackAsset.PositiveFeedback.CongratulationsFeedback.INSTANCE
                    )
                )
            }
        })
    }

    /**
     * This flow has no replay or buffer, so events emitted while nothing collects are dropped.
     */
    private val events = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = events

    init {
        // The description sound waits 300 ms after construction and plays only if sound
        // translation is enabled.
        sendDelayed(
            listOf(
                SoundAsset.DescriptionAsset.HangmanDescription.INSTANCE,
            ),
            300L
        )
    }

    /**
     * Unlike sendDelayed, effect sounds are not gated by isSoundTranslatedUc.
     */
    private fun emitEvent(sound: SoundAsset) {
        viewModelScope.launch {
            events.emit(UiEvent.PlayEffect(sound))
        }
    }

    // Plays the sounds after the delay, only when sound translation is enabled for the language.
    private fun sendDelayed(sounds: List<SoundAsset>, delayMillis: Long = 0) {
        viewModelScope.launch {
            // The check runs before the delay, so the delay applies only when sounds will play.
            val runTranslated = isSoundTranslatedUc.run(language)
            if (!runTranslated) {
                return@launch
            }
            delay(delayMillis)
            events.emit(UiEvent.PlayEffects(sounds))
        }
    }

    fun matchesLetter(letter: String): Boolean {
        val translation = currentTranslation ?: return false
        val word = translation.translatedWord ?: return false
        val englishWord = TranslationUtils.normalize(word) ?: return false
        // The letter may stand anywhere in the word; an empty letter matches any word.
        return englishWord.contains(letter, ignoreCase = true)
    }

    fun loadTranslation(): LiveData<TranslationResult> {
        val result = MutableLiveData<TranslationResult>()
        viewModelScope.launch {
            val translation = repository.fetchTranslation()
            currentTranslation = translation
            result.value = translation
        }
        return result
    }

    /**
     * This returns 4 minus countData, which is the number of decrements so far. For example, a
     * count of 3 gives 1.
     */
    fun getRemainingCount(): Int {
        val currentCount = countData.value ?: 0
        return maxAttempts - currentCount
    }

    fun hasMoreAttempts(): Boolean {
        // This reads the mediator, which receives values only while observed; otherwise it falls
        // back to 4. At count 4 with no attempts it returns false.
        if ((attempts > 0) || (countLiveData.value ?: maxAttempts) < maxAttempts ) {
            return true
        }
        return false
    }

    fun decrementCount() {
        val currentCount = countData.value ?: 0
        countData.value = currentCount - 1
    }

    fun incrementAttempts(remaining: Int) {
        attempts++
        if (remaining == 0) {
            // Each call with remaining 0 sets the flag to true again and replays its sounds.
            flagData.value = true
        }
    }

}
