package app.translation.domain

import app.model.TranslationResult
import app.translation.data.TranslationDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Gives the next hangman word, read off the main thread. */
class TranslationRepository(private val dataSource: TranslationDataSource) {
    suspend fun fetchTranslation(): TranslationResult = withContext(Dispatchers.IO) { dataSource.randomTranslation() }
}
