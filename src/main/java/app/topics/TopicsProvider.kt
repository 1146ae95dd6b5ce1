package app.topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Exposes the suspending TopicsManager call as a ListenableFuture, for callers that cannot call
 * suspend functions.
 */
abstract class TopicsProvider {
    /**
     * Fetches the topics for the given request.
     */
    abstract fun fetchTopics(
        request: GetTopicsRequest
    ): ListenableFuture<GetTopicsResponse>

    /**
     * Wraps a TopicsManager that is known to be non-null, since create builds this only from a
     * non-null manager.
     */
    private class TopicsProviderImpl(private val topicsManager: TopicsManager) :
        TopicsProvider() {

        override fun fetchTopics(
            request: GetTopicsRequest
        ): ListenableFuture<GetTopicsResponse> {
            // Run the suspending call in a coroutine scope
            val executor = CoroutineScope(Dispatchers.Default).async {
                // The future completes with this response, or fails with whatever getTopics
                // throws.
                topicsManager.getTopics(request)
            }

            // Extract the deferred value as a Future.
            return executor.asListenableFuture()
        }
    }

    companion object {
        /**
         * Obtains an instance of [TopicsProvider] for the given context provided,
         * or null if no topics manager is available.
         */
        @JvmStatic
        fun create(context: Context): TopicsProvider? {
            // obtain returns null when the device has no topics manager; create then returns null
            // instead of a provider.
            val manager: TopicsManager? = TopicsManager.obtain(context)
            return manager?.let { TopicsProviderImpl(it) }
        }
    }
}
