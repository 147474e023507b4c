package unnamed;

/** Stand-in for the flow source of TransformingCollector kind 2. */
public class AlertSource {
}
