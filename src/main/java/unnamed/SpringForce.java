package unnamed;

/** Stand-in for dynamicanimation's SpringForce. */
public class SpringForce {
    /** Double.MAX_VALUE until a final position is set. */
    public double finalPosition = Double.MAX_VALUE;
    public double valueThreshold;
    public double velocityThreshold;

    /** One step of the spring (stand-in: it settles on the final position at once). */
    public MassState updateValues(double lastDisplacement, double lastVelocity, long timeElapsed) {
        return new MassState((float) finalPosition, 0.0F);
    }
}
