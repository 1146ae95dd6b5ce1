package app.ui3

/**
 * What a screen shows: nothing yet, nothing at all, or a render payload.
 */
sealed class ViewState {
    object HiddenState : ViewState()

    object InitialState : ViewState()

    /** Two RenderStates are equal when their payloads are equal, whichever instances they are. */
    data class RenderState<T>(val renderState: T) : ViewState()
}
