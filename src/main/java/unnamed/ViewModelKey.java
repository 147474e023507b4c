package unnamed;

/** The name that SharedCallbacks's CreationExtras key case shows. */
public final class ViewModelKey {
}
