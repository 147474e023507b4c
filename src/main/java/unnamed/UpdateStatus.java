package unnamed;

/** The stored result of the last update check, as the about screen shows it. */
public final class UpdateStatus {
    public final boolean available;
    public final String name;
    public final String url;
    public final long lastCheck;
    public final String lastResult;

    public UpdateStatus(boolean available, String name, String url, long lastCheck, String lastResult) {
        this.available = available;
        this.name = name;
        this.url = url;
        this.lastCheck = lastCheck;
        this.lastResult = lastResult;
    }

    /** An update is offered only with a link to download it from. */
    public final boolean hasUpdate() {
        return available && !url.trim().isEmpty();
    }
}
