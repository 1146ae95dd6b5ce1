/*
 * A property delegate that inflates an activity's view binding on first read, using the binding
 * class's static inflate(LayoutInflater) found by reflection. It caches the binding until the
 * activity's onDestroy clears it.
 */
package com.example.ignacio.learntheanimals.lta.ui

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityBindingDelegate<VB : ViewBinding>(
    activity: AppCompatActivity,
    clazz: Class<VB>
) : ReadOnlyProperty<AppCompatActivity, VB> {

    private var binding: VB? = null

    /**
     * Looked up once at construction, so a class without a public inflate(LayoutInflater) fails
     * here with NoSuchMethodException.
     */
    private val inflateMethod = clazz.run { getMethod("inflate", LayoutInflater::class.java) }

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
                activity.lifecycle.removeObserver(this)
            }
        })
    }

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): VB {
        // The method is static, so invoke gets a null receiver. The first read inflates, and later
        // reads return the cached binding.
        return binding ?: inflateMethod.invoke(null, thisRef.layoutInflater).run {
            @Suppress("UNCHECKED_CAST")
            (this as VB).also { binding = it }
        }
    }

}
