/*
 * Checks that a token the FirestoreStandIns server refuses leaves the unit's stored state
 * unchanged. With that token, fetching U1 gives null and UnitSuspendLambda kind 5 gives FALSE.
 * UnitRefresh.launch runs only its first callback and keeps the saved name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The unit's Firestore work against the stand-ins with a token the Firestore stand-in refuses. */
@RunWith(RobolectricTestRunner.class)
public class UnitFirestoreTest {
    /**
     * One document, units/U1, in Firestore's REST value encoding, where integerValue holds the
     * member count of 2 as a string.
     */
    private static final String SEED = "{\"units/U1\": {\"name\": {\"stringValue\": \"SDH Horní\"},"
            + " \"invite_code\": {\"stringValue\": \"ABC123\"}, \"member_count\": {\"integerValue\": \"2\"}}}";

    private Context context;
    private AppPrefs prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = CommonUtils.prefs(context);
        // Initialising the default app twice would throw, so it is created only when none exists
        // yet.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
    }

    /** Runs the main looper until the condition holds (the IO parts run on their own threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 seconds; idling the main looper lets results posted from the IO
        // threads be handled.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aRefusedTokenChangesNothing() throws Exception {
        try (FirestoreStandIns standIns = new FirestoreStandIns(context, SEED, "other-secret")) {
            // A token exists, so the failures below come from its refusal rather than from a
            // missing token.
            assertNotNull(FirestoreRest.currentToken());
            assertNull(FirestoreRest.fetchDocument("U1", FirestoreRest.currentToken()));
            assertEquals(Boolean.FALSE, new UnitSuspendLambda("U1", null, 5).invokeSuspend(Unit.INSTANCE));
            // An old unit name is saved so the assertions below can show that the refused refresh
            // kept it.
            prefs.edit(editor -> {
                editor.putString("unit_id", "U1");
                editor.putString("unit_name", "Stará jména");
                return null;
            });
            List<String> calls = new ArrayList<>();
            UnitRefresh.launch(prefs, () -> calls.add("listener"), null, () -> calls.add("changed"));
            await(() -> !calls.isEmpty());
            // The list holding exactly one entry shows that the first callback ran once and that
            // the change callback never ran.
            assertEquals(List.of("listener"), calls);
            assertEquals("Stará jména", prefs.getString("unit_name", null));
            assertFalse(calls.contains("changed"));
        }
    }
}
