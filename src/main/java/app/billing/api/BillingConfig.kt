package app.billing.api

/** How BillingManager works: debug logging, and how long it waits for the store's set-up. */
interface BillingConfig {
    fun debugEnabled(): Boolean

    fun retryDelay(): Long
}
