package app.context

import android.content.Context

/** Hands on the application context. */
class ContextHolder(val context: Context)
