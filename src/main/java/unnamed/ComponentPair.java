/*
 * Immutable holder that pairs a ComponentService with its ServiceConfig; both fields are set once,
 * in the constructor.
 */
package unnamed;

public final class ComponentPair
{
    public final ComponentService componentService;
    public final ServiceConfig serviceConfig;

    public ComponentPair(ComponentService componentService, ServiceConfig serviceConfig)
    {
        this.componentService = componentService;
        this.serviceConfig = serviceConfig;
    }
}
