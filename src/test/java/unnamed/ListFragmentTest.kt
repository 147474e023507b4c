/*
 * Robolectric tests of the list tab on the main screen and of the shift card it shows. Each test
 * builds MainActivity after editing the preferences, inserts rows through the database DAO on the
 * IO dispatcher, and waits for the UI with waitFor, which polls while draining the main looper.
 * Rows are read only after forcing a fixed-size layout of the list, because view holders exist
 * only for laid-out positions. After each test the shared database instance is closed and the
 * static field is nulled.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import cz.telrilia.AlertActivity
import cz.telrilia.AppDatabase
import cz.telrilia.MainActivity
import cz.telrilia.R
import cz.telrilia.ShiftCalendarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ListFragmentTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each use goes through getInstance again and sees
     * whatever INSTANCE is current.
     */
    private val dao get() = AppDatabase.getInstance(context).getDao()

    @After
    fun closeDatabase() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    /** The app's main screen after setup: its first tab is the list. */
    private fun show(): Pair<MainActivity, ListFragment> {
        // Function1Lambda(10) is applied to the preferences before MainActivity is built.
        CommonUtils.prefs(context).edit(Function1Lambda(10))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.findFragmentByTag("VYJEZDY") as ListFragment
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Polls for up to 10 seconds, sleeping 20 ms and then idling the main looper each round;
        // the condition is asserted once more at the end so a timeout fails with the given
        // message.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(what, condition())
    }

    private fun row(fragment: ListFragment, position: Int): View {
        val list = fragment.binding().listView
        // Measuring and laying out at 1080 by 1920 makes the list bind its visible rows; without
        // that, findViewHolderForAdapterPosition returns null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun listShowsNewestFirstOpensInHistoryAndDeletesAfterConfirm() {
        val (activity, fragment) = show()
        waitFor("empty view") { fragment.binding().emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, fragment.binding().listView.visibility)

        // The inserts block on Dispatchers.IO, and the list updates on its own afterward, so the
        // adapter count is polled instead of read once.
        runBlocking(Dispatchers.IO) {
            // The 10:00 SMS dispatch is inserted first and the 11:00 push second; row 0 must be
            // the 11:00 one, so the list shows the newest first.
            dao.insert(EmergencyDispatch(cas = "12.03.2025 10:00", text = "POŽÁR Brno", typ = "POŽÁR", obec = "Brno"))
            dao.insert(EmergencyDispatch(cas = "12.03.2025 11:00", text = "Poplach z Firestoru", typ = "TECHNICKÁ POMOC",
                podtyp = "ostatní", obec = "Zlín", castObce = "Malenovice", isFirebase = true, udalostId = "77"))
        }
        waitFor("two rows") { fragment.adapter.itemCount == 2 }
        assertEquals(View.GONE, fragment.binding().emptyView.visibility)
        assertEquals(View.VISIBLE, fragment.binding().listView.visibility)
        val newest = row(fragment, 0)
        // Type and subtype are joined with an en dash, and so are town and town part.
        assertEquals("TECHNICKÁ POMOC – ostatní", newest.findViewById<TextView>(R.id.itemType)!!.text.toString())
        assertEquals("Zlín – Malenovice", newest.findViewById<TextView>(R.id.itemPlace)!!.text.toString())
        assertEquals("12.03.2025 11:00", newest.findViewById<TextView>(R.id.itemTime)!!.text.toString())

        // A tap replays the dispatch on the alert screen in history mode: a push one field by field, an SMS as its text.
        newest.performClick()
        // nextStartedActivity removes the intent from the queue, so the SMS row's intent is read
        // separately after the second tap.
        val push = shadowOf(activity).nextStartedActivity
        assertEquals(AlertActivity::class.java.name, push.component!!.className)
        assertTrue(push.getBooleanExtra("FROM_HISTORY", false))
        assertTrue(push.getBooleanExtra("FROM_FIRESTORE", false))
        assertEquals("Zlín", push.getStringExtra("obec"))
        assertEquals("77", push.getStringExtra("udalostId"))
        row(fragment, 1).performClick()
        val sms = shadowOf(activity).nextStartedActivity
        // The default is true, so this passes only when the SMS intent carries FROM_FIRESTORE
        // explicitly set to false.
        assertEquals(false, sms.getBooleanExtra("FROM_FIRESTORE", true))
        assertEquals("POŽÁR Brno", sms.getStringExtra("SMS_BODY"))

        // A long press asks first; only the confirmation deletes, and the list follows.
        row(fragment, 0).performLongClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Smazat výjezd?", dialog.findViewById<TextView>(R.id.dialogTitle)!!.text.toString())
        // Cancel followed by an idle: the database still holds two rows, so only the positive
        // button deletes.
        dialog.findViewById<View>(R.id.dialogNegativeButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, runBlocking(Dispatchers.IO) { dao.getAll().size })
        // Row 0 is still the 11:00 push dispatch, so confirming deletes it and leaves only the SMS
        // text.
        row(fragment, 0).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogPositiveButton)!!.performClick()
        // Deletion finishes outside the click, so both the adapter count and the toast text are
        // polled.
        waitFor("row deleted") { fragment.adapter.itemCount == 1 }
        waitFor("toast") { ShadowToast.getTextOfLatestToast() == "Výjezd byl smazán" }
        assertEquals(listOf("POŽÁR Brno"), runBlocking(Dispatchers.IO) { dao.getAll().map { it.text } })
    }

    @Test
    fun shiftCardFollowsTheSettingAndOpensTheCalendar() {
        val (activity, fragment) = show()
        assertEquals(View.VISIBLE, fragment.binding().shiftCard.visibility)

        // The settings tab's switch: the list tab follows it as soon as it is shown again.
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!
        // Switches to the settings tab, clicks its show-shift switch, and returns to the list tab,
        // idling after each tab change so the fragment lookup and the list's refresh have run.
        fun toggleInSettings() {
            nav.selectedItemId = R.id.navNastaveni
            shadowOf(Looper.getMainLooper()).idle()
            (activity.supportFragmentManager.findFragmentByTag("NASTAVENI") as SettingsFragment).binding.rowShowShift.switch.performClick()
            nav.selectedItemId = R.id.navVyjezdy
            shadowOf(Looper.getMainLooper()).idle()
        }
        toggleInSettings()
        // One toggle hides the card and a second shows it again, matching the visible state the
        // test starts from.
        assertEquals(View.GONE, fragment.binding().shiftCard.visibility)
        toggleInSettings()
        assertEquals(View.VISIBLE, fragment.binding().shiftCard.visibility)
        // The expected text is built from ShiftCycle.getCurrentShift when the test runs, so it
        // holds whichever shift is current.
        assertEquals("Dnes slouží směna " + ShiftCycle.getCurrentShift().name, fragment.binding().shiftText.text.toString())
        fragment.binding().shiftCard.performClick()
        assertEquals(ShiftCalendarActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The preference is written directly and a second activity is built, so the new list reads
        // show_shift_enabled when it is created.
        CommonUtils.prefs(context).edit { it.putBoolean("show_shift_enabled", false) }
        assertEquals(View.GONE, show().second.binding().shiftCard.visibility)
    }
}
