package unnamed;

/** Stand-in for material ShapePath$ArcShadowOperation. */
public class ArcCommand {
    public final ArcSegment arc;

    public ArcCommand(ArcSegment arc) {
        this.arc = arc;
    }
}
