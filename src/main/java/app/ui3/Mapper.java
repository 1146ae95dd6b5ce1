package app.ui3;

public interface Mapper {
    Object apply(Object note);

    // Helper for calls that use the default argument of apply
    public static abstract class DefaultCallsMapper {
        /**
         * Bit 0 of mask set means the argument was omitted, so null is passed. A non-null marker
         * throws.
         */
        public static Object callWithDefaults(Mapper mapper, Object obj, int mask, Object marker) {
            if (marker == null) {
                return mapper.apply((mask & 1) != 0 ? null : obj);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: run");
        }
    }
}
