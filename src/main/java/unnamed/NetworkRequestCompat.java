package unnamed;

/** WorkManager's NetworkRequestCompat (a newer WorkManager than the one in the build; no members used). */
public final class NetworkRequestCompat {
}
