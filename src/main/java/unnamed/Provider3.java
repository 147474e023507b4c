package unnamed;

import javax.inject.Provider;

/** javax.inject's Provider under the name DoubleCheckProvider uses. */
public interface Provider3 extends Provider {
}
