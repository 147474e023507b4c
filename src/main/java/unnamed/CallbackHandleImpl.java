package unnamed;

/** Stand-in for kotlinx's TimeoutCoroutine (a Job). */
public class CallbackHandleImpl implements CallbackHandle {
}
