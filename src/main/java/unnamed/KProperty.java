package unnamed;

/** kotlin's KProperty as the code names it (the delegated properties of a class). */
public interface KProperty {
}
