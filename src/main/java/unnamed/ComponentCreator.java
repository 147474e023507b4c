package unnamed;

/** Marker of SharedCallbacks's Firebase component-factory case (no member is called). */
public interface ComponentCreator {
}
