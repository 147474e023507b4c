package unnamed;

/** R8-merged object/companion instances under one name, told apart by kind. */
public class ListenerList {
    public final int kind;

    public ListenerList(int kind) {
        this.kind = kind;
    }
}
