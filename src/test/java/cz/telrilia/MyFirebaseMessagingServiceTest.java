/*
 * Exercises MyFirebaseMessagingService by calling onMessageReceived directly while
 * FirestoreStandIns serves the SEED document for unit U1. A new_alert push fetches the unit's
 * currentAlert, stores one EmergencyDispatch row and starts AlertActivity; other data goes to the
 * alert launcher with its body. Each test relies on setUp storing unit_id U1 and enabling
 * channel_email first. Because fetching and storing happen off the main thread, results are polled
 * by await, which idles the main looper between sleeps. The static AppDatabase instance is closed
 * and cleared after each test.
 */
package cz.telrilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EmergencyDispatch;
import unnamed.FirestoreStandIns;
import unnamed.CommonUtils;

/** Push messages: new_alert fetches the unit's currentAlert from Firestore, stores it once and opens the alert. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * Firestore REST-style typed values for the document units/U1. Its currentAlert map supplies
     * the fields the alert intent carries, such as obec, which the first test expects as "Brno".
     */
    private static final String SEED = "{\"units/U1\": {\"name\": {\"stringValue\": \"SDH Horní\"},"
            + " \"currentAlert\": {\"mapValue\": {\"fields\": {"
            + "\"typ\": {\"stringValue\": \"POŽÁR\"}, \"podtyp\": {\"stringValue\": \"NÍZKÉ BUDOVY\"},"
            + " \"obec\": {\"stringValue\": \"Brno\"}, \"ulice\": {\"stringValue\": \"Hlavní\"}, \"cp\": {\"stringValue\": \"12\"},"
            + " \"popis\": {\"stringValue\": \"hoří kontejner OZN: Novák\"}, \"stupenPoplachu\": {\"stringValue\": \"2\"},"
            + " \"timestamp\": {\"timestampValue\": \"2025-03-12T13:05:00Z\"},"
            + " \"vlastniTechnika\": {\"arrayValue\": {\"values\": [{\"mapValue\": {\"fields\": {\"volacka\": {\"stringValue\": \"CAS 20\"}}}}]}}"
            + "}}}}}";

    private final Application app = RuntimeEnvironment.getApplication();
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() throws Exception {
        // initializeApp fails if a default FirebaseApp already exists, so it is only called when
        // none is registered for this application.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        // create() alone is enough here: the tests call onMessageReceived themselves instead of
        // going through a bound or started service.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        CommonUtils.prefs(app).edit(editor -> {
            editor.putBoolean("channel_email", true);
            editor.putString("unit_id", "U1");
            return null;
        });
    }

    @After
    public void closeDatabase() {
        // AppDatabase.INSTANCE is static and would outlive this test's application. Closing and
        // clearing it makes the next getInstance build a database for the next test.
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
        }
        AppDatabase.INSTANCE = null;
    }

    private List<EmergencyDispatch> stored() throws InterruptedException {
        // Calls the suspending getAll from Java by running it inside runBlocking and passing its
        // continuation through. The raw casts bridge Kotlin's generic continuation and result
        // types.
        return (List<EmergencyDispatch>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppDatabase.getInstance(app).getDao().getAll((kotlin.coroutines.Continuation) continuation));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives the condition 20 seconds. Each round idles the main looper so posted work can run,
        // then sleeps 20 ms. If the deadline passes first, the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private Intent nextAlert() throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one that satisfied the
        // condition is kept in the one-element array; a lambda cannot assign a local variable.
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    private void deliver(String key, String value) {
        // Builds a data-only message. The argument to the builder is the recipient address, and
        // the single key/value pair is all the service sees.
        service.onMessageReceived(new RemoteMessage.Builder("unit@fcm.googleapis.com").addData(key, value).build());
    }

    @Test
    public void newAlertIsFetchedStoredOnceAndOpensTheAlert() throws Exception {
        try (FirestoreStandIns standIns = new FirestoreStandIns(app, SEED, "test-secret")) {
            deliver("type", "new_alert");
            Intent alert = nextAlert();
            assertEquals(AlertActivity.class.getName(), alert.getComponent().getClassName());
            assertTrue(alert.getBooleanExtra("FROM_FIRESTORE", false));
            // Firestore alerts carry priority 3, above the 1 that the call-screening placeholder
            // alert carries.
            assertEquals(3, alert.getIntExtra("SOURCE_PRIORITY", 0));
            assertEquals("Brno", alert.getStringExtra("obec"));
            await(() -> {
                try {
                    return stored().size() == 1;
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            });
            EmergencyDispatch row = stored().get(0);
            // The stored row's text is a fixed label for Firestore alerts, not the alert's
            // description field.
            assertEquals("Poplach z Firestoru", row.getText());
            assertTrue(row.isFirebase());

            // The same alert pushed again is the same event: still one row.
            deliver("type", "new_alert");
            nextAlert();
            // nextAlert only proves the second alert was started. The second wait gives a
            // duplicate insert time to land before the row count is checked.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, stored().size());

            // Any other data shows its body through the alert launcher.
            deliver("body", "Cvičení v 18:00");
            Intent other = nextAlert();
            assertEquals("Cvičení v 18:00", other.getStringExtra("SMS_BODY"));
            // The default passed is true, so this only passes when FROM_FIRESTORE is present and
            // set to false.
            assertEquals(false, other.getBooleanExtra("FROM_FIRESTORE", true));
        }
    }

    @Test
    public void withoutUnitOrWithARefusedTokenNothingIsStored() throws Exception {
        try (FirestoreStandIns standIns = new FirestoreStandIns(app, SEED, "other-secret")) {
            // The stand-in's sign-in issues tokens the Firestore stand-in refuses (401).
            deliver("type", "new_alert");
            // Nothing is expected to arrive, so await cannot be used. A fixed wait lets any fetch
            // that would succeed finish before absence is checked.
            Thread.sleep(1500);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(app).getNextStartedActivity());
            assertEquals(0, stored().size());

            CommonUtils.prefs(app).edit(editor -> {
                editor.remove("unit_id");
                return null;
            });
            deliver("type", "new_alert");
            // With unit_id removed, the check follows at once without waiting, so nothing may be
            // started even synchronously.
            assertNull(shadowOf(app).getNextStartedActivity());
            assertEquals(0, stored().size());
        }
    }
}
