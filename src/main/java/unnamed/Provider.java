/*
 * Supplies a ProviderValue each time get is called.
 */
package unnamed;

public interface Provider {
    ProviderValue get();
}
