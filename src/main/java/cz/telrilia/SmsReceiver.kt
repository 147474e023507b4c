/*
 * Handles incoming SMS broadcasts. It groups the intent's messages by sender and keeps only
 * senders whose number ends with a configured custom number or with a code of an active region.
 * Each joined body is then parsed, stored, optionally forwarded and shown as a notification.
 * onReceive moves the work onto an IO coroutine kept alive by goAsync, processMessages filters and
 * joins the parts, and handleSms does the per-message work. The prefs object from
 * CommonUtils.prefs is read for the number lists and switches, and it records the time of the last
 * accepted message.
 */
package cz.telrilia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsManager
import android.telephony.SmsMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppHelpers
import unnamed.RegionCodes
import unnamed.IncomingDispatch
import unnamed.CommonUtils
import unnamed.SmsParser
import unnamed.SharedCallbacks
import unnamed.FirestoreRest
import unnamed.AppPrefs

// SMS přijímač – zpráva se uloží, přepošle se na nastavená čísla a případně zobrazí upozornění
class SmsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent)

        // For a null or empty array goAsync is never called, so the broadcast ends normally when
        // onReceive returns.
        if (messages != null && messages.isNotEmpty()) {
            // goAsync keeps the broadcast alive after onReceive returns, so the IO work can
            // finish; finish runs once it is done, also when a step failed.
            val pendingResult = goAsync()
            // A fresh scope is created for each broadcast. An exception from processMessages or
            // handleSms is logged here instead of crashing the receiver.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    processMessages(context, messages)
                } catch (e: Exception) {
                    android.util.Log.e("SmsReceiver", "Chyba v SmsReceiver: ${e.message}", e)
                } finally {
                    pendingResult.finish()
                }
            }
        }
    }

    suspend fun processMessages(context: Context, messages: Array<SmsMessage>) {
        val settings = CommonUtils.prefs(context)

        // Relevantní čísla: vlastní (neprázdná) čísla a čísla aktivních krajů
        val customNumbers = AppPrefs.getStringSet(settings, "custom_numbers")
            .filter { it.isNotBlank() }
        // Blank custom entries are dropped above because endsWith("") is true for every sender.
        // Region codes are not filtered that way, and a region key missing from regionCodes
        // contributes nothing.
        val activeKraje = AppPrefs.getStringSet(settings, "active_kraje")
        // Example: custom {"123"} plus an active region mapping to ["150","155"] gives
        // ["123","150","155"].
        val relevantNumbers = customNumbers + activeKraje.flatMap { RegionCodes.regionCodes[it] ?: emptyList() }

        // Parts of a multipart SMS arrive as separate SmsMessage objects with the same sender, and
        // grouping collects them. A null sender falls into the "" group, which the loop skips.
        val messagesByOriginatingAddress = messages.groupBy { it.displayOriginatingAddress ?: "" }

        var anyActive = false
        for ((originatingAddress, parts) in messagesByOriginatingAddress) {
            // The suffix check that follows matches sender "+420150" against "150". If
            // relevantNumbers is empty, every sender is skipped.
            if (originatingAddress.isEmpty()) continue

            // Zpracují se jen zprávy z čísel, která končí některým z relevantních čísel
            if (!relevantNumbers.any { originatingAddress.endsWith(it) }) continue

            // Sloučíme části vícedílné zprávy do jednoho textu
            val body = parts.joinToString("") { it.displayMessageBody ?: "" }

            // groupBy keeps the arrival order of parts within a group, so the joined body follows
            // delivery order. An empty joined body is neither handled nor counted.
            if (body.isNotEmpty()) {
                handleSms(context, settings, originatingAddress, body)
                // An exception thrown by handleSms leaves this loop, so later senders and the
                // timestamp write below are skipped.
                anyActive = true
            }
        }

        if (anyActive) {
            // The timestamp is written once per broadcast, after every accepted sender has been
            // handled.
            settings.edit { it.putLong("last_sms_arrival_time", System.currentTimeMillis()) }
        }
    }

    suspend fun handleSms(context: Context, settings: AppPrefs, senderNumber: String, body: String) {
        val parsed = SmsParser.parse(body, senderNumber)

        // Arguments are positional. Nullable parsed fields become "", and the trailing false and 2
        // are passed as they stand.
        val incoming = IncomingDispatch(
            body,
            parsed.plnyTyp,
            parsed.plnyPodtyp,
            parsed.obec,
            parsed.technika,
            parsed.stupenPoplachu,
            parsed.casZpravy,
            parsed.oznamovatel ?: "",
            parsed.ostatniTechnika ?: "",
            parsed.gps ?: "",
            parsed.popis,
            parsed.upresneni ?: "",
            parsed.castObce ?: "",
            parsed.patro ?: "",
            parsed.km ?: "",
            parsed.silnice ?: "",
            parsed.silniceSmer ?: "",
            parsed.objekt ?: "",
            parsed.infoVZ ?: "",
            parsed.uzavery ?: "",
            parsed.udalostId ?: "",
            false,
            2
        )

        // The alarm notification depends on syncRecords returning true. Forwarding and the
        // notification further down run either way.
        val inserted = SharedCallbacks.TYPE_ONE.syncRecords(context, incoming)
        if (inserted) {
            AppHelpers.showAlarmNotification(context, parsed.plnyTyp, parsed.plnyPodtyp, parsed.obec)
        }

        // Přepošli SMS na nastavená čísla (pokud je přepošílání zapnuto)
        val forwardingEnabled = settings.getBoolean("forwarding_enabled", false)
        if (forwardingEnabled) {
            val forwardNumbers = AppPrefs.getStringSet(settings, "forward_numbers")
            if (forwardNumbers.isNotEmpty()) {
                // From API 31 the manager comes from getSystemService, which may return null,
                // hence the check below. Older versions use the deprecated getDefault.
                val smsManager = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    context.getSystemService(SmsManager::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    SmsManager.getDefault()
                }
                if (smsManager != null) {
                    for (number in forwardNumbers) {
                        // Each number gets its own try, so a failed send is logged and the loop
                        // continues with the next number. Sent and delivery intents are null, so
                        // outcomes are not tracked.
                        try {
                            // Pokud se zpráva nevejde do jedné SMS (160 znaků, s diakritikou 70), použijeme sendMultipartTextMessage
                            if (SmsMessage.calculateLength(body, false)[0] > 1) {
                                smsManager.sendMultipartTextMessage(
                                    number, null, smsManager.divideMessage(body),
                                    null, null
                                )
                            } else {
                                smsManager.sendTextMessage(number, null, body, null, null)
                            }
                        } catch (e: Throwable) {
                            android.util.Log.e("SmsReceiver", "Selhalo přeposlání na $number: ${e.message}")
                        }
                    }
                }
            }
        }

        // app_active and channel_sms both default to true, so this notification appears unless one
        // of them was explicitly set to false.
        val appActive = settings.getBoolean("app_active", true)
        if (appActive) {
            val smsOn = settings.getBoolean("channel_sms", true)
            if (smsOn) {
                FirestoreRest.showNotification(
                    context, body,
                    senderNumber, 2
                )
            }
        }
    }
}
