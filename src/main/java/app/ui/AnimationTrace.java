/*
 * Empty LogContext implementation passed as context in the animator's log calls.
 */
package app.ui;

import app.ui3.LogContext;

public final class AnimationTrace implements LogContext {
}
