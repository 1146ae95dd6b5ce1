/*
 * Memoizing provider that calls the wrapped provider at most once, using double-checked locking,
 * and returns that first result to every later caller.
 */
package injection;

import inject.Provider;

public class DoubleCheck implements Provider {
    /**
     * Sentinel for "not yet created", so a provider that returns null still counts as created and
     * is not called again.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider provider;
    private volatile Object instance;

    public DoubleCheck(Provider provider) {
        instance = UNINITIALIZED;
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object localInstance = instance;
        if (localInstance == UNINITIALIZED) {
            synchronized (this) {
                localInstance = instance;
                if (localInstance == UNINITIALIZED) {
                    localInstance = provider.get();
                    instance = localInstance;
                    // The provider is never read again once instance leaves the sentinel, so it is
                    // released after its single call.
                    provider = null;
                }
            }
        }
        return localInstance;
    }
}
