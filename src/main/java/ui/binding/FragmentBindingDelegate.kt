/*
 * Supplies a fragment's ViewBinding by reflectively calling the binding class's static bind(View).
 * The result is cached until the fragment's view changes or a lifecycle observer registered at
 * construction clears it.
 */
package ui.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.example.ignacio.learntheanimals.lta.ui.ViewBindingLifeCycle
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<T : ViewBinding>(
    fragment: Fragment,
    clazz: Class<T>
) : ReadOnlyProperty<Fragment, T> {

    private val bindMethod = clazz.getMethod("bind", View::class.java)

    private var binding: T? = null

    init {
        // drops the cached binding when the lifecycle observer reports it is no longer valid
        val viewLifecycleOwnerListener = ViewBindingLifeCycle(fragment) { binding = null }
        fragment.lifecycle.addObserver(viewLifecycleOwnerListener)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val cachedBinding = binding
        // Reuses the cache only when its root is the fragment's current view; requireView throws
        // when the fragment has no view.
        if (cachedBinding != null && cachedBinding.root == thisRef.requireView()) return cachedBinding

        // The receiver is null because bind is a static method.
        val inflatedBinding = bindMethod.invoke(null, thisRef.requireView()) as T

        return inflatedBinding.also { binding = it }
    }
}
