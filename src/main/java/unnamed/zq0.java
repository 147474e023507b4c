package unnamed;

/** Stand-in for material's ShapeAppearanceModel under its R8 name. */
public class zq0 {
}
