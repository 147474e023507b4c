package unnamed;

/**
 * Kind 0 builds message info only for WrapperConfig subclasses. Other kinds support no type and
 * must never be asked.
 */
public final class m10 implements MessageInfoProvider {
    public static final m10 DEFAULT = new m10(0);
    public final int kind;

    public m10(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isSupported(Class type) {
        switch (this.kind) {
            case 0:
                return WrapperConfig.class.isAssignableFrom(type);
            default:
                return false;
        }
    }

    @Override
    public final qj0 createMessageInfo(Class type) {
        switch (this.kind) {
            case 0:
                if (WrapperConfig.class.isAssignableFrom(type)) {
                    try {
                        // Message info comes from the default instance of the type. Any failure is
                        // rethrown together with the type name.
                        return (qj0) WrapperConfig.getDefaultInstance(type.asSubclass(WrapperConfig.class)).dynamicMethod(3);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to get message info for ".concat(type.getName()), e);
                    }
                }
                // Types outside WrapperConfig are rejected with their name in the message.
                TaggedDispatcher.throwArgument("Unsupported message type: ".concat(type.getName()));
                return null;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
