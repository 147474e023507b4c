package unnamed;

/** DataStore's State, as far as the library case of UnitSuspendLambda reads it. */
public abstract class ProfileState {
}
