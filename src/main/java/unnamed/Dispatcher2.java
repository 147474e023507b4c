package unnamed;

/** Stand-in for datatransport's BackendRegistry. */
public class Dispatcher2 {
}
