/*
 * Adapts Log.w to the LogSink interface so that ConsentManager can pass it to Logger.log as a
 * warning sink. invoke forwards the tag and message and returns Log.w's result.
 * getFunctionDelegate describes Log.w as a two-argument function reference, and equals and
 * hashCode both go through that reference.
 */
package app.ads;

import android.util.Log;

import ui.LogSink;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Passes log messages to Log.w.
final class LogWarnFunction implements LogSink, FunctionAdapter {
  public static final LogWarnFunction INSTANCE = new LogWarnFunction();

  @Override
  public int invoke(String tag, String message) {
    return Log.w(tag, message);
  }

  @Override
  public final Function getFunctionDelegate() {
    return new FunctionReferenceImpl(2, Log.class, "w", "w(Ljava/lang/String;Ljava/lang/String;)I", 8);
  }

  @Override
  public final boolean equals(Object obj) {
    // Only objects that are both LogSink and FunctionAdapter can compare equal.
    return obj instanceof LogSink && obj instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
  }

  @Override
  public final int hashCode() {
    return getFunctionDelegate().hashCode();
  }
}
