package unnamed;

/** The target of RunnableLambda's default case, an emoji2 loader holding its task queue (stand-in). */
public class MetadataBundle {
    public Object queue;
}
