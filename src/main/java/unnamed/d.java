package unnamed;

/** A no-argument callback under its R8 name (a = invoke). */
public interface d {
    Object a();
}
