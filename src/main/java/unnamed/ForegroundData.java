package unnamed;

/** androidx.work ForegroundInfo. */
public final class ForegroundData {
}
