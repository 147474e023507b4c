package unnamed;

/** Stand-in for emoji2's flatbuffer Table. */
public class FlatTable {
    public Object buffer;
    public int position;

    public int offset(int vtableOffset) {
        return 0;
    }
}
