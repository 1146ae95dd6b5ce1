package app.ui3

/** Whether the app has its voices in [language][run]. */
class SoundTranslatedRunner(private val counterHelper: CounterHelper) : SuspendRunner<String, Boolean> {
    override suspend fun run(args: String): Boolean = counterHelper.isSupportedLanguage(args)
}
