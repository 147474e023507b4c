package unnamed;

/** Stand-in for the supertype of WrappedBase. */
public class BaseWrapper {
    public BaseWrapper(GeneratedMessageLite config) {
    }
}
