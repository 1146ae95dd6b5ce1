/*
 * Initial value of every LangMessage language field.
 */
package com.example.ignacio.learntheanimals.WS

const val EMPTY_TEXT = ""
