package unnamed;

import com.google.firebase.components.ComponentContainer;

/** Dispatcher's Firebase component-factory case: the executor dispatcher of a container. */
public interface ExecutorProvider {
    Object provideExecutor(ComponentContainer registry);
}
