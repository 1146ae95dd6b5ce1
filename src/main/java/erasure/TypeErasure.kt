/*
 * Maps a Kotlin reflection type to the one class the JVM erases it to: a KType goes to its
 * classifier, a class stands for itself, and a type parameter recurses through its upper bounds.
 */
package erasure

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

fun KClassifier.jvmErasure(): KClass<*> =
    when (this) {
        is KClass<*> -> this
        is KTypeParameter -> {
            // Prefer the first upper bound that is a real class (not an interface or annotation)
            (upperBounds.firstOrNull { it.classifier?.let { c -> c is KClass<*> && !c.java.isInterface && !c.java.isAnnotation } ?: false }
                ?: upperBounds.firstOrNull())
                ?.erasure ?: Any::class
        }
        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }

val KType.erasure: KClass<*>
    get() {
        // A type with no classifier cannot be erased and throws.
        val classifier = classifier ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
        return classifier.jvmErasure()
    }
