package app.billing.api

/** Where purchase events go. */
fun interface Tracker {
    fun track(event: String)
}
