/*
 * Keeps one mutable flag in a singleton shared across the app.
 */
package com.example.ignacio.learntheanimals.offer.domain

object Settings {
    /**
     * Starts false and changes only when some caller assigns it.
     */
    var trial = false
}
