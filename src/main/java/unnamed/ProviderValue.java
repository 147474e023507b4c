package unnamed;

/** Stand-in for what Provider supplies. */
public class ProviderValue {
}
