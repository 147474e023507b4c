package unnamed;

import java.util.Set;

/** WorkManager's Constraints as a work-spec row reads them (a newer WorkManager than the one in the build). */
public final class Constraints {

    public Constraints(NetworkRequestCompat networkRequest, int requiredNetworkType, boolean requiresCharging,
              boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
              long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
    }
}
