package unnamed;

/** Stand-in for dynamicanimation's SpringForce. */
public class SpringModel {
}
