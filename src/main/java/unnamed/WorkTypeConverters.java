package unnamed;

import java.util.LinkedHashSet;

/** WorkManager's WorkTypeConverters for the work-spec rows in Function1Lambda. */
public final class WorkTypeConverters {

    public static WorkState toWorkState(int value) {
        return WorkState.values()[value];
    }

    // Network type, backoff policy and out-of-quota policy stay their stored ordinals.
    public static int toNetworkType(int value) {
        return value;
    }

    public static int toBackoffPolicy(int value) {
        return value;
    }

    public static int toOutOfQuotaPolicy(int value) {
        return value;
    }

    public static NetworkRequestCompat toNetworkRequest(byte[] bytes) {
        return new NetworkRequestCompat();
    }

    public static LinkedHashSet toContentUriTriggers(byte[] bytes) {
        return new LinkedHashSet(androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes));
    }
}
