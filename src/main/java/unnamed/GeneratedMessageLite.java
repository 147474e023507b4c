/*
 * An abstract message type: subclasses answer dynamicMethod by an int selector; getDefaultInstance
 * returns null.
 */
package unnamed;

/** Stand-in for protobuf's GeneratedMessageLite. */
public abstract class GeneratedMessageLite {
    public static GeneratedMessageLite getDefaultInstance(Class type) {
        return null;
    }

    public abstract Object dynamicMethod(int method);
}
