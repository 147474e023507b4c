package unnamed;

/** DataStore's State, as far as the library case of UnitMemberCountTask reads it. */
public abstract class ProfileState {
}
