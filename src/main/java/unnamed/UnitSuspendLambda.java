/*
 * Runs one of six small coroutine bodies selected by kind, each working on a single payload.
 * invoke builds a fresh instance through create and immediately runs invokeSuspend on it with
 * Unit, so the payload travels from this instance into the copy. Kinds 1 to 4 run a callback, show
 * a message or run an Action, and return Unit. Kind 0 answers whether a ProfileState is not
 * Resolved. The remaining kind removes the caller from a unit document over HTTP, either deleting
 * it or decrementing its member count, and returns whether the request succeeded.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class UnitSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the body: 0 to 4 as listed in create, while any other value runs the unit-leaving
     * branch.
     */
    public final int kind;
    /**
     * Holds the kind's input, which is a ProfileState, Function0, Context, Action or unit id
     * String, matching the casts in create and invokeSuspend.
     */
    public Object payload;

    public UnitSuspendLambda(Object payload, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Only used for kind 0. payload is filled in afterwards by create.
     */
    public UnitSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
        kind = 0;
    }

    /**
     * p0 is the lambda's first argument and p1 its continuation. Kinds 1 to 4 discard the body's
     * result and return Unit, while kind 0 and the default pass invokeSuspend's result back.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        UnitSuspendLambda task;
        switch (kind) {
            case 0:
                task = (UnitSuspendLambda) this.create((Continuation) p1, (ProfileState) p0);
                return task.invokeSuspend(unit);
            case 1:
                task = (UnitSuspendLambda) this.create((Continuation) p1, (CoroutineScope) p0);
                task.invokeSuspend(unit);
                return unit;
            case 2:
                task = (UnitSuspendLambda) this.create((Continuation) p1, (CoroutineScope) p0);
                task.invokeSuspend(unit);
                return unit;
            case 3:
                task = (UnitSuspendLambda) this.create((Continuation) p1, (CoroutineScope) p0);
                task.invokeSuspend(unit);
                return unit;
            case 4:
                task = (UnitSuspendLambda) this.create((Continuation) p1, (CoroutineScope) p0);
                task.invokeSuspend(unit);
                return unit;
            default:
                task = (UnitSuspendLambda) this.create((Continuation) p1, (CoroutineScope) p0);
                return task.invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        UnitSuspendLambda task;
        switch (this.kind) {
            case 0:
                task = new UnitSuspendLambda(2, continuation);
                task.payload = value;
                return task;
            case 1:
                return new UnitSuspendLambda((Function0) this.payload, continuation, 1);
            case 2:
                return new UnitSuspendLambda((Function0) this.payload, continuation, 2);
            case 3:
                return new UnitSuspendLambda((Context) this.payload, continuation, 3);
            case 4:
                return new UnitSuspendLambda((Action) this.payload, continuation, 4);
            default:
                // Any kind above 4 becomes 5 in the copy, which still lands in the default
                // branches.
                return new UnitSuspendLambda((String) this.payload, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean success;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Yields true when the state is anything other than Resolved, boxed as the
                // returned Object.
                success = ((ProfileState) this.payload) instanceof Resolved;
                return !success;
            case 1:
                ResultKt.throwOnFailure(result);
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                CommonUtils.show((Context) this.payload, "Chyba při ověřování přihlášení");
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                ((Action) this.payload).run();
                return Unit.INSTANCE;
            default:
                String unitId = (String) this.payload;
                ResultKt.throwOnFailure(result);
                // Each lookup failure (no token, no document or no fields object) ends the branch
                // with false before any network write.
                String token = FirestoreRest.currentToken();
                if (token == null) {
                    return Boolean.FALSE;
                } else {

                    JSONObject unitDocument = FirestoreRest.fetchDocument(unitId, token);
                    if (unitDocument == null) {
                        return Boolean.FALSE;
                    } else {

                        JSONObject fields = unitDocument.optJSONObject("fields");
                        if (fields == null) {
                            return Boolean.FALSE;
                        } else {

                            JSONObject mc = fields.optJSONObject("member_count");
                            String countText;
                            Integer parsedCount;
                            int memberCount;
                            // A missing member_count, a missing integerValue or unparseable text
                            // all fall back to a count of 1; for example "abc" becomes 1 and leads
                            // to deletion.
                            if (mc != null && (countText = mc.optString("integerValue", "1")) != null
                                    && (parsedCount = StringsKt.toIntOrNull(countText)) != null) {
                                memberCount = parsedCount;
                            } else {
                                memberCount = 1;
                            }

                            // The last member leaving deletes the unit; otherwise member_count is decremented.
                            if (memberCount <= 1) {
                                try {
                                    // Deletes the whole unit document at firestoreUrl() +
                                    // "/units/" + unitId, sending the token as a Bearer
                                    // Authorization header.
                                    URL url = new URL(
                                            FirestoreRest.firestoreUrl() + "/units/" + unitId);
                                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                    conn.setRequestMethod("DELETE");
                                    // Connect and read each wait at most 10000 ms, that is, 10
                                    // seconds.
                                    conn.setConnectTimeout(10000);
                                    conn.setReadTimeout(10000);
                                    conn.setRequestProperty("Authorization", "Bearer ".concat(token));
                                    // Both 200 and 204 count as a successful delete; any other
                                    // status returns false.
                                    if (conn.getResponseCode() == 200) {
                                        return true;
                                    } else {
                                        if (conn.getResponseCode() == 204) {
                                            return true;
                                        } else {
                                            return false;
                                        }

                                    }
                                } catch (Exception e) {
                                    // Network or URL errors are logged and reported as false
                                    // instead of propagating.
                                    Log.e("FirestoreRest", "Delete exception: " + e.getMessage(), e);
                                    return false;
                                }

                            } else {
                                try {
                                    // The updateMask query names member_count as the only field
                                    // path to update.
                                    String patchUrl = FirestoreRest.firestoreUrl() + "/units/" + unitId + "?updateMask.fieldPaths=member_count";
                                    URL url = new URL(patchUrl);
                                    URLConnection connection = url.openConnection();
                                    HttpURLConnection conn = (HttpURLConnection) connection;

                                    // Fall back to POST with a method override when PATCH is rejected.
                                    try {
                                        conn.setRequestMethod("PATCH");
                                    } catch (ProtocolException e) {
                                        conn.setRequestMethod("POST");
                                        conn.setRequestProperty("X-HTTP-Method-Override", "PATCH");
                                    }

                                    conn.setConnectTimeout(10000);
                                    conn.setReadTimeout(10000);
                                    conn.setRequestProperty("Authorization", "Bearer ".concat(token));
                                    conn.setRequestProperty("Content-Type", "application/json");
                                    // setDoOutput(true) is needed before getOutputStream can send
                                    // the JSON body.
                                    conn.setDoOutput(true);
                                    JSONObject body = new JSONObject();
                                    JSONObject fieldsWrapper = new JSONObject();
                                    JSONObject countValue = new JSONObject();
                                    // Builds {"fields":{"member_count":{"integerValue":"N"}}},
                                    // where N is one less than the read count; for example 3
                                    // becomes "2". The number is sent as a string inside
                                    // integerValue.
                                    int newCount = memberCount - 1;
                                    String integerValue = String.valueOf(newCount < 0 ? 0 : newCount);
                                    countValue.put("integerValue", integerValue);
                                    fieldsWrapper.put("member_count", countValue);
                                    body.put("fields", fieldsWrapper);
                                    String json = body.toString();
                                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());

                                    // If writing fails, closeFinally closes the writer and the
                                    // error is rethrown; the outer catch then logs any Exception
                                    // as a decrement exception.
                                    try {
                                        writer.write(json);
                                        writer.flush();
                                    } catch (Throwable t) {
                                        CloseableKt.closeFinally(writer, t);
                                        throw t;
                                    }
                                    writer.close();
                                    success = false;
                                    // Only status 200 counts as success for the update, unlike the
                                    // delete branch, which also accepts 204.
                                    if (conn.getResponseCode() == 200) {
                                        success = true;
                                    }
                                    return success;

                                } catch (Exception e) {
                                    String message = "Decrement exception: " +
                                            e.getMessage();
                                    Log.e("FirestoreRest", message, e);
                                    return false;
                                }
                            }
                        }
                    }
                }
        }
    }
}
