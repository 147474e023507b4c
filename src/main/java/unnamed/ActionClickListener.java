/*
 * Handles taps for the alert activity, with the mode fixed at construction choosing the action on
 * the shared AlertActivity. Mode 0 dismisses and finishes it, 1 toggles text-to-speech, and 2
 * opens a map search for the current event. Any other value copies a phone number from the event
 * to the clipboard. Modes 2 and above do nothing while currentEvent is null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.View;

import cz.telrilia.AlertActivity;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final AlertActivity activity;

    public ActionClickListener(AlertActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertActivity alertActivity = this.activity;
        switch (mode) {
            case 0:
                alertActivity.dismissAlert();
                alertActivity.finish();
                return;
            case 1:
                boolean speaking = alertActivity.displayActive;
                TextToSpeech textToSpeech = alertActivity.tts;
                // While displayActive is set, a tap stops speech and clears the flag. Otherwise
                // the first tap only creates the engine, with the activity as its init listener,
                // and later taps call speakText.
                if (speaking) {
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                    }
                    alertActivity.setDisplayActive(false);
                    return;
                } else if (textToSpeech == null) {
                    alertActivity.tts = new TextToSpeech(alertActivity, alertActivity);
                    return;
                } else {
                    alertActivity.speakText();
                    return;
                }
            case 2:
                ParsedVyjezd event = alertActivity.currentEvent;
                if (event != null) {
                    String gps = event.getGps();
                    String query = null;
                    // Without GPS text, the query is getAdresa and getObec joined by
                    // StringUtils.concat with ", ", or getObec alone when getAdresa is empty.
                    if (gps == null || gps.length() == 0) {
                        String adresa = event.getAdresa();
                        if (adresa.length() <= 0) {
                            adresa = null;
                        }
                        String obec = event.getObec();
                        if (adresa != null) {
                            obec = StringUtils.concat(adresa, ", ", obec);
                        }
                        query = obec;
                    } else {
                        String gpsText = event.getGps();
                        // Keeps only digits, dots, commas and spaces, so "N 49.5, E 17.2" becomes
                        // " 49.5,  17.2" before Uri.encode runs.
                        Pattern nonCoordinateChars = Pattern.compile("[^0-9., ]");
                        nonCoordinateChars.getClass();
                        query = nonCoordinateChars.matcher(gpsText).replaceAll("");
                        query.getClass();
                    }
                    // Only the exact value "mapycz" selects the Mapy.com search. A missing
                    // preference reads as "google", and every other value also gets the Google
                    // Maps search.
                    boolean useMapyCz = Intrinsics.areEqual(((AppPrefs) alertActivity.preferences.getValue()).getString("navigation_map", "google"), "mapycz");
                    String encodedQuery = Uri.encode(query);
                    String url = (useMapyCz ? new StringBuilder("https://mapy.com/zakladni?q=") : new StringBuilder("https://www.google.com/maps/search/?api=1&query=")).append(encodedQuery).toString();
                    // A failure to parse the URL or to start the viewing activity is caught and
                    // reported through CommonUtils.show instead of propagating.
                    try {
                        Uri uri = Uri.parse(url);
                        uri.getClass();
                        alertActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                        return;
                    } catch (Exception unused) {
                        CommonUtils.show(alertActivity, "Nepoda\u0159ilo se otev\u0159\u00edt mapy");
                        return;
                    }
                }
                return;
            default:
                ParsedVyjezd currentEvent = alertActivity.currentEvent;
                if (currentEvent != null) {
                    String oznamovatel = currentEvent.getOznamovatel();
                    // A null getOznamovatel ends silently, while text without a match produces a
                    // message instead.
                    if (oznamovatel != null) {
                        // Only the first PHONE_PATTERN match is used, with its spaces removed, so
                        // a match "123 456 789" is copied and shown as "123456789".
                        MatchResult phoneMatch = AlertActivity.PHONE_PATTERN.find(oznamovatel, 0);
                        if (phoneMatch != null) {
                            String group = phoneMatch.getValue();
                            group.getClass();
                            String number = StringsKt.replace(group, " ", "", false);
                            Object systemService = alertActivity.getSystemService("clipboard");
                            systemService.getClass();
                            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Oznamovatel", number));
                            CommonUtils.show(alertActivity, "Číslo " + number + " zkopírováno");
                            return;
                        }
                        CommonUtils.show(alertActivity, "V textu oznamovatele nebylo nalezeno číslo");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
