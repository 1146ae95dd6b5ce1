/*
 * Drives the offers screen from three internal flows. Creation starts three things: a check that
 * stores whether offers exist in isPurchased, the image startup and processing work that fills the
 * progress bar, and a combine that turns the loading, billing and purchase flows into screen
 * state. Processing only moves purchaseState to Ready. The offers appear once markCompleted sets
 * Completed and billing has reported setup. Language changes swap play-button and selector states
 * and emit a one-time RefreshUi event.
 */
package offer.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import animal.images.AnimalImageProcessor
import animal.images.ProcessResult
import app.billing.BillingManager
import com.example.ignacio.learntheanimals.offer.domain.GetOffersUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OffersViewModel(
    private val imageProcessor: AnimalImageProcessor,
    private val getOffersUseCase: GetOffersUseCase,
    private val billingRepository: BillingManager,
    private val app: Application,
) : ViewModel() {

    data class UiState(
        val hasOffers: Boolean = false,
        val areMenuButtonVisible: Boolean = false,
        val playButton: PlayButtonState = PlayButtonState.Invisible,
        val progressBar: ProgressBarState = ProgressBarState.Setup,
        val isInfiniteProgressBarVisible: Boolean = false,
        val languageSelector: LanguageSelectorState = LanguageSelectorState.Setup,
    )

    private val uiState = MutableStateFlow(UiState())

    val uiStateFlow = uiState.asStateFlow()

    /**
     * No replay and no buffer, so a RefreshUi emitted while nothing collects events is dropped.
     */
    private val refreshRequests = MutableSharedFlow<UiEvent>()
    // For one-time events like "refreshUi"
    val events = refreshRequests.asSharedFlow()

    // -------- Internal flows
    private val billingConnected = MutableStateFlow(false)
    /**
     * Moves NotReady, then Ready when processing reports Done, then Completed only through
     * markCompleted.
     */
    private val purchaseState = MutableStateFlow<LoadState>(LoadState.NotReady)
    private val isPurchased = MutableStateFlow(false)

    sealed interface PlayButtonState {
        data object Invisible : PlayButtonState
        data object AnimateEnter : PlayButtonState
        data object AnimateExit : PlayButtonState
        data object Visible : PlayButtonState
    }

    sealed interface ProgressBarState {
        data object Setup : ProgressBarState
        data class Visible(val progress: Int) : ProgressBarState
        data object AnimateExit : ProgressBarState
        data object Invisible : ProgressBarState
    }

    sealed interface LoadState {
        data object NotReady : LoadState
        data object Ready : LoadState
        data object Completed : LoadState
    }

    sealed interface LanguageSelectorState {
        data object Setup : LanguageSelectorState
        data object Visible : LanguageSelectorState
        data object Invisible : LanguageSelectorState
    }

    /**
     * The three calls only launch coroutines or flows in viewModelScope, so none blocks the
     * others.
     */
    init {
        checkOffers()
        loadOffers()
        observeUiState()
    }

    // -------- Public actions --------

    fun markCompleted() {
        purchaseState.value = LoadState.Completed
    }

    fun showPlayButton() {
        uiState.update { it.copy(playButton = PlayButtonState.Visible) }
    }

    fun hidePlayButton() {
        uiState.update { it.copy(playButton = PlayButtonState.Invisible) }
    }

    private fun showOffers() {
        uiState.update { state ->
            state.copy(
                hasOffers = isPurchased.value,
                areMenuButtonVisible = true,
                playButton = PlayButtonState.Visible,
                progressBar = ProgressBarState.Invisible,
                isInfiniteProgressBarVisible = false,
            )
        }
    }

    fun showLanguageSelector() {
        uiState.update { state ->
            state.copy(
                playButton = PlayButtonState.AnimateExit,
                languageSelector = LanguageSelectorState.Visible,
            )
        }
    }

    fun hideLanguageSelector() {
        uiState.update { state ->
            state.copy(
                playButton = PlayButtonState.AnimateEnter,
                languageSelector = LanguageSelectorState.Invisible,
            )
        }
    }

    fun changeLanguage(langCode: String) {
        uiState.update { state ->
            state.copy(
                playButton = PlayButtonState.AnimateEnter,
                languageSelector = LanguageSelectorState.Invisible
            )
        }
        // Launched because emit suspends and this method is not suspending; the state update above
        // has already been applied.
        viewModelScope.launch {
            refreshRequests.emit(
                UiEvent.RefreshUi(langCode)
            )
        }
    }

    sealed interface UiEvent {
        data class RefreshUi(val langCode: String) : UiEvent
    }

    // -------- Private logic --------

    private fun checkOffers() {
        viewModelScope.launch {
            // Only hasOffers is kept; it is stored in isPurchased, which the combine in
            // observeUiState observes.
            val offer = getOffersUseCase.run(Unit).hasOffers
            isPurchased.value = offer
        }
    }

    private fun loadOffers() {
        viewModelScope.launch {
            imageProcessor.runStartupTasks(app)
            // Runs only after runStartupTasks returns, and before processing starts, so billing
            // setup can finish while images are processed.
            observeBilling()

            // collect suspends this coroutine until the processing flow completes.
            imageProcessor.launchProcessing(app)
                .onEach { result ->
                    if (result is ProcessResult.Progress) {
                        uiState.update {
                            it.copy(
                                progressBar = ProgressBarState.Visible(
                                    result.progress
                                )
                            )
                        }
                    } else if (result is ProcessResult.Done) {
                        // Any other result type leaves state unchanged.
                        purchaseState.value = LoadState.Ready
                    }
                }
                .collect()
        }
    }

    private fun observeBilling() {
        billingRepository.queryInAppPurchases()

        billingRepository.setupResult
            .onEach {
                // Any setupResult emission, whatever its value, counts as connected; later
                // emissions change nothing because a StateFlow ignores an equal value.
                billingConnected.emit(true)
            }
            .launchIn(viewModelScope)
    }

    // Reacts to loading progress, billing connection and purchase status together
    private fun observeUiState() {
        // All three inputs are StateFlows with initial values, so the block runs at once with
        // NotReady and then again on every change of any input.
        combine(
            billingConnected,
            purchaseState,
            isPurchased,
        ) { isConnected, state, _ ->
            if (state is LoadState.Ready) {
                uiState.update {
                    it.copy(progressBar = ProgressBarState.AnimateExit)
                }
            } else if (state is LoadState.Completed) {
                // Example: with Completed but no setupResult yet, the infinite bar shows; when
                // billingConnected becomes true the block runs again and showOffers hides both
                // bars and shows the menu and play button.
                if (isConnected) {
                    showOffers()
                } else {
                    uiState.update {
                        it.copy(
                            progressBar = ProgressBarState.Invisible,
                            isInfiniteProgressBarVisible = true
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
}
