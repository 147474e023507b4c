/*
 * Accumulates the interface keys a component provides, its dependencies, flags and a factory, then
 * snapshots them into a Component. Both constructors fill interfaces before any dependency can be
 * added, so addDependency can reject self-dependencies. A factory must be assigned before build,
 * which is the only method here that returns a Component.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.components.ComponentFactory;

import java.util.Collections;
import java.util.HashSet;

public final class ComponentBuilder {
    public ComponentFactory factory;

    public String name = null;
    public final HashSet interfaces;
    public final HashSet dependencies;
    public int flags;

    public final int scope;

    public final HashSet subcomponents;


    /**
     * Only the varargs classes are null-checked; primary is passed straight to Qualified.of.
     */
    public ComponentBuilder(Class primary, Class... others) {
		interfaces = new HashSet();
        dependencies = new HashSet();
        flags = 0;

        scope = 0;

        subcomponents = new HashSet();

        interfaces.add(Qualified.of(primary));
        for (Class e : others) {
            Preconditions.checkNotNull(e, "Null interface");
            interfaces.add(Qualified.of(e));
        }
		
	}

	/**
	 * Every extra key is null-checked in a first pass, so a null anywhere in others fails before
	 * any of them is added.
	 */
	public ComponentBuilder(Qualified primary, Qualified... others) {
        interfaces = new HashSet();
        dependencies = new HashSet();
        flags = 0;

        scope = 0;

        subcomponents = new HashSet();

        interfaces.add(primary);
        for (Qualified key : others) {
            Preconditions.checkNotNull(key, "Null interface");
        }
        Collections.addAll(interfaces, others);
    }

    public final void addDependency(Dependency dep) {
        Qualified key = dep.key;
        // A dependency on a key the component itself provides is rejected rather than added.
        if (!interfaces.contains(key)) {
            dependencies.add(dep);
        } else {
            Errors.throwArgument("Components are not allowed to depend on interfaces they themselves provide.");
        }
    }

    public final Component build() {
        if (this.factory != null) {
            String name = this.name;
            // Interfaces and dependencies are copied, so later builder changes do not reach the
            // built Component; subcomponents is passed on as the same set.
            HashSet interfacesCopy = new HashSet(this.interfaces);
            HashSet dependenciesCopy = new HashSet(this.dependencies);
            int flags = this.flags;
            ComponentFactory factory = this.factory;
            HashSet subcomponents = this.subcomponents;
            int scope = this.scope;
            return new Component(name, interfacesCopy, dependenciesCopy, flags, scope, factory, subcomponents);
        } else {
            Errors.throwState("Missing required property: factory.");
			return null;
        }
    }
}
