package unnamed;

/** Stand-in for protobuf's GeneratedMessageLite. */
public abstract class WrapperConfig {
    public static WrapperConfig getDefaultInstance(Class type) {
        return null;
    }

    public abstract Object dynamicMethod(int method);
}
