package unnamed;

/** Stand-in for dynamicanimation's DynamicAnimation$MassState (its fields are package-private there). */
public class MassState {
    public float value;
    public float velocity;

    public MassState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
