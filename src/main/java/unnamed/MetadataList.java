package unnamed;

/** Stand-in for emoji2's flatbuffer MetadataList. */
public class MetadataList extends FlatTable {
}
