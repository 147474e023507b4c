package unnamed;

/** Stand-in for firebase-encoders' FieldDescriptor: the map-entry fields of the proto encoder. */
public final class FieldDescriptor {
    public static final FieldDescriptor KEY = new FieldDescriptor("key");
    public static final FieldDescriptor VALUE = new FieldDescriptor("value");
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }
}
