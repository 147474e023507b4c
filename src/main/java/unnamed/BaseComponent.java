package unnamed;

/** Stand-in for the supertype of the library copy AbstractComponent (nothing of it is used). */
public abstract class BaseComponent {
}
