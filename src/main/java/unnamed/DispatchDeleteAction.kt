package unnamed

import androidx.lifecycle.lifecycleScope

/**
 * The confirm action of the list's delete dialog (kind 5, the only one used): deletes the dispatch
 * in the list's scope, and TaskContinuation kind 22 then tells that it is gone.
 */
class DispatchDeleteAction(
    @JvmField val host: ListFragment,
    @JvmField val kind: Int,
    @JvmField val dispatch: EmergencyDispatch,
) : () -> Unit {

    override fun invoke() {
        CoroutineUtils.launch(host.lifecycleScope, null, 0, TaskContinuation(host, dispatch, null, 22), 3)
    }
}
