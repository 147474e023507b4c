/*
 * Wraps a Provider so that its first get() result is computed once under a lock and then returned
 * on every later call.
 */
package unnamed;

import javax.inject.Provider;

public final class DoubleCheck implements Provider {
  /**
   * Sentinel for "not yet computed"; it is compared by identity, so no delegate result can be
   * mistaken for it.
   */
  public static final Object UNINITIALIZED = new Object();
  public volatile Provider delegate;
  public volatile Object instance;

  public static Provider provider(Provider delegate) {
    // An existing DoubleCheck is returned as is, so a provider is never wrapped twice.
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    DoubleCheck doubleCheckProvider = new DoubleCheck();
    doubleCheckProvider.instance = UNINITIALIZED;
    doubleCheckProvider.delegate = delegate;
    return doubleCheckProvider;
  }

  @Override
  public Object get() {
    // The volatile read lets calls after the first skip the lock; inside the lock the field is
    // read again in case another thread stored a value meanwhile.
    Object localInstance = instance;
    if (localInstance == UNINITIALIZED) {
      synchronized (this) {
        localInstance = instance;
        if (localInstance == UNINITIALIZED) {
          // delegate.get() may call back into this get() on the same thread and store a value; if
          // that nested result differs, the call throws.
          localInstance = delegate.get();
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != localInstance) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + localInstance
                    + ". This is likely due to a circular dependency.");
          }
          instance = localInstance;
          // The delegate is dropped after first use, so it is never called again.
          delegate = null;
        }
      }
    }
    return localInstance;
  }
}
