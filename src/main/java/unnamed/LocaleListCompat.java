package unnamed;

/** Stand-in for androidx.core's LocaleListCompat. */
public class LocaleListCompat {
}
