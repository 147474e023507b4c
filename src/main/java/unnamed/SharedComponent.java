package unnamed;

/** Stand-in for the shared instance in CommonInstances. */
public class SharedComponent {
}
