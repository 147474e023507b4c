package unnamed;

/** Stand-in for what Provider2 supplies. */
public class ProviderValue {
}
