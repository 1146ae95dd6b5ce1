/*
 * Bridges the repository's suspending answer update to LiveData, so an observer gets the returned
 * count once the IO work ends.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.repository.WorldRepository

/**
 * Runs [WorldRepository.recordAnswer] and emits its result as [LiveData].
 */
class AnimalViewModel(
    private val worldRepository: WorldRepository
) : ViewModel() {

    /**
     * Each call builds a new LiveData whose block starts only when observed.
     */
    fun getAnimalData(animal: String, languageIndex: Int): LiveData<Int> = liveData {
        emit(worldRepository.recordAnswer(animal, languageIndex))
    }
}
