/*
 * Packs nine coroutine lambda bodies into one class, chosen by kind: preference writes and a
 * preference-key check, a profile-state order check, lifecycle observer registration, a blocking
 * run of a captured function, a Firestore alert fetch that builds alert data and may open the
 * alert screen, a REST rename of a unit, and a list-fragment update. Each call to invoke builds a
 * fresh instance through create, which copies the captured object and stores the lambda argument
 * in value, then runs invokeSuspend on that instance at once. invokeSuspend switches on kind,
 * reads value and captured, and rethrows any failure unchanged through sneakyThrow. Kinds 4 and 7
 * instead take value from the four-argument constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import cz.telrilia.AlertActivity;
import cz.telrilia.MyFirebaseMessagingService;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.json.JSONObject;

/**
 * Instances built by the public constructors act as factories; create makes the per-call copies
 * that invokeSuspend actually runs.
 */
public final class ReceiverSuspendLambda extends SuspendLambda implements Function2 {
    public ReceiverSuspendLambda(Object captured, Continuation continuation, int kind) {
        // Arity 2 tells SuspendLambda that the function takes the lambda argument plus a
        // continuation, matching Function2.invoke.
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every body runs inside this try, so anything thrown, such as the stored cause rethrown
        // in kind 5, leaves through sneakyThrow without being wrapped.
        try {
            int kind = this.kind;
            Object captured = this.captured;
            // Kinds that have no result of their own return this Unit instance.
            Object unit = Unit.INSTANCE;
            switch (kind) {
                // Kind 0: value is the MutablePreferences being edited, and each entry of the
                // captured editor's values map is copied into it according to the value's type; an
                // entry whose value is not null and not a Boolean, String, Integer, Long or Set is
                // left out.
                case 0: {
                    MutablePreferences settings = (MutablePreferences) this.value;
                    // throwOnFailure rethrows when result holds a failure, as in each other body.
                    ResultKt.throwOnFailure(result);
                    for (Map.Entry entry : (Set<Map.Entry>) (Set) ((PrefsEditor) captured).values.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof Boolean) {
                            settings.set(new StringKey(key), value);
                        } else {
                            if (value instanceof String) {
                                settings.set(new StringKey(key), value);
                            } else {
                                if (value instanceof Integer) {
                                    settings.set(new StringKey(key), value);
                                } else {
                                    if (value instanceof Long) {
                                        settings.set(new StringKey(key), value);
                                    } else {
                                        if (value instanceof Set) {
                                            settings.set(new StringKey(key), (Set) value);
                                        } else {
                                            // A null value deletes the key instead of storing
                                            // anything.
                                            if (value == null) {
                                                settings.remove(new StringKey(key));
                                                settings.remove(new StringKey(key));
                                                settings.remove(new StringKey(key));
                                                settings.remove(new StringKey(key));
                                                settings.remove(new StringKey(key));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
                // Kind 1: the result is true only when the argument is a Checkpoint whose order
                // does not exceed the captured Checkpoint's order; for example orders 2 and 5 give
                // true, and 5 and 2 give false. Any other argument type gives false.
                case 1: {
                    ResultKt.throwOnFailure(result);
                    ProfileState state = (ProfileState) this.value;
                    return Boolean.valueOf(state instanceof Checkpoint
                            && ((Checkpoint) state).order <= ((Checkpoint) (ProfileState) captured).order);
                }
                // Kind 2: writes the captured Long under TimestampKey.KEY in the preferences
                // argument.
                case 2:
                    ResultKt.throwOnFailure(result);
                    ((MutablePreferences) this.value).set(TimestampKey.KEY, (Long) captured);
                    return unit;
                // Kind 3: the argument is the scope the lambda runs in. The captured
                // LifecycleCoroutineScopeImpl is registered as an observer only while its
                // registry's state compares at or above INITIALIZED; otherwise the scope's Job, if
                // its context has one, is cancelled so the scope ends.
                case 3: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.value;
                    LifecycleCoroutineScopeImpl event = (LifecycleCoroutineScopeImpl) captured;
                    LifecycleRegistry registry = event.lifecycle;
                    if (registry.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        registry.addObserver(event);
                    } else {
                        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return unit;
                }
                // Kind 4: value holds the document path passed to fetchDocument, and captured is
                // the messaging service. The body returns unit with no effect when there is no
                // token or no document, or when any level of fields, currentAlert, mapValue and
                // fields is missing.
                case 4: {
                    MyFirebaseMessagingService service = (MyFirebaseMessagingService) captured;
                    ResultKt.throwOnFailure(result);
                    String token = FirestoreRest.currentToken();
                    if (token != null) {
                        JSONObject doc = FirestoreRest.fetchDocument((String) this.value, token);
                        if (doc != null) {
                            JSONObject fields = doc.optJSONObject("fields");
                            if (fields != null) {
                                JSONObject currentAlert = fields.optJSONObject("currentAlert");
                                if (currentAlert != null) {
                                    JSONObject mapValue = currentAlert.optJSONObject("mapValue");
                                    if (mapValue != null) {
                                        JSONObject alertFields = mapValue.optJSONObject("fields");
                                        if (alertFields != null) {
                                            // parseFields converts the alert's fields object into
                                            // a map, and every lookup below reads from that map.
                                            LinkedHashMap map = MyFirebaseMessagingService.parseFields(alertFields);
                                            String popis = FieldReader.getString(map, "popis");
                                            // The reporter pattern is searched in popis. Group 1,
                                            // when present, becomes a fallback reporter after
                                            // whitespace is trimmed and then '.', ',' and ';' are
                                            // removed by trimChars.
                                            PairHolder matchResult = AlertPatterns.find(FieldReader.REPORTER_PATTERN, popis);
                                            String reporterFromText = null;
                                            if (matchResult != null) {
                                                List groups = matchResult.groupValues();
                                                String rawReporter = (String) (1 < groups.size() ? groups.get(1) : null);
                                                if (rawReporter != null) {
                                                    String trimmedReporter = StringUtils.trim(rawReporter).toString();
                                                    reporterFromText = trimmedReporter != null ? StringUtils.trimChars(trimmedReporter, '.', ',', ';') : null;
                                                }
                                            }
                                            // With a match, the summary keeps only the text before
                                            // the match start, so the reporter part is cut off.
                                            // For example, a match starting at index 10 keeps
                                            // characters 0 to 9 of popis, which are then trimmed
                                            // and stripped of ',', ';', '-' and ':' by trimChars.
                                            String summary;
                                            if (matchResult != null) {
                                                Matcher m = (Matcher) matchResult.matcher;
                                                String textBeforeReporter = popis.substring(0, m.start());
                                                summary = StringUtils.trim(textBeforeReporter).toString();
                                                summary = StringUtils.trimChars(summary, ',', ';', '-', ':');
                                            } else {
                                                summary = StringUtils.trim(popis).toString();
                                            }
                                            // For timestamp, a Long is formatted as epoch
                                            // milliseconds, and a String is parsed as an ISO-8601
                                            // instant and then formatted, falling back to the raw
                                            // string. Any other type, including a missing key,
                                            // uses the current time.
                                            Object rawTs = map.get("timestamp");
                                            String ts = "";
                                            if (rawTs instanceof Long) {
                                                ts = CommonUtils.formatTime(((Number) rawTs).longValue());
                                            } else {
                                                if (rawTs instanceof String) {
                                                    Object parseRes;
                                                    // Wrapping the thrown error in Failure turns any
                                                    // error from parsing or formatting into null at the
                                                    // next step instead of letting it escape.
                                                    try {
                                                        parseRes = CommonUtils.formatTime(Instant.parse((CharSequence) rawTs).toEpochMilli());
                                                    } catch (Throwable th) {
                                                        parseRes = new Failure(th);
                                                    }
                                                    ts = (String) (parseRes instanceof Failure ? null : parseRes);
                                                    if (ts == null) {
                                                        ts = (String) rawTs;
                                                    }
                                                } else {
                                                    ts = CommonUtils.formatTime(System.currentTimeMillis());
                                                }
                                            }
                                            // vozidla lists own vehicles: for each map in
                                            // vlastniTechnika the trimmed, non-blank volacka is
                                            // shown, otherwise the trimmed vozidlo, and items that
                                            // are not maps or have neither key are skipped. For
                                            // example, [{volacka:" ", vozidlo:" V1 "},
                                            // {volacka:"A2"}] gives "V1, A2". If vlastniTechnika
                                            // is missing or is not a list, vozidla stays empty.
                                            String vozidla = "";
                                            Object rawVt = map.get("vlastniTechnika");
                                            List<?> vtList = rawVt instanceof List ? (List) rawVt : null;
                                            if (vtList != null) {
                                                List<String> displayVozidla = new ArrayList<>();
                                                for (Object itemVt : vtList) {
                                                    Map<?, ?> vtMap = itemVt instanceof Map ? (Map) itemVt : null;
                                                    String shownVehicle = null;
                                                    if (vtMap != null) {
                                                        Object rawVc = vtMap.get("volacka");
                                                        if (rawVc != null) {
                                                            String vcStr = rawVc.toString();
                                                            if (vcStr != null) {
                                                                vcStr = StringUtils.trim(vcStr).toString();
                                                                // a blank call sign falls back to the vehicle name
                                                                if (StringUtils.isBlank(vcStr)) {
                                                                    vcStr = null;
                                                                }
                                                                if (vcStr != null) {
                                                                    shownVehicle = vcStr;
                                                                }
                                                            }
                                                        }
                                                        if (shownVehicle == null) {
                                                            Object rawVz = vtMap.get("vozidlo");
                                                            String vzStr = rawVz != null ? rawVz.toString() : null;
                                                            shownVehicle = vzStr != null ? StringUtils.trim(vzStr).toString() : null;
                                                        }
                                                    }
                                                    if (shownVehicle != null) {
                                                        displayVozidla.add(shownVehicle);
                                                    }
                                                }
                                                vozidla = StringUtils.joinToString(displayVozidla, ", ", null, null, null, 62);
                                            }
                                            // jednotkyMap groups the other units' vehicles by
                                            // jednotka, which defaults to "Ostatní". As a
                                            // LinkedHashMap it keeps the groups in first-seen
                                            // order.
                                            LinkedHashMap<String, List<String>> jednotkyMap = new LinkedHashMap<String, List<String>>();
                                            Object rawOt = map.get("ostatniTechnika");
                                            List<?> otList = rawOt instanceof List ? (List) rawOt : null;
                                            if (otList != null) {
                                                for (Object itemOt : otList) {
                                                    Map<?, ?> otMap = itemOt instanceof Map ? (Map) itemOt : null;
                                                    if (otMap == null) {
                                                        continue;
                                                    } else {
                                                        Object rawJednotka = otMap.get("jednotka");
                                                        String jedStr = "Ostatn\u00ed";
                                                        if (rawJednotka != null) {
                                                            String jednotkaText = rawJednotka.toString();
                                                            if (jednotkaText != null) {
                                                                jedStr = jednotkaText;
                                                            }
                                                        }
                                                        Object rawVzOt = otMap.get("vozidlo");
                                                        String vzOtStr = "";
                                                        if (rawVzOt != null) {
                                                            String vozidloText = rawVzOt.toString();
                                                            if (vozidloText != null) {
                                                                vzOtStr = vozidloText;
                                                            }
                                                        }
                                                        Object rawVcOt = otMap.get("volacka");
                                                        String vcOtStr = "";
                                                        if (rawVcOt != null) {
                                                            String volackaText = rawVcOt.toString();
                                                            if (volackaText != null) {
                                                                vcOtStr = volackaText;
                                                            }
                                                        }
                                                        // Each entry is vozidlo, followed by " (volacka)"
                                                        // when volacka is non-empty. For example, vozidlo
                                                        // "V" with volacka "c" gives "V (c)", while an empty
                                                        // vozidlo with volacka "c" gives " (c)". Entries
                                                        // whose text is empty are dropped.
                                                        if (vcOtStr.length() > 0) {
                                                            vzOtStr = vzOtStr + " (" + vcOtStr + ")";
                                                        }
                                                        if (vzOtStr.length() > 0) {
                                                            List<String> v = (List) jednotkyMap.get(jedStr);
                                                            if (v == null) {
                                                                v = new ArrayList<>();
                                                                jednotkyMap.put(jedStr, v);
                                                            }
                                                            v.add(vzOtStr);
                                                        }
                                                    }
                                                }
                                            }
                                            // Each group becomes "<b>unit</b><br/>" followed by
                                            // its entries joined with "<br/>" through
                                            // Function1Lambda(0). The groups are then joined with
                                            // "<br/>", so ostatniTechnikaStr is HTML text.
                                            List groupsHtml = new ArrayList(jednotkyMap.size());
                                            for (Map.Entry entry : jednotkyMap.entrySet()) {
                                                groupsHtml.add("<b>" + ((String) entry.getKey()) + "</b><br/>" + StringUtils.joinToString((List) entry.getValue(), "<br/>", null, null, new Function1Lambda(0), 30));
                                            }
                                            String ostatniTechnikaStr = StringUtils.joinToString(groupsHtml, "<br/>", null, null, null, 62);
                                            String ulice = FieldReader.getString(map, "ulice");
                                            String cp = FieldReader.getString(map, "cp");
                                            String co = FieldReader.getString(map, "co");
                                            String km = FieldReader.getString(map, "km");
                                            String upresneni = FieldReader.getString(map, "upresneni");
                                            // The address joins the non-empty parts: ulice, then
                                            // cp and co as "cp/co" after a space, then km followed
                                            // by ". km" after a comma, then upresneni in
                                            // parentheses, or bare when it is the only part. For
                                            // example, ulice "Main", cp "12", co "3" and upresneni
                                            // "yard" give "Main 12/3 (yard)", and km "5" alone
                                            // gives "5. km".
                                            StringBuilder addressBuilder = new StringBuilder();
                                            if (ulice.length() > 0) {
                                                addressBuilder.append(ulice);
                                            }
                                            StringBuilder cislaBuilder = new StringBuilder();
                                            if (cp.length() > 0) {
                                                cislaBuilder.append(cp);
                                            }
                                            if (co.length() > 0) {
                                                if (cislaBuilder.length() > 0) {
                                                    cislaBuilder.append("/");
                                                }
                                                cislaBuilder.append(co);
                                            }
                                            String cisla = cislaBuilder.toString();
                                            if (cisla.length() > 0) {
                                                if (addressBuilder.length() > 0) {
                                                    addressBuilder.append(" ");
                                                }
                                                addressBuilder.append(cisla);
                                            }
                                            if (km.length() > 0) {
                                                if (addressBuilder.length() > 0) {
                                                    addressBuilder.append(", ");
                                                }
                                                addressBuilder.append(km.concat(". km"));
                                            }
                                            if (upresneni.length() > 0) {
                                                if (addressBuilder.length() > 0) {
                                                    addressBuilder.append(" (" + upresneni + ")");
                                                } else {
                                                    addressBuilder.append(upresneni);
                                                }
                                            }
                                            String fullAddress = addressBuilder.toString();
                                            String typ = FieldReader.getString(map, "typ");
                                            String podtyp = FieldReader.getString(map, "podtyp");
                                            String obec = FieldReader.getString(map, "obec");
                                            String stupenPoplachu = FieldReader.getString(map, "stupenPoplachu");
                                            // A blank stupenPoplachu defaults to "I. stupeň".
                                            // Otherwise, when LEVEL_PATTERN matches, the value
                                            // becomes group 1 followed by ". stupeň"; a value that
                                            // does not match is kept unchanged.
                                            if (StringUtils.isBlank(stupenPoplachu)) {
                                                stupenPoplachu = "I. stupe\u0148";
                                            } else {
                                                PairHolder levelMatch = AlertPatterns.find(DispatchTypes.LEVEL_PATTERN, stupenPoplachu);
                                                if (levelMatch != null) {
                                                    List levelGroups = levelMatch.groupValues();
                                                    String level = (String) (1 < levelGroups.size() ? levelGroups.get(1) : null);
                                                    if (level != null) {
                                                        stupenPoplachu = level.concat(". stupe\u0148");
                                                    }
                                                }
                                            }
                                            // An explicit oznamovatel field wins; the reporter cut
                                            // from popis is used only when that field is empty.
                                            String oznamovatel = FieldReader.getString(map, "oznamovatel");
                                            if (oznamovatel.length() == 0) {
                                                oznamovatel = reporterFromText != null ? reporterFromText : "";
                                            }
                                            String gps = FieldReader.getString(map, "gps");
                                            String castObce = FieldReader.getString(map, "castObce");
                                            String patro = FieldReader.getString(map, "patro");
                                            String silnice = FieldReader.getString(map, "silnice");
                                            String silniceSmer = FieldReader.getString(map, "silniceSmer");
                                            String objekt = FieldReader.getString(map, "objekt");
                                            String infoVZ = FieldReader.getString(map, "infoVZ");
                                            String uzavery = FieldReader.getString(map, "uzavery");
                                            String udalostId = FieldReader.getString(map, "udalostId");
                                            // ParsedVyjezd receives its fields by position, with
                                            // an empty fourth argument, the literal source label
                                            // "Poplach z Firestoru" and two nulls, so this
                                            // argument order must match its constructor.
                                            ParsedVyjezd data = new ParsedVyjezd(typ, podtyp, obec, "", summary, stupenPoplachu, vozidla, ts, "Poplach z Firestoru", null, null, oznamovatel, ostatniTechnikaStr, gps, fullAddress, castObce, patro, km, silnice, silniceSmer, objekt, infoVZ, uzavery, udalostId);
                                            // The built data goes to a TaskContinuation launched
                                            // on a new IO-dispatcher scope, so that work runs
                                            // whether or not the alert screen opens below.
                                            CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new TaskContinuation(service, data, null, 13), 3);
                                            kotlin.Lazy prefs = service.prefs;
                                            // The alert screen opens only when app_active (default
                                            // true) and channel_email (default false) are both
                                            // true.
                                            if (((AppPrefs) prefs.getValue()).getBoolean("app_active", true) && ((AppPrefs) prefs.getValue()).getBoolean("channel_email", false)) {
                                                Intent ai = new Intent(service, AlertActivity.class);
                                                ai.putExtra("FROM_FIRESTORE", true);
                                                ai.putExtra("SOURCE_PRIORITY", 3);
                                                data.putIntoIntent(ai);
                                                Context context = service.getApplicationContext();
                                                PowerManager powerManager = context.getSystemService(PowerManager.class);
                                                // When a PowerManager is available, a partial wake
                                                // lock is held for at most 3000 ms through acquire's
                                                // timeout, which releases it without an explicit
                                                // release call.
                                                PowerManager.WakeLock wakeLock = powerManager != null ? powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "HasApp:EmergencyWakeLock") : null;
                                                try {
                                                    if (wakeLock != null) {
                                                        wakeLock.acquire(3000L);
                                                    }
                                                    ai.addFlags(872546304);
                                                    context.startActivity(ai);
                                                } catch (Exception e) {
                                                    // A failure to start the activity is only logged,
                                                    // and the TaskContinuation launched above is not
                                                    // affected.
                                                    Log.e("NotificationHelper", "Selhalo spu\u0161t\u011bn\u00ed okna poplachu: " + e.getMessage());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
                // Kind 5: runs the captured function in a new StandaloneCoroutine and blocks the
                // calling thread until it finishes. The argument scope's interceptor, found under
                // INTERCEPTOR_KEY, is used both in the new context and for awaitBlocking.
                case 5: {
                    ResultKt.throwOnFailure(result);
                    CoroutineContext scopeContext = ((CoroutineScope) this.value).getCoroutineContext();
                    ListenerList key = ListenerList.INTERCEPTOR_KEY;
                    CoroutineContext.Element element = scopeContext.get(key);
                    DispatcherElement interceptor = (DispatcherElement) element;
                    // job is handed to the wrapped task, and its state is what the wait loop and
                    // the result extraction below read.
                    JobSupport job = Coroutines.newJob();
                    UnitQueryContinuation task = new UnitQueryContinuation(job, (Function2) captured, null, 10);
                    CoroutineContext combined = FloatPropertyCompat.combine(EmptyCoroutineContext.INSTANCE, interceptor, true);
                    CoroutineContextHolder defaultDispatcher = IoDispatchers.DEFAULT;
                    // IoDispatchers.DEFAULT is added only when the combined context is not already
                    // that dispatcher and has no element under INTERCEPTOR_KEY, so an existing
                    // interceptor is kept.
                    CoroutineContext started = combined != defaultDispatcher && combined.get(key) == null ? combined.plus(defaultDispatcher) : combined;
                    StandaloneCoroutine coroutine = new StandaloneCoroutine((CoroutineContext) started, true);
                    coroutine.start(4, coroutine, task);
                    // While the job is incomplete, whatever awaitBlocking returns becomes this
                    // body's result, and exceptions other than InterruptedException propagate.
                    while (job.state() instanceof Incomplete) {
                        try {
                            return Coroutines.awaitBlocking(interceptor, new BlockingContinuation(job, null, 5));
                        } catch (Exception e) {
                            // an interrupted wait is retried while the job is still running
                            if (!(e instanceof InterruptedException)) {
                                throw e;
                            }
                        }
                    }
                    // This point is reached when the job was already complete before any wait. An
                    // exceptional completion rethrows its cause; otherwise unboxState unwraps the
                    // stored result.
                    Object state = job.state();
                    Object outcome = null;
                    if (!(state instanceof Incomplete)) {
                        if (state instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally) state).cause;
                        }
                        outcome = ThemeUtils.unboxState(state);
                    } else {
                        TaggedDispatcher.throwState("This job has not completed yet");
                    }
                    return outcome;
                }
                // Kind 6: returns true when the captured set is the MIGRATE_ALL sentinel, compared
                // by identity, or names any key that is absent from the preferences argument. For
                // example, captured {"a","b"} with stored keys {"a"} gives true, while an empty
                // captured set gives false.
                case 6: {
                    ResultKt.throwOnFailure(result);
                    Iterable keySet = ((MutablePreferences) this.value).asMap().keySet();
                    // collectionSizeOrDefault only presizes the list from the key set's size.
                    ArrayList desired = new ArrayList(CollectionsKt.collectionSizeOrDefault(keySet, 10));
                    for (StringKey stringKey : (Iterable<StringKey>) keySet) {
                        desired.add(stringKey.value);
                    }
                    Set set = (Set) captured;
                    boolean missing = true;
                    if (set != PrefsUtil.MIGRATE_ALL) {
                        missing = false;
                        for (Object obj : set) {
                            if (!desired.contains((String) obj)) {
                                missing = true;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(missing);
                }
                // Kind 7: renames a unit through the Firestore REST API and returns whether the
                // server answered 200; value is the unit id and captured is the new name. With no
                // token it returns false without making any request.
                case 7: {
                    ResultKt.throwOnFailure(result);
                    String token = FirestoreRest.currentToken();
                    Boolean renamed;
                    if (token == null) {
                        renamed = Boolean.FALSE;
                    } else {
                        String unitId = (String) this.value;
                        String newName = (String) captured;
                        boolean ok = false;
                        try {
                            // updateMask.fieldPaths=name limits the update to the name field, so
                            // the document's other fields stay as they are.
                            String patchUrl = FirestoreRest.firestoreUrl() + "/units/" + unitId + "?updateMask.fieldPaths=name";
                            URLConnection openConnection = new URL(patchUrl).openConnection();
                            HttpURLConnection conn = (HttpURLConnection) openConnection;
                            // When the connection rejects PATCH with ProtocolException, the
                            // request falls back to POST with the X-HTTP-Method-Override header
                            // naming PATCH.
                            try {
                                conn.setRequestMethod("PATCH");
                            } catch (ProtocolException unused) {
                                conn.setRequestMethod("POST");
                                conn.setRequestProperty("X-HTTP-Method-Override", "PATCH");
                            }
                            // Connect and read each time out after 10000 ms; a timeout throws, is
                            // caught below, and gives false.
                            conn.setConnectTimeout(10000);
                            conn.setReadTimeout(10000);
                            conn.setRequestProperty("Authorization", "Bearer ".concat(token));
                            conn.setRequestProperty("Content-Type", "application/json");
                            conn.setDoOutput(true);
                            // The body is {"fields":{"name":{"stringValue":newName}}}, the
                            // typed-value form that the update mask refers to.
                            JSONObject json = new JSONObject();
                            JSONObject fields = new JSONObject();
                            JSONObject nameObj = new JSONObject();
                            nameObj.put("stringValue", newName);
                            fields.put("name", nameObj);
                            json.put("fields", fields);
                            String jsonStr = json.toString();
                            // If the write fails, closeFinally closes the writer before the error
                            // is rethrown; on success the writer is closed explicitly before the
                            // response is read.
                            OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                            try {
                                writer.write(jsonStr);
                                writer.flush();
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(writer, th);
                                throw th;
                            }
                            writer.close();
                            // Only status 200 counts as success; any other code, like any
                            // exception, leaves ok false.
                            ok = conn.getResponseCode() == 200;
                        } catch (Exception e) {
                            Log.e("FirestoreRest", "Rename exception: " + e.getMessage(), e);
                        }
                        renamed = ok;
                    }
                    return renamed;
                }
                // Kind 8, which any other kind value also reaches: value is the new list, which is
                // submitted to the fragment's adapter. Exactly one of emptyView and listView is
                // then shown, depending on whether the list is empty.
                default: {
                    List list = (List) this.value;
                    ResultKt.throwOnFailure(result);
                    ListFragment fragment = (ListFragment) captured;
                    ListAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.submitList(list);
                        fragment.binding().emptyView.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);
                        fragment.binding().listView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                        return unit;
                    }
                    // An adapter that was never set is reported as an uninitialized "adapter"
                    // property; throw null only satisfies the compiler, because that call always
                    // throws.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, checked ones included, instead of
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Builds the per-call instance: most kinds copy captured and set value to the argument,
        // while kinds 4 and 7 use the four-argument constructor and carry over this instance's own
        // value, so their argument is not used.
        ReceiverSuspendLambda lambda;
        Object captured = this.captured;
        switch (this.kind) {
            case 0:
                lambda = new ReceiverSuspendLambda((PrefsEditor) captured, continuation, 0);
                lambda.value = value;
                break;
            case 1:
                lambda = new ReceiverSuspendLambda((ProfileState) captured, continuation, 1);
                lambda.value = value;
                break;
            case 2:
                lambda = new ReceiverSuspendLambda((Long) captured, continuation, 2);
                lambda.value = value;
                break;
            case 3:
                lambda = new ReceiverSuspendLambda((LifecycleCoroutineScopeImpl) captured, continuation, 3);
                lambda.value = value;
                break;
            case 4:
                lambda = new ReceiverSuspendLambda((String) this.value, (MyFirebaseMessagingService) captured, continuation, 4);
                break;
            case 5:
                lambda = new ReceiverSuspendLambda((Function2) captured, continuation, 5);
                lambda.value = value;
                break;
            case 6:
                lambda = new ReceiverSuspendLambda((Set) captured, continuation, 6);
                lambda.value = value;
                break;
            case 7:
                lambda = new ReceiverSuspendLambda((String) this.value, (String) captured, continuation, 7);
                break;
            default:
                lambda = new ReceiverSuspendLambda((ListFragment) captured, continuation, 8);
                lambda.value = value;
                break;
        }
        return lambda;
    }

    /**
     * value is the lambda argument. Kinds 0, 2, 3, 4 and 8 always return unit; the others return
     * the body's result.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each branch casts value to the type its body expects, so an argument of another type
        // fails with ClassCastException before any work is done.
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((ReceiverSuspendLambda) create((Continuation) continuation, (MutablePreferences) value)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((ReceiverSuspendLambda) create((Continuation) continuation, (ProfileState) value)).invokeSuspend(unit);
            case 2:
                ((ReceiverSuspendLambda) create((Continuation) continuation, (MutablePreferences) value)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ReceiverSuspendLambda) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ReceiverSuspendLambda) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((ReceiverSuspendLambda) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 6:
                return ((ReceiverSuspendLambda) create((Continuation) continuation, (MutablePreferences) value)).invokeSuspend(unit);
            case 7:
                return ((ReceiverSuspendLambda) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            default:
                ((ReceiverSuspendLambda) create((Continuation) continuation, (List) value)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Used for kinds 4 and 7, where value is a fixed String (the document path or the unit id) set
     * at construction instead of per call.
     */
    public ReceiverSuspendLambda(String value, Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
        this.captured = captured;
    }

    /**
     * Selects the body that invokeSuspend, create and invoke run. Values 0 to 7 each have their
     * own body, and any other value acts as 8, which create also stores.
     */
    public final int kind;
    /**
     * Holds the per-call argument, or the String set by the four-argument constructor; it is not
     * final because create assigns it after construction.
     */
    public Object value;
    /**
     * The object the lambda closes over; its type depends on kind, for example a PrefsEditor for
     * kind 0 and a ListFragment for kind 8.
     */
    public final Object captured;

    /**
     * The cast to T is unchecked and erased, so the compiler accepts throwing any Throwable
     * without declaring it. The RuntimeException return type only lets callers write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
