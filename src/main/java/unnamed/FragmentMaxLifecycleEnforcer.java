package unnamed;

/** Brings the pager's fragments to their lifecycle state (the library's FragmentMaxLifecycleEnforcer). */
public interface FragmentMaxLifecycleEnforcer {

    void updateFragmentMaxLifecycle(boolean dataSetChanged);
}
