package unnamed;

import androidx.lifecycle.Lifecycle;

/** A merged listener name: the Lifecycle.Event listener ListenerAdapter extends and emoji2's init listener. */
public abstract class Listener {
    public void dispatch(Lifecycle.Event event) {
    }

    public void onEvent() {
    }
}
