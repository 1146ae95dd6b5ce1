/*
 * Holds a game's tally of successful and failed attempts as two counts.
 */
package com.example.ignacio.learntheanimals.DataModel

data class GameScore(val success: Int, val failures: Int)
