package unnamed;

public interface ExecutionListener {
    /**
     * Receives one outcome together with an extra boolean from the reporter.
     */
    void onResult(Outcome outcome, boolean flag);
}
