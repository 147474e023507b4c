package unnamed;

/**
 * What one update check found. success is false when the release descriptor could not be fetched
 * or read; versionInfo is then the update stored by an earlier check, so it is never null.
 */
public final class UpdateCheckResult {
    public final boolean success;
    public final boolean updateAvailable;
    public final Release versionInfo;

    public UpdateCheckResult(boolean success, boolean updateAvailable, Release versionInfo) {
        this.success = success;
        this.updateAvailable = updateAvailable;
        this.versionInfo = versionInfo;
    }

    /** The offered release and whether it is newer than the installed version. */
    public static final class Release {
        public final String versionName;
        public final String downloadUrl;
        private final boolean newer;

        public Release(String versionName, String downloadUrl, boolean newer) {
            this.versionName = versionName;
            this.downloadUrl = downloadUrl;
            this.newer = newer;
        }

        public final boolean isNewer() {
            return newer;
        }
    }
}
