package unnamed;

/** Stand-in for dynamicanimation's DynamicAnimation$MassState (its fields are package-private there). */
public class SpringState {
    public float value;
    public float velocity;

    public SpringState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
