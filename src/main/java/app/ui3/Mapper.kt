package app.ui3

/**
 * A plain function from [I] to [O] with a name.
 */
fun interface Mapper<I, O> {
    fun apply(args: I): O
}
