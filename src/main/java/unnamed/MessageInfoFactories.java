package unnamed;

/**
 * Kind 0 builds message info only for GeneratedMessageLite subclasses. Other kinds support no type and
 * must never be asked.
 */
public final class MessageInfoFactories implements MessageInfoFactory {
    public static final MessageInfoFactories DEFAULT = new MessageInfoFactories(0);
    public final int kind;

    public MessageInfoFactories(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isSupported(Class type) {
        switch (this.kind) {
            case 0:
                return GeneratedMessageLite.class.isAssignableFrom(type);
            default:
                return false;
        }
    }

    @Override
    public final MessageInfo createMessageInfo(Class type) {
        switch (this.kind) {
            case 0:
                if (GeneratedMessageLite.class.isAssignableFrom(type)) {
                    try {
                        // Message info comes from the default instance of the type. Any failure is
                        // rethrown together with the type name.
                        return (MessageInfo) GeneratedMessageLite.getDefaultInstance(type.asSubclass(GeneratedMessageLite.class)).dynamicMethod(3);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to get message info for ".concat(type.getName()), e);
                    }
                }
                // Types outside GeneratedMessageLite are rejected with their name in the message.
                TaggedDispatcher.throwArgument("Unsupported message type: ".concat(type.getName()));
                return null;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
