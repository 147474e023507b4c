package unnamed;

/** Stand-in for firebase-encoders' ProtoEnum. */
public interface NumberedEnum {
    int getValue();
}
