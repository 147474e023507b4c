package unnamed;

/** Stand-in for datatransport's TransportRuntime (its logger's name). */
public class LogTag {
}
