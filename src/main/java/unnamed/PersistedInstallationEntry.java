/*
 * PersistedInstallationEntryBuilder.build creates this only after the registration status and both
 * long fields are set.
 */
package unnamed;

/** Stand-in for firebase-installations' PersistedInstallationEntry. */
public class PersistedInstallationEntry {
    public PersistedInstallationEntry(String firebaseInstallationId, int registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
    }
}
