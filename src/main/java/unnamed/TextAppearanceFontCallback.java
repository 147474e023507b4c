package unnamed;

/** Stand-in for material's TextAppearanceFontCallback. */
public abstract class TextAppearanceFontCallback {
}
