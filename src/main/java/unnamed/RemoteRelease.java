/*
 * Value class for a remote release, made of a version name and a download URL. Equality, hash code
 * and text form are all built from both fields.
 */
package unnamed;

public final class RemoteRelease {
    public final String downloadUrl;
    public final String versionName;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoteRelease) {
                RemoteRelease remoteRelease = (RemoteRelease) obj;
                // Two releases are equal only when both fields are equal. Both fields must be
                // non-null, or equals and hashCode throw NullPointerException.
                if (this.versionName.equals(remoteRelease.versionName) && this.downloadUrl.equals(remoteRelease.downloadUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is versionName.hashCode() * 31 + downloadUrl.hashCode(), so equal releases
        // always hash alike.
        return this.downloadUrl.hashCode() + (this.versionName.hashCode() * 31);
    }

    public final String toString() {
        return "RemoteRelease(versionName=" + this.versionName + ", downloadUrl=" + this.downloadUrl + ")";
    }

    public RemoteRelease(String versionName, String downloadUrl) {
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
    }
}
