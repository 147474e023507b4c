package unnamed;

import com.google.firebase.components.ComponentContainer;

/** Makes a component from the ones it depends on (Firebase's ComponentFactory). */
public interface BackendFactory {

    Object createBackend(ComponentContainer registry);
}
