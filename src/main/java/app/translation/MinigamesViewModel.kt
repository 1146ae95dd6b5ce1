package app.translation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.repository.WorldRepository

/** The minigames page: whether hangman is bought, on its free try, or locked. */
class MinigamesViewModel(private val worldRepository: WorldRepository) : ViewModel() {
    val purchaseState: LiveData<WorldRepository.PurchaseState> = worldRepository.purchaseStateFlow.asLiveData()

    /** The free try is used up. */
    fun markHangmanStarted() = worldRepository.lockPurchase()
}
