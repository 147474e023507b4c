package unnamed;

/** Marker of Dispatcher's Firebase component-factory case (no member is called). */
public interface ComponentCreator {
}
