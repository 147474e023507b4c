package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.json.JSONObject;

/** The refresh of the joined unit from Firestore. */
public final class UnitRefresh {

    /**
     * With a stored unit_id, fetches units/{unit_id} on the IO dispatcher and hands the document to
     * UnitJoinTask kind 2 on the main thread: a changed name or invite code is stored, the topic
     * subscribed, onChanged run when something changed, then listener. Without a token only
     * onTokenMissing runs. Any of the three may be null.
     */
    public static Job launch(AppPrefs prefs, Function0 listener, Function0 onTokenMissing, Function0 onChanged) {
        String unitId = prefs.getString("unit_id", null);
        if (unitId == null) {
            return null;
        }
        // The body ends in withContext, so it returns what withContext returns (the suspension
        // marker while the main-thread part is pending) and is resumed by nothing else.
        Function2<Object, Object, Object> refresh = (scope, continuation) -> {
            String token = FirestoreRest.currentToken();
            if (token == null) {
                return onTokenMissing == null ? Unit.INSTANCE
                        : BuildersKt.withContext(Dispatchers.getMain(), new UnitSuspendLambda(onTokenMissing, null, 1), (Continuation) continuation);
            }
            JSONObject document = FirestoreRest.fetchDocument(unitId, token);
            return BuildersKt.withContext(Dispatchers.getMain(), new UnitJoinTask(document, listener, prefs, unitId, onChanged, null), (Continuation) continuation);
        };
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) refresh);
    }
}
