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

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The unit's Firestore work against the stand-ins: creation, refresh, leaving, a refused token. */
@RunWith(RobolectricTestRunner.class)
public class UnitFirestoreTest {
    private static final String SEED = "{\"units/U1\": {\"name\": {\"stringValue\": \"SDH Horní\"},"
            + " \"invite_code\": {\"stringValue\": \"ABC123\"}, \"member_count\": {\"integerValue\": \"2\"}}}";

    private Context context;
    private ColorHolder prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = Toaster.prefs(context);
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
    }

    /** Runs the main looper until the condition holds (the IO parts run on their own threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void createsAUnitOnceByNameAndRefreshesTheJoinedOne() throws Exception {
        try (FirestoreStandIns standIns = new FirestoreStandIns(context, SEED, "test-secret")) {
            List<FlowEvent> created = new ArrayList<>();
            FlowCollector onCreated = event -> created.add((FlowEvent) event);
            CoroutineUtils.launch(ResourceUtils.createScope(IoDispatchers.INSTANCE), null, 0, new UnitQueryCoroutine("SDH Dolní", context, onCreated, null, 11), 3);
            await(() -> !created.isEmpty());
            FlowEvent unit = created.get(0);
            assertEquals("SDH Dolní", unit.unitName);
            assertTrue(unit.inviteCode.matches("[A-Z0-9]{6}"));
            JSONObject stored = standIns.document("units/" + unit.unitId);
            assertEquals("SDH Dolní", stored.getJSONObject("name").getString("stringValue"));
            assertEquals(unit.inviteCode, stored.getJSONObject("invite_code").getString("stringValue"));
            assertEquals("1", stored.getJSONObject("member_count").getString("integerValue"));

            // A taken name is refused and nothing is created.
            CoroutineUtils.launch(ResourceUtils.createScope(IoDispatchers.INSTANCE), null, 0, new UnitQueryCoroutine("SDH Horní", context, onCreated, null, 11), 3);
            await(() -> "Název jednotky už existuje".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, created.size());

            // Refresh: a changed name on the server is stored and onChanged runs before the listener.
            prefs.edit(editor -> {
                ((PrefsEditor) editor).putString("unit_id", "U1");
                ((PrefsEditor) editor).putString("unit_name", "Stará jména");
                ((PrefsEditor) editor).putString("unit_invite_code", "ABC123");
                return null;
            });
            List<String> calls = new ArrayList<>();
            LaunchHelper.launch(prefs, () -> calls.add("listener"), null, () -> calls.add("changed"));
            await(() -> calls.contains("listener"));
            assertEquals(List.of("changed", "listener"), calls);
            assertEquals("SDH Horní", prefs.getString("unit_name", null));
        }
    }

    @Test
    public void leavingDecrementsTheCountAndTheLastMemberDeletesTheUnit() throws Exception {
        try (FirestoreStandIns standIns = new FirestoreStandIns(context, SEED, "test-secret")) {
            assertEquals(Boolean.TRUE, new UnitMemberCountTask("U1", null, 5).invokeSuspend(NoOpHolder.INSTANCE));
            assertEquals("1", standIns.document("units/U1").getJSONObject("member_count").getString("integerValue"));
            assertEquals(Boolean.TRUE, new UnitMemberCountTask("U1", null, 5).invokeSuspend(NoOpHolder.INSTANCE));
            assertNull(standIns.document("units/U1"));
            // A unit that is gone cannot be left again.
            assertEquals(Boolean.FALSE, new UnitMemberCountTask("U1", null, 5).invokeSuspend(NoOpHolder.INSTANCE));
        }
    }

    @Test
    public void aRefusedTokenChangesNothing() throws Exception {
        try (FirestoreStandIns standIns = new FirestoreStandIns(context, SEED, "other-secret")) {
            assertNotNull(CursorUtil.currentToken());
            assertNull(CursorUtil.fetchDocument("U1", CursorUtil.currentToken()));
            assertEquals(Boolean.FALSE, new UnitMemberCountTask("U1", null, 5).invokeSuspend(NoOpHolder.INSTANCE));
            prefs.edit(editor -> {
                ((PrefsEditor) editor).putString("unit_id", "U1");
                ((PrefsEditor) editor).putString("unit_name", "Stará jména");
                return null;
            });
            List<String> calls = new ArrayList<>();
            LaunchHelper.launch(prefs, () -> calls.add("listener"), null, () -> calls.add("changed"));
            await(() -> !calls.isEmpty());
            assertEquals(List.of("listener"), calls);
            assertEquals("Stará jména", prefs.getString("unit_name", null));
            assertFalse(calls.contains("changed"));
        }
    }
}
