package app.ui3;

import kotlin.coroutines.Continuation;

public interface SuspendRunner {
    Object run(Object cursor, Continuation continuation);

    // Helper for calls that use the default argument of run
    public static abstract class DefaultCallsRunner {
        /**
         * Bit 0 of mask set means the cursor was omitted, so null is passed. The continuation
         * always passes through, and a non-null marker throws.
         */
        public static Object callWithDefaults(SuspendRunner suspendRunner, Object obj, Continuation continuation, int mask, Object marker) {
            if (marker == null) {
                return suspendRunner.run((mask & 1) != 0 ? null : obj, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: run");
        }
    }
}
