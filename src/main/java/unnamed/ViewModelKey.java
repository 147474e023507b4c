package unnamed;

/** The name that Dispatcher's CreationExtras key case shows. */
public final class ViewModelKey {
}
