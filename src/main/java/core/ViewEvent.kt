package core

/** Something loaded for a screen. */
sealed class ViewEvent<out T> {
    data class ItemsLoaded<out T>(val items: T) : ViewEvent<T>()
}
