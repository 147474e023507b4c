package unnamed;

/** Stand-in for the config half of ComponentPair. */
public class ServiceConfig {
}
