package unnamed;

/** Stand-in for kotlinx's FlowCollector as DataStore's cache collects its state. */
public interface WriteAction {
}
