package unnamed;

public interface Provider2 {
    /**
     * Supplies a ProviderValue on each call.
     */
    ProviderValue get();
}
