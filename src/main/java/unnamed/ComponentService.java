package unnamed;

/** Stand-in for the service half of ComponentPair. */
public class ComponentService {
}
