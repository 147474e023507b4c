package unnamed;

import androidx.lifecycle.Lifecycle;

/** Holds the last lifecycle event seen (library). */
public final class EventHolder {

    public Lifecycle.Event event;
}
