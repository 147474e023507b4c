package unnamed;

/** Stand-in for the interface of DelegateHolder. */
public interface Delegating {
}
