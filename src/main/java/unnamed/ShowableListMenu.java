package unnamed;

/** Stand-in for appcompat's ShowableListMenu. */
public interface ShowableListMenu {
}
