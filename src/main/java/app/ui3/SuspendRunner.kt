package app.ui3

/**
 * A use case run from a coroutine: it takes [I] and gives [O]. It can be called as a function.
 */
interface SuspendRunner<I, O> {
    suspend fun run(args: I): O

    suspend operator fun invoke(args: I): O = run(args)
}
