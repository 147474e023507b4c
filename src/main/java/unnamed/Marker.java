package unnamed;

/** Only tells a constructor overload apart. */
public final class Marker {
}
