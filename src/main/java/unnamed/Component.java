/*
 * The constructor keeps none of its arguments, so a built Component carries no name, dependencies
 * or factory.
 */
package unnamed;

import com.google.firebase.components.ComponentFactory;

import java.util.Set;

/** Stand-in for firebase's components.Component. */
public class Component {
    public Component(String name, Set providedInterfaces, Set dependencies, int instantiation, int type, ComponentFactory factory, Set publishedEvents) {
    }
}
