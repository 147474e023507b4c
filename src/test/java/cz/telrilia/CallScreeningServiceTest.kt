package cz.telrilia

import android.net.Uri
import android.telecom.Call
import android.telecom.CallScreeningService.CallResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.CallDetailsBuilder
import unnamed.CommonUtils

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CallScreeningServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Screens a call as the system does and returns the response; the alert started, if any. */
    private fun screen(number: String?): Pair<CallResponse, android.content.Intent?> {
        val service = Robolectric.setupService(CallScreeningService::class.java)
        val details: Call.Details = CallDetailsBuilder.newBuilder()
            .setHandle(number?.let { Uri.fromParts("tel", it, null) })
            .build()
        service.onScreenCall(details)
        val response = shadowOf(service).lastRespondToCallInput.get().callResponse
        return response to shadowOf(app).nextStartedActivity
    }

    @Test
    fun dispatchCallsRaiseThePlaceholderAndAreRejectedOnlyWhenSetSo() {
        CommonUtils.prefs(app).edit {
            it.put("active_kraje_calls", setOf("Jihomoravský kraj"))
            it.put("call_numbers", setOf("", "601222333"))
        }
        // The region's alternative number, written with spaces: placeholder alert, the call rings.
        val (rings, alert) = screen("+420 950 640 888")
        assertFalse(rings.disallowCall)
        assertEquals("CALL_EVENT: Příchozí hovor - Čekám na SMS...", alert!!.getStringExtra("SMS_BODY"))
        assertEquals("+420950640888", alert.getStringExtra("SMS_SENDER"))
        assertEquals(1, alert.getIntExtra("SOURCE_PRIORITY", 0))

        // An own number with auto_reject_calls: rejected without the system's notification.
        CommonUtils.prefs(app).edit { it.putBoolean("auto_reject_calls", true) }
        val (rejected, alert2) = screen("+420601222333")
        assertTrue(rejected.disallowCall)
        assertTrue(rejected.rejectCall)
        assertTrue(rejected.skipNotification)
        assertFalse(rejected.skipCallLog)
        assertEquals("+420601222333", alert2!!.getStringExtra("SMS_SENDER"))
    }

    @Test
    fun otherCallsAndCallsRightAfterADispatchSmsRingAsUsual() {
        CommonUtils.prefs(app).edit {
            it.put("active_kraje_calls", setOf("Zlínský kraj"))
            it.putBoolean("auto_reject_calls", true)
        }
        for (number in listOf("+420603111222", null, "anonymous")) {
            val (response, alert) = screen(number)
            assertFalse(response.disallowCall)
            assertNull(alert)
        }
        // The SMS receiver's time of the last dispatch SMS: the matching call is left alone.
        CommonUtils.prefs(app).edit { it.putLong("last_sms_arrival_time", System.currentTimeMillis() - 30_000) }
        val (afterSms, alert) = screen("+420950670222")
        assertFalse(afterSms.disallowCall)
        assertNull(alert)
        // A minute later it is a dispatch call again; with the call channel off it rings.
        CommonUtils.prefs(app).edit { it.putLong("last_sms_arrival_time", System.currentTimeMillis() - 61_000) }
        assertTrue(screen("+420950670222").first.disallowCall)
        CommonUtils.prefs(app).edit { it.putBoolean("channel_call", false) }
        assertNull(screen("+420950670222").second)
    }
}
