/*
 * Drives a rate alert: uiState combines the saved rating description with an icon chosen from the
 * attempt counter, while one-off show events go out through a shared flow. tryShowRateAlert bumps
 * the counter before asking canUserRateUc, saveRating stores a description only when
 * isSoundTranslatedUc passes for the language, and scheduleReset refreshes purchases after a
 * delay.
 */
package ratealert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.meltatra.RatingWithIcon
import app.settings.SoundAsset
import app.ui3.Mapper
import app.ui3.SuspendRunner
import app.ui3.ViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RateAlertViewModel(private val isSoundTranslatedUc: SuspendRunner<String, Boolean>,
                         private val canUserRateUc: Mapper<Unit, Boolean>,
                         private val billingRepository: BillingManager,
                         private val language: String
): ViewModel() {

    /**
     * No replay or buffer, so an event emitted while nothing collects is lost.
     */
    private val alertEvents = MutableSharedFlow<RateEvent>()
    val events = alertEvents.asSharedFlow()

    private val pendingRating = MutableStateFlow<SoundAsset.DescriptionAsset?>(null)
    /**
     * Starts at 1, so the first render shows IC_DINO.
     */
    private val attemptCount = MutableStateFlow(1)

    val uiState: StateFlow<ViewState> = combine(pendingRating, attemptCount) { newRating, alertAttemptNumber ->
        val iconType = iconFor(alertAttemptNumber)
        ViewState.RenderState(RatingWithIcon(newRating, iconType));
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ViewState.InitialState)

    fun tryShowRateAlert(): Boolean {
        // The counter rises even when the alert is not allowed.
        attemptCount.update { it + 1 } // increases number of attempts to rate alert

        val canShowRate = canUserRateUc.apply(Unit)
        if (canShowRate) viewModelScope.launch { alertEvents.emit(RateEvent.ShowRateAlert) }
        return canShowRate
    }

    fun saveRating(rating: Int) {
        viewModelScope.launch {
            if (isSoundTranslatedUc.run(language)) {
                pendingRating.emit(ratingStateFor(rating))
            }
        }
    }

    fun scheduleReset() {
        viewModelScope.launch {
            delay(2000)
            // Each call starts its own delayed refresh; earlier ones are not cancelled.
            billingRepository.refreshPurchases()
        }
    }

    private fun iconFor(alertAttemptNumber: Int): IconType {
        // Counter values 3, 6, 9… show the offer icon; from the start of 1, that is after the
        // second and fifth attempts.
        return if (alertAttemptNumber % 3 == 0) IconType.IC_OFFER else IconType.IC_DINO
    }

    private fun ratingStateFor(rating: Int): SoundAsset.DescriptionAsset {
       return when (rating) {
            0 -> SoundAsset.DescriptionAsset.JoinPartsDescription.INSTANCE
            1 -> SoundAsset.DescriptionAsset.MinigamesDescription.INSTANCE
            else -> SoundAsset.DescriptionAsset.EncyclopediaDescription.INSTANCE
        }
    }

    interface RateEvent {
        data object ShowRateAlert : RateEvent
    }

    enum class IconType {
        IC_OFFER, IC_DINO
    }
}
