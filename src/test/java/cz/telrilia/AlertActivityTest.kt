/*
 * Robolectric tests for the alert screen, on SDK 35. Each alert is produced by launched(), which
 * asks FirestoreRest to show a notification and takes the activity intent the app starts. The
 * MediaPlayer shadow makes every tone 2 s long and records each player, so tests can count tones
 * and advance the main looper past a tone's end. The Do Not Disturb filter starts at alarms only,
 * so a test can see whether the screen overrides it and then restores it. The text-to-speech
 * shadow is driven by hand: init, utterance start, and checks of what was spoken.
 */
package cz.telrilia

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import unnamed.FirestoreRest
import unnamed.CommonUtils
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AlertActivityTest {

    /**
     * Each test method runs on a new instance of this class, so players starts empty in every
     * test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val players = mutableListOf<ShadowMediaPlayer>()
    /**
     * The !! turns a missing service into an immediate failure instead of a later null.
     */
    private val notifications = app.getSystemService(NotificationManager::class.java)!!

    @Before
    fun freshSettingsAndTones() {
        // Every tone lasts 2 s; the created players are recorded.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // Each player the app creates is recorded here, so players.size counts the tones played.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
    }

    /** The intent the app's launcher starts the screen with. */
    private fun launched(text: String, sender: String?, priority: Int): Intent {
        // nextStartedActivity removes the intent it returns, so each call yields the intent of
        // exactly this notification.
        FirestoreRest.showNotification(app, text, sender, priority)
        return shadowOf(app).nextStartedActivity
    }

    /** Do Not Disturb lets only alarms through; the app has policy access. */
    private fun alarmsOnly() {
        // Policy access must be granted first, or the app cannot change the interruption filter.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true)
        notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALARMS)
    }

    /** The pixel in the middle of the type icon, as drawn on its header. */
    private fun iconCentre(activity: AlertActivity): Int {
        val header = activity.getBinding().header
        // The header must already be laid out: createBitmap throws when its width or height is 0.
        val picture = Bitmap.createBitmap(header.width, header.height, Bitmap.Config.ARGB_8888)
        header.draw(Canvas(picture))
        val icon = activity.getBinding().typeIcon
        // An icon's left and top are relative to its parent, so this finds the icon's centre only
        // when the header is that parent.
        return picture.getPixel(icon.left + icon.width / 2, icon.top + icon.height / 2)
    }

    /**
     * Takes the most recently created engine, which is the one the activity under test made.
     */
    private fun tts(): ShadowTextToSpeech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    @Test
    fun liveAlertShowsTheEventPlaysTheToneOnceThenSpeaksAndCountsDown() {
        // A 3-minute limit makes the countdown start at 3:00.
        CommonUtils.prefs(app).edit { it.put("departure_limit_minutes", 3) }
        alarmsOnly()
        // Priority 2 from a set sender plays as a live alert, with tone and speech.
        val controller = Robolectric.buildActivity(AlertActivity::class.java, launched(FIRE, "+420150", 2)).setup()
        val activity = controller.get()
        val b = activity.getBinding()
        assertEquals("POŽÁR", b.typeText.text.toString())
        assertEquals("NÍZKÉ BUDOVY", b.subtypeText.text.toString())
        assertEquals("hoří kontejner u RD", b.descriptionText.text.toString())
        assertEquals("CAS 20, DA", b.techniqueText.text.toString())
        assertEquals("12.03.2025 14:05 • II. stupeň", b.timeText.text.toString())
        assertEquals("Brno, Líšeň, Hlavní 12/3 (dvůr)", b.addressText.text.toString())
        assertEquals("TEXT PŮVODNÍ ZPRÁVY", b.sourceLabel.text.toString())
        assertEquals("Oznamovatel: Novák 777 123 456", b.reporterText.text.toString())
        assertEquals(View.VISIBLE, b.reporterContainer.visibility)
        // Fire alerts use the fire red header colour and the fire icon.
        assertEquals(activity.getColor(R.color.fire_red), (b.header.background as ColorDrawable).color)
        assertEquals(R.drawable.ic_fire, shadowOf(b.typeIcon.drawable).createdFromResId)

        // The tone plays through Do Not Disturb; the engine is ready but waits for it.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.currentInterruptionFilter)
        // Exactly one player exists, so the tone started once.
        assertEquals(1, players.size)
        assertEquals(R.raw.hasapp_poplach, players[0].sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, players[0].state)
        // The engine reports ready only now, yet nothing is spoken while the tone still plays.
        tts().onInitListener.onInit(TextToSpeech.SUCCESS)
        assertNull(tts().lastSpokenText)

        // The tone ends: the text is spoken; the countdown runs from 3:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(activity.currentEvent!!.ttsText, tts().lastSpokenText)
        assertTrue(tts().lastSpokenText!!.startsWith("požár, nízké budovy, brno, líšeň"))
        assertEquals(View.VISIBLE, b.countdownContainer.visibility)
        // The pattern accepts anything from 2:50 to 2:59, so the test does not depend on the exact
        // tick after 3:00 minus about 2.5 s.
        assertTrue(b.countdownText.text.matches(Regex("2:5\\d")))

        // The same alert again within 5 minutes, and a call placeholder, change nothing.
        controller.newIntent(launched(FIRE, "+420150", 2))
        controller.newIntent(launched("CALL_EVENT: Příchozí hovor - Čekám na SMS...", "+420150", 1))
        assertEquals(1, players.size)
        assertEquals("POŽÁR", b.typeText.text.toString())
        // Nothing was spoken a second time, so the repeated alert was ignored.
        assertEquals(1, tts().spokenTextList.size)

        // Buttons: speaking is stopped and shown; the map opens the address; the number is copied.
        tts().utteranceProgressListener.onStart("AlarmTTS")
        // Idles the main looper so any work posted from the callback has run before the button
        // label is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ZTLUMIT", b.silenceButton.text.toString())
        b.silenceButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tts().isStopped)
        assertEquals("PŘEČÍST", b.silenceButton.text.toString())
        // The expected query is the street and town, UTF-8 percent-encoded: í becomes %C3%AD, a
        // space %20, / %2F and a comma %2C.
        b.locationContainer.performClick()
        assertEquals(
            "https://www.google.com/maps/search/?api=1&query=Hlavn%C3%AD%2012%2F3%2C%20Brno",
            shadowOf(activity).nextStartedActivity.data.toString()
        )
        // Copying strips the spaces, so the reporter's "777 123 456" becomes 777123456.
        b.reporterContainer.performClick()
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("777123456", clip.getItemAt(0).text.toString())
        assertEquals("Číslo 777123456 zkopírováno", ShadowToast.getTextOfLatestToast())

        // Close stops the tone and speech, takes the alert's notification away, puts Do Not Disturb back and leaves.
        assertEquals(1, shadowOf(notifications).allNotifications.size)
        b.closeButton.performClick()
        assertTrue(activity.isFinishing)
        assertTrue(tts().isShutdown)
        assertEquals(ShadowMediaPlayer.State.END, players[0].state)
        assertEquals(0, shadowOf(notifications).allNotifications.size)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALARMS, notifications.currentInterruptionFilter)
    }

    /**
     * Native graphics make header.draw produce real pixels, which iconCentre needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun callPlaceholderAndHistoryMode() {
        // A 5-minute limit, the map app set to mapycz and the Do Not Disturb override switched
        // off.
        CommonUtils.prefs(app).edit {
            it.put("departure_limit_minutes", 5)
            it.putString("navigation_map", "mapycz")
            it.putBoolean("dnd_override_enabled", false)
        }
        alarmsOnly()
        // A call from a dispatch number: placeholder, tone and countdown.
        val call = Robolectric.buildActivity(
            AlertActivity::class.java, launched("CALL_EVENT: Příchozí hovor - Čekám na SMS...", "+420950640888", 1)
        ).setup().get()
        assertEquals("Příchozí hovor", call.getBinding().subtypeText.text.toString())
        // The placeholder hides the info card and shows a waiting message in the description
        // instead.
        assertEquals(View.GONE, call.getBinding().infoCard.visibility)
        assertTrue(call.getBinding().descriptionText.isShown)
        assertEquals("Prosím vyčkejte na detaily události.", call.getBinding().descriptionText.text.toString())
        assertEquals(call.getColor(R.color.fire_red), (call.getBinding().header.background as ColorDrawable).color)
        // The icon's centre pixel differs from the header colour, so the icon stands out on the
        // header.
        assertNotEquals(call.getColor(R.color.fire_red), iconCentre(call))
        assertEquals(1, players.size)
        // The switch is off: Do Not Disturb stays as it was.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALARMS, notifications.currentInterruptionFilter)
        assertEquals(View.VISIBLE, call.getBinding().countdownContainer.visibility)

        // From the dispatch list: shown, silent, no countdown, nothing spoken; a rotation redraws only.
        val history = Intent(app, AlertActivity::class.java)
            .putExtra("FROM_HISTORY", true)
            .putExtra("SOURCE_PRIORITY", 0)
            .putExtra("FROM_FIRESTORE", false)
            .putExtra("SMS_BODY", CRASH)
        val controller = Robolectric.buildActivity(AlertActivity::class.java, history).setup()
        val activity = controller.get()
        // The engine is made ready, so the null spoken text below means history mode never speaks
        // by itself.
        tts().onInitListener.onInit(TextToSpeech.SUCCESS)
        controller.configurationChange()
        // Ten seconds is well past a 2 s tone and any countdown tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals("DOPRAVNÍ NEHODA", activity.getBinding().typeText.text.toString())
        assertEquals("Jihlava, D1 (směr Praha), 112. km", activity.getBinding().addressText.text.toString())
        // The count is still 1, the call's player, so history mode played no tone.
        assertEquals(1, players.size)
        assertEquals(View.GONE, activity.getBinding().countdownContainer.visibility)
        assertNull(tts().lastSpokenText)
        assertEquals(activity.getColor(R.color.accident_orange), (activity.getBinding().header.background as ColorDrawable).color)
        assertNotEquals(activity.getColor(R.color.accident_orange), iconCentre(activity))

        // The speak button reads it on demand; the map uses mapy.com.
        activity.getBinding().silenceButton.performClick()
        assertEquals(activity.currentEvent!!.ttsText, tts().lastSpokenText)
        activity.getBinding().locationContainer.performClick()
        // The query holds the town only, the first part of the address shown.
        assertEquals("https://mapy.com/zakladni?q=Jihlava", shadowOf(activity).nextStartedActivity.data.toString())
    }

    companion object {
        /**
         * Reuses the message texts from SmsReceiverTest, so both tests parse the same input.
         */
        const val FIRE = SmsReceiverTest.FIRE
        const val CRASH = SmsReceiverTest.CRASH
    }
}
