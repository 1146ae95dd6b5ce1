/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value to it. Two wrappers around
 * the same function instance compare and hash as equal.
 */
package app.translation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function



    /**
     * Equality looks only at the delegate function, so a wrapper matches any FunctionAdapter
     * observer that holds the same function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
