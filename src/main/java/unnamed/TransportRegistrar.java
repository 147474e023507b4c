/*
 * Three factory methods for a Firebase component container, each initializing TransportRuntime
 * with the container's Context and asking it for a factory bound to a CCT destination.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;

/** The transport factories that Firebase's datatransport registrar provides. */
public final class TransportRegistrar {

    public static Object createTransportFactory(ComponentContainer container) {
        // initialize comes before getInstance, which throws while the runtime is uninitialized.
        TransportRuntime.initialize(container.get(Context.class));
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
    }

    /**
     * Same as createTransportFactory, also on LEGACY_INSTANCE.
     */
    public static Object createLegacyBackendFactory(ComponentContainer container) {
        TransportRuntime.initialize(container.get(Context.class));
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
    }

    /**
     * The only method using CCTDestination.INSTANCE instead of the legacy one.
     */
    public static Object createBackendFactory(ComponentContainer container) {
        TransportRuntime.initialize(container.get(Context.class));
        return TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE);
    }
}
