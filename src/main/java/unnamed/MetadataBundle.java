package unnamed;

/** The target of TaskRunnable's default case, an emoji2 loader holding its task queue (stand-in). */
public class MetadataBundle {
    public Object queue;
}
