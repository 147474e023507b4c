/*
 * Decides whether an incoming call from a dispatch number is silenced. It takes the digits and '+'
 * out of the caller's handle. Screening goes on only when the app and the call channel are enabled
 * and no SMS arrived in the last minute. The number is then matched by suffix, first against the
 * stored call_numbers and then against the alternate codes of every active region in
 * RegionCodes.regionAltCodes. A match always posts a notification, but the call is rejected only
 * when auto_reject_calls is on. Every path ends in respondToCall.
 */
package cz.telrilia;

import android.net.Uri;
import android.telecom.Call;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import unnamed.AppPrefs;
import unnamed.FirestoreRest;
import unnamed.RegionCodes;
import unnamed.CommonUtils;

public final class CallScreeningService extends android.telecom.CallScreeningService {
    @Override
    public final void onScreenCall(Call.Details callDetails) {
        Uri handle = callDetails.getHandle();
        String incomingNumber = "";
        if (handle != null) {
            String schemePart = handle.getSchemeSpecificPart();
            if (schemePart != null) {
                // Only digits and '+' survive, so a handle of "+12 345-67" becomes "+1234567".
                incomingNumber = Pattern.compile("[^0-9+]").matcher(schemePart).replaceAll("");
            }
        }
        boolean shouldSilence = false;
        // A missing handle, or one with no digits, leaves the number empty, and such calls are
        // never silenced.
        if (incomingNumber.length() > 0) {
            AppPrefs prefs = CommonUtils.prefs(this);
            if (prefs.getBoolean("app_active", true) && prefs.getBoolean("channel_call", true)) {
                long lastSmsTime = prefs.getLong("last_sms_arrival_time");
                // Calls arriving within a minute of the last SMS are left alone
                if (System.currentTimeMillis() - lastSmsTime < 60000L) {
                    shouldSilence = false;
                } else {
                    Set activeKraje = AppPrefs.getStringSet(prefs, "active_kraje_calls");
                    Set callNumbers = AppPrefs.getStringSet(prefs, "call_numbers");
                    if (callNumbers != null && !callNumbers.isEmpty()) {
                        Iterator callNumberIterator = callNumbers.iterator();
                        while (true) {
                            if (callNumberIterator.hasNext()) {
                                String callNumber = (String) callNumberIterator.next();
                                // endsWith("") is true for every string, so this length check
                                // keeps a blank stored entry from matching every call; the loop
                                // simply moves on.
                                if (callNumber.length() > 0) {
                                    // The suffix match lets a stored number without a country
                                    // prefix match a caller that has one, e.g. stored "34567"
                                    // matches "+1234567".
                                    if (incomingNumber.endsWith(callNumber)) {
                                        shouldSilence = true;
                                        break;
                                    }
                                } else {
                                    shouldSilence = false;
                                }
                            } else {
                                shouldSilence = false;
                                break;
                            }
                        }
                    }
                    if (!shouldSilence) {
                        if (activeKraje == null || activeKraje.isEmpty()) {
                            shouldSilence = false;
                        } else {
                            Iterator krajIterator = activeKraje.iterator();
                            while (true) {
                                if (krajIterator.hasNext()) {
                                    String kraj = (String) krajIterator.next();
                                    // A region with no entry in the map, or with an empty list, is
                                    // skipped without matching.
                                    List alts = (List) RegionCodes.regionAltCodes.get(kraj);
                                    if (alts != null && !alts.isEmpty()) {
                                        Iterator altIterator = alts.iterator();
                                        while (true) {
                                            if (altIterator.hasNext()) {
                                                String num = (String) altIterator.next();
                                                if (incomingNumber.endsWith(num)) {
                                                    shouldSilence = true;
                                                    break;
                                                }
                                            } else {
                                                shouldSilence = false;
                                                break;
                                            }
                                        }
                                        // Ends the region loop at the first alternate code that
                                        // matches.
                                        if (shouldSilence) {
                                            break;
                                        }
                                    }
                                } else {
                                    shouldSilence = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (shouldSilence) {
                        FirestoreRest.showNotification(this, "CALL_EVENT: Příchozí hovor - Čekám na SMS...", incomingNumber, 1);
                        // The notification is posted on every match; the call is rejected only
                        // when auto_reject_calls is set, which defaults to false.
                        shouldSilence = prefs.getBoolean("auto_reject_calls", false);
                    } else {
                        shouldSilence = false;
                    }
                }
            }
        }
        // A builder with nothing set lets the call through. When silencing, the call is disallowed
        // and rejected, stays in the call log, and gets no missed-call notification.
        CallResponse.Builder responseBuilder = new CallResponse.Builder();
        if (shouldSilence) {
            responseBuilder.setDisallowCall(true);
            responseBuilder.setRejectCall(true);
            responseBuilder.setSkipCallLog(false);
            responseBuilder.setSkipNotification(true);
        }
        // The response is sent on every path, including the early ones with an empty number or a
        // disabled app, because the platform waits for an answer to each screened call.
        respondToCall(callDetails, responseBuilder.build());
    }
}
