/*
 * Robolectric tests that feed SmsReceiver SMS_RECEIVED broadcasts and then check what the receiver
 * produced: the stored dispatch row, the notification on the dispatch channel, the started
 * AlertActivity, the forwarded SMS and the arrival time in prefs. Each test first writes the prefs
 * that decide which senders count. It then calls deliver, which splits the text into PDUs built by
 * pdu, sends the broadcast and blocks until the receiver has finished, so the assertions see
 * completed work. After every test the database singleton is closed and cleared.
 */
package cz.telrilia

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Looper
import android.provider.Telephony
import android.telephony.SmsManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult
import unnamed.SharedCallbacks
import unnamed.IncomingDispatch
import unnamed.CommonUtils
import unnamed.AppHelpers
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SmsReceiverTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value: it looks the database up on each use, so it follows INSTANCE
     * after closeDatabase has reset it.
     */
    private val dao get() = AppDatabase.getInstance(app).getDao()

    @After
    fun closeDatabase() {
        // Runs after each test: the database is closed and the singleton field set to null, so the
        // next test's dao lookups start from a cleared INSTANCE.
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    @Test
    fun dispatchSmsFromRelevantNumberIsStoredAnnouncedForwardedAndRaisesTheAlert() {
        CommonUtils.prefs(app).edit {
            it.put("active_kraje", setOf("Jihomoravský kraj"))
            it.putBoolean("forwarding_enabled", true)
            it.put("forward_numbers", setOf("+420777000111"))
        }
        // A JMK dispatch number; the text comes as the two parts of one multipart SMS.
        val sender = "+420773784887"
        // Delivered as a two-part SMS; every assertion on the text below depends on the receiver
        // joining the parts in sequence order.
        deliver(sender, CRASH)

        val rows = runBlocking { dao.getAll() }
        assertEquals(1, rows.size)
        assertEquals(CRASH, rows[0].text)
        // Coded fields come back expanded: TYP DN becomes DOPRAVNÍ NEHODA, PODTYP DNSZ becomes SE
        // ZRANĚNÍM, and KM: 112 becomes the refinement "112. km".
        assertEquals("DOPRAVNÍ NEHODA", rows[0].typ)
        assertEquals("SE ZRANĚNÍM", rows[0].podtyp)
        assertEquals("Jihlava", rows[0].obec)
        assertEquals("112. km", rows[0].upresneni)
        assertEquals("12.03.2025 14:05", rows[0].casZpravy)
        assertFalse(rows[0].isFirebase)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.channelId == AppHelpers.DISPATCH_CHANNEL_ID }
        // The title is the type after a fixed prefix; the text is the subtype and the town joined
        // by an en dash.
        assertEquals("Nový výjezd: DOPRAVNÍ NEHODA", shadowOf(notification).contentTitle)
        assertEquals("SE ZRANĚNÍM – Jihlava", shadowOf(notification).contentText)

        val alert = shadowOf(app).nextStartedActivity
        assertEquals(AlertActivity::class.java.name, alert.component!!.className)
        assertEquals(CRASH, alert.getStringExtra("SMS_BODY"))
        assertEquals(sender, alert.getStringExtra("SMS_SENDER"))
        // An SMS source carries priority 2; the Firestore push in the next test carries 3, and the
        // higher one wins for the same event.
        assertEquals(2, alert.getIntExtra("SOURCE_PRIORITY", 0))

        val forwarded = shadowOf(app.getSystemService(SmsManager::class.java)).lastSentTextMessageParams
        assertEquals("+420777000111", forwarded.destinationAddress)
        assertEquals(CRASH, forwarded.text)
        // With diacritics an SMS holds 70 characters, so this 93-character text is not sent as one
        // (the sandbox has no SMS service to divide it into parts).
        deliver(sender, CRASH.replace("Jihlava", "Třebíč"))
        // lastSentTextMessageParams still holds the first forward, so the Třebíč variant did not
        // reach the SMS manager as a single message.
        assertEquals(CRASH, shadowOf(app.getSystemService(SmsManager::class.java)).lastSentTextMessageParams.text)

        // Call screening leaves calls alone for a minute after this.
        assertTrue(System.currentTimeMillis() - CommonUtils.prefs(app).getLong("last_sms_arrival_time") < 60_000)
    }

    @Test
    fun sameEventTwiceIsStoredOnceAndThePushOfItMergesIn() {
        CommonUtils.prefs(app).edit { it.put("custom_numbers", setOf("", "150")) }
        deliver("+420150", FIRE)
        deliver("150", FIRE)
        // The same text from both sender forms gives one row and one notification, so the second
        // delivery counts as the same event.
        assertEquals(1, runBlocking { dao.getAll() }.size)
        assertEquals(1, dispatchNotifications())

        // The Firestore alert of the same event (same time and town): its values win (priority 3),
        // a blank one keeps the SMS value.
        val push = IncomingDispatch(
            "Poplach z Firestoru", "POŽÁR", "", "Brno", "", "II. stupeň", "12.03.2025 14:05", "", "",
            "49.19N, 16.60E", "hoří kontejner u RD", "Hlavní 12/3 (dvůr)", "Líšeň", "", "", "", "", "", "",
            "", "2503120042", true, 3
        )
        // syncRecords returns false for this push, which shares time and town with the stored row;
        // the row is updated in place, as single() below requires.
        assertFalse(runBlocking { SharedCallbacks.TYPE_ONE.syncRecords(app, push) })
        val merged = runBlocking { dao.getAll() }.single()
        assertTrue(merged.isFirebase)
        assertEquals("Poplach z Firestoru", merged.text)
        assertEquals("49.19N, 16.60E", merged.gps)
        // The push gives no value for these fields, so the values parsed from the SMS (P - NB and
        // TECHNIKA) stay in the merged row.
        assertEquals("NÍZKÉ BUDOVY", merged.podtyp)
        assertEquals("CAS 20, DA", merged.technika)

        // A later SMS (priority 2) does not overwrite what the push gave.
        deliver("150", FIRE)
        assertEquals("Poplach z Firestoru", runBlocking { dao.getAll() }.single().text)

        // Another event is a new row.
        deliver("150", FIRE.replace("12.03.2025 14:05", "13.03.2025 08:00").replace("Brno", "Blansko"))
        // A different time and town make a separate event, so a second row is added.
        assertEquals(2, runBlocking { dao.getAll() }.size)
    }

    @Test
    fun otherSendersAndEmptyTextsChangeNothing() {
        CommonUtils.prefs(app).edit { it.put("active_kraje", setOf("Kraj Vysočina")) }
        deliver("+420603111222", FIRE)
        deliver("+420777355060", "")
        assertEquals(0, runBlocking { dao.getAll() }.size)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(0, dispatchNotifications())
        // Neither message was handled, so the arrival time still reads its default 0.
        assertEquals(0L, CommonUtils.prefs(app).getLong("last_sms_arrival_time"))

        // With the SMS channel off the dispatch is kept, without the alert screen.
        CommonUtils.prefs(app).edit { it.putBoolean("channel_sms", false) }
        // The same sender with a dispatch text is stored, so it counts as relevant for Kraj
        // Vysočina; only the alert screen is held back.
        deliver("+420777355060", FIRE)
        assertEquals(1, runBlocking { dao.getAll() }.size)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private fun dispatchNotifications() =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .count { it.channelId == AppHelpers.DISPATCH_CHANNEL_ID }

    /**
     * Sends SMS_RECEIVED as the telephony stack does (67 UCS-2 characters a part) and waits until
     * the receiver has finished it.
     */
    private fun deliver(sender: String, text: String) {
        // A UCS-2 part of 67 characters plus the 6-byte concatenation header fills the 140-byte
        // user data. CRASH's 93 characters therefore become parts of 67 and 26. An empty text
        // still yields one empty part, so a broadcast is always sent.
        val parts = text.chunked(67).ifEmpty { listOf("") }
        val pdus = parts.mapIndexed { i, part -> pdu(sender, part, i + 1, parts.size) }.toTypedArray<Any>()
        val intent = Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
            .putExtra("pdus", pdus)
            .putExtra("format", "3gpp")
        // Looked up before sending so that its pending result can be awaited; single fails unless
        // exactly one SmsReceiver is registered for the action.
        val receiver: BroadcastReceiver = shadowOf(app).getReceiversForIntent(intent).single { it is SmsReceiver }
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        val pending = shadowOf(receiver).originalPendingResult
        // The future completes when the receiver finishes its pending result, which may happen off
        // the main thread; the 20-second limit fails the test instead of hanging it.
        Shadow.extract<ShadowBroadcastPendingResult>(pending).future.get(20, TimeUnit.SECONDS)
        // Runs main-thread work posted while the receiver finished, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        const val CRASH = "TYP: DN; PODTYP: DNSZ; OBEC: Jihlava; SILNICE: D1; KM: 112; SMER: Praha; CAS: 12.03.2025 14:05"

        const val FIRE = "HZS JMK: TYP: P - NB; STUPEN: II; OBEC: Brno; CAST OBCE: Líšeň; ULICE: Hlavní; CP: 12; " +
            "CO: 3; UPRESNENI: dvůr; POPIS: hoří kontejner u RD OZN: Novák 777 123 456; TECHNIKA: CAS 20, DA; " +
            "OSTATNI TECHNIKA: HS Brno CAS 30; CAS: 12.03.2025 14:05; ID UDALOSTI: 2503120042"

        /**
         * A GSM SMS-DELIVER PDU (3GPP TS 23.040) in UCS-2; with more than one part it carries the
         * concatenation header (reference 7, count, sequence).
         */
        fun pdu(sender: String, text: String, sequence: Int, count: Int): ByteArray {
            val out = ByteArrayOutputStream()
            out.write(0x00) // no SMSC address
            out.write(if (count > 1) 0x44 else 0x04) // SMS-DELIVER, no more messages, UDHI for parts
            val digits = sender.removePrefix("+")
            // The address length counts digits, not bytes, and the type byte depends on a leading
            // +. The digits are then packed two to a byte with each pair swapped, padding an odd
            // count with F: 420 becomes 420F, written as 0x24 and 0xF0.
            out.write(digits.length)
            out.write(if (sender.startsWith("+")) 0x91 else 0x81)
            (digits + if (digits.length % 2 == 1) "F" else "").chunked(2)
                .forEach { out.write(Integer.parseInt(it.reversed(), 16)) }
            out.write(0x00) // protocol
            out.write(0x08) // UCS-2
            listOf(0x52, 0x30, 0x21, 0x41, 0x50, 0x00, 0x00).forEach(out::write) // 12.03.25 14:05:00
            // The header exists only for multipart messages. Every part carries the same
            // reference, so the receiver can group them.
            val header = if (count > 1) byteArrayOf(5, 0, 3, 7, count.toByte(), sequence.toByte()) else ByteArray(0)
            val body = text.toByteArray(Charsets.UTF_16BE)
            // For UCS-2 the user data length is in octets and includes the header: a full part
            // gives 6 + 134 = 140.
            out.write(header.size + body.size)
            out.write(header)
            out.write(body)
            return out.toByteArray()
        }
    }
}
