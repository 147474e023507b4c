/*
 * A coroutine body with three kinds; each field's meaning depends on the kind. Kind 0 reports a
 * unit found by name, or runs a fallback lambda when the name is null. Kind 1 applies a member
 * update that a BooleanRef marks as succeeded or failed. Kind 2 reads a unit document in Firestore
 * REST shape, updates the saved unit prefs, subscribes to the unit's messaging topic and runs the
 * change and completion callbacks. invoke clones the task through create and runs the clone's
 * invokeSuspend with Unit. No branch suspends, and every path returns Unit.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class UnitJoinTask extends SuspendLambda implements Function2 {

    // 0: report the unit or signal a missing one, 1: apply a member update, 2: store a fetched unit document.
    public final int kind;
    /**
     * Kind 0 holds the unit name here, kind 1 a BooleanRef, and kind 2 the unit id.
     */
    public final Serializable name;
    public final Object callback;
    public final Object fields;
    public final Object listener;
    public final Object context;

    public UnitJoinTask(Serializable name, Function1 callback, Object fields, Object listener, Object context, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.name = name;
        this.callback = callback;
        this.fields = fields;
        this.listener = listener;
        this.context = context;
    }

    /**
     * This constructor maps the kind 2 arguments into the shared fields. The document goes to
     * fields, the completion listener to listener, the prefs to callback, the unit id to name, and
     * the change callback to context.
     */
    public UnitJoinTask(JSONObject document, Function0 listener, AppPrefs prefs, String unitId, Function0 onChanged, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.fields = document;
        this.listener = listener;
        this.callback = prefs;
        this.name = unitId;
        this.context = onChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0: {
                ((UnitJoinTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((UnitJoinTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((UnitJoinTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int kind = this.kind;
        Object context = this.context;
        Serializable name = this.name;
        Object callback = this.callback;
        Object fields = this.fields;
        Object listener = this.listener;
        switch (kind) {
            case 0:
                // The casts fix each kind's field types. A mismatch throws ClassCastException
                // here, before the body runs.
                return new UnitJoinTask((String) name, (Function1) callback, (String) fields, (String) listener, (ContextLambda) context, continuation, 0);
            case 1:
                return new UnitJoinTask((BooleanRef) name, (Function1) callback, (UnitInfo) fields, (Function1) listener, (Context) context, continuation, 1);
            default:
                // Kind 2 is rebuilt through the document constructor, which puts every value back
                // in the same field and keeps kind 2.
                return new UnitJoinTask((JSONObject) fields, (Function0) listener, (AppPrefs) callback, (String) name, (Function0) context, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Object context = this.context;
        Serializable name = this.name;
        Object fields = this.fields;
        Object callback = this.callback;
        Object listener = this.listener;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                String unitName = (String) name;
                // Example: name "A", fields "x" and listener "y" pass UnitInfo("A", "x", "y") to
                // callback. A null name runs the context lambda instead, and callback is not
                // called.
                if (unitName != null) {
                    ((Function1) callback).invoke(new UnitInfo(unitName, (String) fields, (String) listener));
                } else {
                    ((ContextLambda) context).run();
                }
                return unit;
            }
            case 1: {
                Function1 flowCollector = (Function1) listener;
                ResultKt.throwOnFailure(obj);
                // listener is called exactly once, with TRUE after the callback handles the event
                // or with FALSE after the error message shows.
                if (((BooleanRef) name).element) {
                    UnitInfo event = (UnitInfo) fields;
                    ((Function1) callback).invoke(event);
                    flowCollector.invoke(Boolean.TRUE);
                } else {
                    CommonUtils.show((Context) context, "Chyba při aktualizaci členů");
                    flowCollector.invoke(Boolean.FALSE);
                }
                return unit;
            }
            default: {
                Function0 listenerProvider = (Function0) listener;
                AppPrefs prefs = (AppPrefs) callback;
                ResultKt.throwOnFailure(obj);
                JSONObject document = (JSONObject) fields;
                // A null document leaves prefs and topic subscriptions untouched and only runs the
                // completion listener, if there is one.
                if (document == null) {
                    if (listenerProvider != null) {
                        listenerProvider.invoke();
                    }
                } else {
                    JSONObject documentFields = document.optJSONObject("fields");
                    JSONObject nameObject;
                    String unitName;
                    // optString returns an empty string for a missing "stringValue". The length
                    // test turns that into null, as it does for a missing "fields" or "name".
                    // Example: {"fields":{"name":{"stringValue":"Alpha"}}} gives unitName "Alpha",
                    // and inviteCode is null.
                    if (documentFields == null || (nameObject = documentFields.optJSONObject("name")) == null
                            || (unitName = nameObject.optString("stringValue")) == null || unitName.length() <= 0) {
                        unitName = null;
                    }
                    JSONObject inviteCodeObject;
                    String inviteCode;
                    if (documentFields == null || (inviteCodeObject = documentFields.optJSONObject("invite_code")) == null
                            || (inviteCode = inviteCodeObject.optString("stringValue")) == null || inviteCode.length() <= 0) {
                        inviteCode = null;
                    }

                    // The saved values are read before the edit, so UnitPrefsUpdate receives both
                    // the old and new name and invite code, along with the BooleanRef.
                    String savedName = prefs.getString("unit_name", null);
                    String savedInviteCode = prefs.getString("unit_invite_code", null);

                    // The flag starts false. onChanged runs only if it reads true after the edit
                    // call.
                    BooleanRef unitJoinResult = new BooleanRef();
                    prefs.edit(new UnitPrefsUpdate(unitName, savedName, unitJoinResult, inviteCode, savedInviteCode));

                    // Subscribe to the unit's messaging topic.
                    FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                    // The topic is "unit_" plus the unit id, for example "unit_abc". The id must
                    // be non-null, since String.concat throws NullPointerException on null.
                    String topic = "unit_".concat((String) name);
                    // The subscription runs in the background. The callbacks below do not wait for it.
                    firebaseMessaging.subscribeToTopic(topic);

                    if (unitJoinResult.element) {
                        Function0 provider = (Function0) context;
                        if (provider != null) {
                            provider.invoke();
                        }
                    }

                    // The completion listener runs last, after the optional change callback.
                    if (listenerProvider != null) {
                        listenerProvider.invoke();
                    }
                }
                return unit;
            }
        }
    }
}
