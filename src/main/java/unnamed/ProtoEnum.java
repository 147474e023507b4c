package unnamed;

/** Stand-in for firebase-encoders' ProtoEnum. */
public interface ProtoEnum {
    int getValue();
}
