/*
 * A Kotlin suspend lambda written out by hand: invoke copies it through create and runs
 * invokeSuspend, which does the blocking HTTP work inline on the calling thread and then suspends
 * in withContext to run a main-thread follow-up. Both kinds share send for the request, which sets
 * a bearer token and throws on any status other than 200. findByName and createUnit catch every
 * exception and return null instead, so HTTP and JSON errors reach the follow-up as a null value
 * rather than as an exception.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The creation of a unit, on the IO dispatcher. Kind 11 looks for a unit of the name and hands the
 * document found (or null) to UnitSetupCoroutine kind 0 on the main thread, which refuses a taken
 * name; kind 12 creates units/{new id} with the name, a 6-character upper-case invite code and
 * member_count 1, then reports the unit (or the failure) through UnitJoinTask kind 0.
 */
public final class UnitQueryCoroutine extends SuspendLambda implements Function2 {
    private static final String CODE_CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    public final int kind;
    public final String unitName;
    /** Kind 11: the Context of the toasts; kind 12: the Runnable-like onError (ContextLambda kind 20). */
    public final Object target;
    public final Function1 callback;
    /**
     * 0 before the first run; set to 1 before suspending so the resume after withContext returns
     * Unit without repeating the requests.
     */
    private int label;

    public UnitQueryCoroutine(String unitName, Object target, Function1 callback, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.unitName = unitName;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs on a fresh copy, so label starts at 0.
        return ((UnitQueryCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new UnitQueryCoroutine(unitName, target, callback, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        // A null token skips the network: kind 11 then hands on a null document and kind 12 a null
        // id.
        String token = FirestoreRest.currentToken();
        if (kind == 11) {
            JSONObject found = token != null ? findByName(token) : null;
            // Returns withContext's result, which is the suspension marker while the main-thread
            // block is pending.
            return BuildersKt.withContext(Dispatchers.getMain(), new UnitSetupCoroutine(found, unitName, callback, (Context) target, null), this);
        }
        // The code is drawn before the request and passed on even when creation fails.
        String inviteCode = newInviteCode();
        String unitId = token != null ? createUnit(token, inviteCode) : null;
        return BuildersKt.withContext(Dispatchers.getMain(), new UnitJoinTask(unitId, callback, unitName, inviteCode, target, null, 0), this);
    }

    /** runQuery on units where name == unitName, limit 1: the document, or null when none or on failure. */
    private JSONObject findByName(String token) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(FirestoreRest.firestoreUrl() + ":runQuery").openConnection();
            JSONObject query = new JSONObject()
                    .put("from", new JSONArray().put(new JSONObject().put("collectionId", "units")))
                    .put("where", new JSONObject().put("fieldFilter", new JSONObject()
                            .put("field", new JSONObject().put("fieldPath", "name"))
                            .put("op", "EQUAL")
                            .put("value", new JSONObject().put("stringValue", unitName))))
                    .put("limit", 1);
            JSONArray results = new JSONArray(send(conn, "POST", token, new JSONObject().put("structuredQuery", query)));
            // An element without a document field, as when nothing matches, gives null.
            return results.length() > 0 ? results.getJSONObject(0).optJSONObject("document") : null;
        } catch (Exception e) {
            Log.e("FirestoreRest", "Query exception: " + e.getMessage(), e);
            return null;
        }
    }

    /** POST units: the new document's id, or null on failure. */
    private String createUnit(String token, String inviteCode) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(FirestoreRest.firestoreUrl() + "/units").openConnection();
            JSONObject fields = new JSONObject()
                    .put("name", new JSONObject().put("stringValue", unitName))
                    .put("invite_code", new JSONObject().put("stringValue", inviteCode))
                    .put("member_count", new JSONObject().put("integerValue", "1"));
            JSONObject document = new JSONObject(send(conn, "POST", token, new JSONObject().put("fields", fields)));
            // name is the full resource path; for ".../documents/units/k3X9" the id after the last
            // slash is "k3X9".
            String name = document.getString("name");
            return name.substring(name.lastIndexOf('/') + 1);
        } catch (Exception e) {
            Log.e("FirestoreRest", "Create exception: " + e.getMessage(), e);
            return null;
        }
    }

    private static String send(HttpURLConnection conn, String method, String token, JSONObject body) throws Exception {
        conn.setRequestMethod(method);
        // Connect and read each wait at most 10 seconds before throwing, which the callers catch.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setRequestProperty("Authorization", "Bearer " + token);
        conn.setRequestProperty("Content-Type", "application/json");
        // Required before getOutputStream, through which the JSON body is sent.
        conn.setDoOutput(true);
        try (OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream(), StandardCharsets.UTF_8)) {
            writer.write(body.toString());
        }
        // Any status but 200 throws, so the callers log it and return null.
        if (conn.getResponseCode() != 200) {
            throw new IllegalStateException("HTTP " + conn.getResponseCode());
        }
        try (java.io.InputStream in = conn.getInputStream()) {
            // The whole response body is read as UTF-8 text for the JSON parser.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String newInviteCode() {
        SecureRandom random = new SecureRandom();
        StringBuilder code = new StringBuilder();
        // Six independent draws from 32 symbols give 32^6 = 1,073,741,824 possible codes.
        for (int i = 0; i < 6; i++) {
            code.append(CODE_CHARACTERS.charAt(random.nextInt(CODE_CHARACTERS.length())));
        }
        return code.toString();
    }
}
