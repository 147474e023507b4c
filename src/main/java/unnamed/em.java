package unnamed;

import androidx.work.impl.model.WorkTypeConverters;

import java.util.LinkedHashSet;

/** Static helpers; here WorkManager's WorkTypeConverters for the work-spec rows in TaskDispatcher. */
public final class em {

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

    public static NetworkRequest2 toNetworkRequest(byte[] bytes) {
        return new NetworkRequest2();
    }

    public static LinkedHashSet toContentUriTriggers(byte[] bytes) {
        return new LinkedHashSet(WorkTypeConverters.byteArrayToSetOfTriggers(bytes));
    }
}
