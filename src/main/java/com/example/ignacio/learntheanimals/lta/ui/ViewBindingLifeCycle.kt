/*
 * Watches a fragment's view lifecycle owner from the fragment's onCreate to its onDestroy. It
 * calls clearBinding whenever that owner becomes null, which happens when the view is torn down.
 */
package com.example.ignacio.learntheanimals.lta.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class ViewBindingLifeCycle(
    private val fragment: Fragment,
    private val clearBinding: () -> Unit
) : DefaultLifecycleObserver {

    private val observer = Observer<LifecycleOwner?> { viewLifecycleOwner ->
        if (viewLifecycleOwner == null) {
            clearBinding()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever keeps the observer across successive views; it is removed in onDestroy.
        fragment.viewLifecycleOwnerLiveData.observeForever(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
    }

}
