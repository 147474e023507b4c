package unnamed;

/**
 * Carries the values for one PersistedInstallationEntry. The two flag bits record whether the long fields were
 * set, because zero is a valid value for them.
 */
public final class PersistedInstallationEntryBuilder
{
    public String token;
    public int registrationStatus;
    public String fid;
    public String refreshToken;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String installationId;
    // Bit 0: expiresInSecs set, bit 1: tokenCreationEpochInSecs set
    public byte flags;

    /**
     * Builds only when both flag bits are set and registrationStatus is non-zero. Otherwise every
     * missing property is listed and passed to Errors.illegalState. token, fid, refreshToken and
     * installationId may stay null.
     */
    public final PersistedInstallationEntry build()
    {
        StringBuilder localStringBuilder;
        if (flags == 3
            && registrationStatus != 0)
        {
            return new PersistedInstallationEntry(token, registrationStatus, fid, refreshToken,
                          expiresInSecs, tokenCreationEpochInSecs, installationId);
        }

        localStringBuilder = new StringBuilder();

        if (registrationStatus == 0)
        {
            localStringBuilder.append(" registrationStatus");
        }

        if ((flags & 1
           ) == 0)
        {
            localStringBuilder.append(" expiresInSecs");
        }

        if ((flags & 2
           ) == 0)
        {
            localStringBuilder.append(" tokenCreationEpochInSecs");
        }

        Errors.illegalState(localStringBuilder, "Missing required properties:");
        return null;
    }
}
