/*
 * Runs the full-screen alarm for an emergency dispatch, shown over the lock screen with the screen
 * on at full brightness. Each intent goes through handleIntent, which drops near repeats and then
 * builds a ParsedVyjezd from Firestore extras or an SMS body, or draws a placeholder for an
 * incoming call. showAlert draws the event through showEvent and starts the tone and departure
 * countdown once per alert window. Speech waits for the TextToSpeech engine and for the tone to
 * stop playing. dismissAlert undoes the timer, sound, speech, notification, Do Not Disturb change
 * and brightness.
 */
package cz.telrilia;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.IOException;
import java.util.Locale;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.text.Regex;

import unnamed.ActionClickListener;
import unnamed.ActivityAlertBinding;
import unnamed.AlertCountDownTimer;
import unnamed.AppHelpers;
import unnamed.BackPressedCallback;
import unnamed.AlertActivityLambda;
import unnamed.CompletionListener;
import unnamed.DispatchTypes;
import unnamed.DisplayRunnable;
import unnamed.EmergencyUiStyle;
import unnamed.Failure;
import unnamed.InsetsHandler;
import unnamed.LazyValue;
import unnamed.ParsedVyjezd;
import unnamed.ResultChecks;
import unnamed.SmsParser;
import unnamed.StringUtils;
import unnamed.CommonUtils;
import unnamed.UtteranceListener;
import unnamed.AppPrefs;

public final class AlertActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Matches an optional plus, a digit, at least seven digits or spaces and a final digit, so at
     * least nine characters: 123 456 789 matches, 12345 67 does not.
     */
    public static final Regex PHONE_PATTERN = new Regex("\\+?\\d[\\d\\s]{7,}\\d");
    public final LazyValue binding = new LazyValue(new AlertActivityLambda(this, 0));
    /**
     * The event on screen, drawn again by onConfigurationChanged; null until showAlert runs.
     */
    public ParsedVyjezd currentEvent;
    public boolean displayActive;
    /**
     * True while the current intent reopens a past alert: no tone, speech or countdown, and no
     * repeat filtering.
     */
    public boolean fromHistory;
    /**
     * Start of the current five-minute alert window in epoch milliseconds; 0 before the first
     * alert.
     */
    public long lastAlertTime;
    /**
     * Source priority of the last accepted intent; without an explicit priority Firestore counts
     * as 3 and other sources as 1.
     */
    public int lastPriority;
    public TextToSpeech tts;
    public MediaPlayer player;
    /**
     * Set by playAlarmSound and cleared only when handleIntent opens a new window, so the tone
     * plays at most once per window.
     */
    public boolean soundStarted;
    public CountDownTimer countdownTimer;
    /**
     * Set by showAlert; the incoming-call placeholder leaves it unset.
     */
    public boolean alertShown;
    public String ttsText = "";
    public final LazyValue preferences = new LazyValue(new AlertActivityLambda(this, 1));
    /**
     * -1 is the platform's value for no brightness override. onCreate replaces it with the
     * window's own value before forcing full brightness, and dismissAlert puts back only a value
     * other than -1.
     */
    public float originalBrightness = -1.0f;
    /**
     * The Do Not Disturb filter that playAlarmSound lifted (dnd_override_enabled), put back by
     * dismissAlert; 0 (INTERRUPTION_FILTER_UNKNOWN) while none was lifted.
     */
    public int savedInterruptionFilter;

    public AlertActivity() {
    }

    /**
     * Starts a countdown of getDepartureLimit minutes, cancelling a running one first so only one
     * timer ticks; a limit of zero or less, or a history view, shows none. The long multiplication
     * avoids int overflow: 15 minutes gives 900000 ms.
     */
    public final void startCountdown() {
        if (!this.fromHistory) {
            int minutes = ((AppPrefs) this.preferences.getValue()).getDepartureLimit();
            if (minutes > 0) {
                CountDownTimer timer = this.countdownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                getBinding().countdownContainer.setVisibility(View.VISIBLE);
                this.countdownTimer = new AlertCountDownTimer(this, minutes * 60000L).start();
            }
        }
    }

    /**
     * Speaks ttsText with the ringtone usage that createPlayer also gives the tone. Queue mode 0
     * drops any earlier utterance, and AlarmTTS is the utterance id the progress listener set in
     * onInit receives.
     */
    public final void speakText() {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech == null || this.ttsText.length() <= 0) {
            return;
        }
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
        if (textToSpeech != null) {
            textToSpeech.setAudioAttributes(attributes);
        }
        textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.speak(this.ttsText, 0, (Bundle) null, "AlarmTTS");
        }
    }

    /**
     * Does nothing without a player; otherwise stops it if it is playing, releases it and clears
     * the field, so later isPlaying checks treat the tone as stopped.
     */
    public final void releasePlayer() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            mediaPlayer.release();
        }
        this.player = null;
    }

    /**
     * Fills every view from the event and shows or hides each optional block by whether its text
     * is empty, so a real event drawn after the call placeholder brings back the cards the
     * placeholder hid.
     */
    public final void showEvent(ParsedVyjezd parsedVyjezd) {
        ActivityAlertBinding binding = getBinding();
        TextView typeText = binding.typeText;
        TextView sectionTitle = binding.sourceLabel;
        TextView sectionBody = binding.sourceText;
        typeText.setText(parsedVyjezd.getPlnyTyp());
        binding.subtypeText.setText(parsedVyjezd.getPlnyPodtyp());
        binding.descriptionText.setText(Html.fromHtml(parsedVyjezd.getFormattedDescription(), Html.FROM_HTML_MODE_COMPACT));
        binding.techniqueText.setText(parsedVyjezd.getTechnika());
        binding.timeText.setText(parsedVyjezd.getCasZpravy() + " • " + parsedVyjezd.getStupenPoplachu());
        binding.addressText.setText(parsedVyjezd.getPlnaAdresa());
        String extraInfoHtml = parsedVyjezd.getExtraInfoHtml();
        View extraInfoContainer = binding.extraInfoContainer;
        int extraInfoVisibility = 8;
        if (extraInfoHtml.length() > 0) extraInfoVisibility = 0;
        extraInfoContainer.setVisibility(extraInfoVisibility);
        binding.extraInfoText.setText(Html.fromHtml(extraInfoHtml, Html.FROM_HTML_MODE_COMPACT));
        binding.techniqueContainer.setVisibility(parsedVyjezd.getTechnika().length() > 0 ? View.VISIBLE : View.GONE);
        binding.locationContainer.setVisibility(parsedVyjezd.getObec().length() > 0 ? View.VISIBLE : View.GONE);
        binding.descriptionContainer.setVisibility(parsedVyjezd.getPopis().length() > 0 ? View.VISIBLE : View.GONE);
        binding.infoCard.setVisibility(View.VISIBLE);
        binding.operationsCard.setVisibility(View.VISIBLE);
        // The source section shows the original message text unless that text is empty or contains
        // Firestoru; otherwise it shows the other-technique HTML, at half opacity when
        // ostatniTechnika is null or empty.
        if (!StringUtils.contains(parsedVyjezd.getRawText(), "Firestoru", false) && parsedVyjezd.getRawText().length() != 0) {
            sectionTitle.setText("TEXT PŮVODNÍ ZPRÁVY");
            sectionBody.setText(parsedVyjezd.getRawText());
            sectionBody.setAlpha(1.0f);
        } else {
            sectionTitle.setText("OSTATNÍ TECHNIKA");
            sectionBody.setText(Html.fromHtml(parsedVyjezd.getTechnikaHtml(), Html.FROM_HTML_MODE_COMPACT));
            String ostatniTechnika = parsedVyjezd.getOstatniTechnika();
            sectionBody.setAlpha(ostatniTechnika == null || ostatniTechnika.length() == 0 ? 0.5f : 1.0f);
        }
        View reporterContainer = binding.reporterContainer;
        String oznamovatel = parsedVyjezd.getOznamovatel();
        // 8 is GONE and 0 is VISIBLE; the reporter row appears only for a non-empty oznamovatel.
        int reporterVisibility = 8;
        if (oznamovatel != null && oznamovatel.length() != 0) reporterVisibility = 0;
        reporterContainer.setVisibility(reporterVisibility);
        binding.reporterText.setText("Oznamovatel: " + parsedVyjezd.getOznamovatel());
        // The header colour and type icon are chosen from the type code together with the full
        // type name.
        EmergencyUiStyle emergencyStyle = DispatchTypes.styleFor(parsedVyjezd.getTypZkratka(), parsedVyjezd.getPlnyTyp());
        binding.typeIcon.setImageResource(emergencyStyle.iconRes);
        binding.header.setBackgroundColor(getColor(emergencyStyle.colorRes));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ParsedVyjezd parsedVyjezd = this.currentEvent;
        if (parsedVyjezd != null) {
            showEvent(parsedVyjezd);
        }
        setDisplayActive(this.displayActive);
        if (this.countdownTimer != null) {
            getBinding().countdownContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens under 600 dp smallest width are locked to portrait (1); wider screens keep any
        // orientation.
        if (getResources().getConfiguration().smallestScreenWidthDp < 600) {
            setRequestedOrientation(1);
        }
        setContentView(getBinding().root);
        EdgeToEdge.enable(this);
        setShowWhenLocked(true);
        setTurnScreenOn(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The window's brightness is saved before it is forced to full, for dismissAlert to put
        // back.
        this.originalBrightness = attributes.screenBrightness;
        attributes.screenBrightness = 1.0f;
        window.setAttributes(attributes);
        Window barsWindow = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(barsWindow, decorView);
        // Navigation bars are hidden; a swipe shows them for a moment.
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.navigationBars());
        View root = getBinding().root;
        InsetsHandler insetsListener = new InsetsHandler(1);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        // The launching intent is handled here; later ones come through onNewIntent.
        handleIntent(getIntent());
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
        ActivityAlertBinding binding = getBinding();
        binding.closeButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.silenceButton.setOnClickListener(new ActionClickListener(this, 1));
        binding.locationContainer.setOnClickListener(new ActionClickListener(this, 2));
        binding.reporterContainer.setOnClickListener(new ActionClickListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        // Tearing down here keeps the tone, speech, Do Not Disturb change and brightness from
        // outliving the screen.
        dismissAlert();
        super.onDestroy();
    }

    @Override
    public final void onInit(int status) {
        // Status 0 is TextToSpeech.SUCCESS; on any other status the engine is left unconfigured
        // and nothing is spoken from here.
        if (status == 0) {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.setLanguage(Locale.forLanguageTag("cs-CZ"));
                textToSpeech.setOnUtteranceProgressListener(new UtteranceListener(this));
            }
            // The engine can become ready after showAlert has run; the stored text is spoken then,
            // unless the view is a history one or the tone is still playing.
            if (this.alertShown && !this.fromHistory) {
                MediaPlayer mediaPlayer = this.player;
                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                    speakText();
                }
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest alert, which then passes the same
        // repeat filter as the first one.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Builds the player for the selected_tone_uri preference. The hash-code branches pick a
     * bundled raw tone for three built-in names, each confirmed by equals; any other non-blank
     * value is parsed as a URI, and a blank value gets the bundled default. MediaPlayer.create
     * returns null when it fails, so callers must allow a null player.
     */
    public final MediaPlayer createPlayer() throws IOException {
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        String tonePref = ((AppPrefs) this.preferences.getValue()).getString("selected_tone_uri", "hasapp_poplach");
        if (tonePref != null) {
            int hashCode = tonePref.hashCode();
            if (hashCode != -1856711832) {
                if (hashCode != -602958943) {
                    if (hashCode == 878103411 && tonePref.equals("hasapp_poplach")) {
                        return MediaPlayer.create(this, R.raw.hasapp_poplach, attributes, 0);
                    }
                } else if (tonePref.equals("ton_vyjezdu")) {
                    return MediaPlayer.create(this, R.raw.ton_vyjezdu, attributes, 0);
                }
            } else if (tonePref.equals("raw_custom")) {
                return MediaPlayer.create(this, R.raw.ton_vyjezdu, attributes, 0);
            }
        }
        Uri uri = null;
        if (tonePref != null) {
            if (StringUtils.isBlank(tonePref)) {
                tonePref = null;
            }
            if (tonePref != null) {
                uri = Uri.parse(tonePref);
            }
        }
        if (uri == null) {
            return MediaPlayer.create(this, R.raw.hasapp_poplach, attributes, 0);
        }
        // A URI source is prepared synchronously; if that throws, the player is released and the
        // exception goes on to playAlarmSound, which falls back to the bundled tone.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(this, uri);
            mediaPlayer.setAudioAttributes(attributes);
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            mediaPlayer.release();
            throw e;
        }
        return mediaPlayer;
    }

    public final ActivityAlertBinding getBinding() {
        return (ActivityAlertBinding) this.binding.getValue();
    }

    /**
     * A history view first stops any tone and speech. Repeats are filtered before anything is
     * drawn, and the payload then takes one of three routes: Firestore extras, a CALL_EVENT
     * placeholder, or an SMS body given to SmsParser.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        boolean fromHistory = intent.getBooleanExtra("FROM_HISTORY", false);
        this.fromHistory = fromHistory;
        if (fromHistory) {
            releasePlayer();
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
            this.tts = null;
        }
        boolean isFirestore = intent.getBooleanExtra("FROM_FIRESTORE", false);
        int priority = intent.getIntExtra("SOURCE_PRIORITY", isFirestore ? 3 : 1);
        if (!this.fromHistory) {
            long now = System.currentTimeMillis();
            // Ignore repeats of a shown alert within five minutes unless they come from a better source
            if (this.alertShown && now - this.lastAlertTime < 300000 && priority < 3 && priority <= this.lastPriority) {
                return;
            }
            long last = this.lastAlertTime;
            // A new window opens on the first alert or more than five minutes after the window
            // start, and only then can the tone play again. Example: an SMS at 0 s with priority
            // 1, then Firestore at 60 s with priority 3, is accepted and drawn but keeps the
            // window and the started tone; another SMS at 120 s is dropped, since 1 is not above
            // the stored 3.
            if (last == 0 || now - last > 300000) {
                this.lastAlertTime = now;
                this.soundStarted = false;
            }
            this.lastPriority = priority;
        }
        // Missing text extras become empty strings, stupen defaults to I. stupeň, and the optional
        // fields stay null; a history view passes playSound false, so it never rings.
        if (isFirestore) {
            String typExtra = intent.getStringExtra("typ");
            String typ = typExtra != null ? typExtra : "";
            String podtypExtra = intent.getStringExtra("podtyp");
            String podtyp = podtypExtra != null ? podtypExtra : "";
            String obecExtra = intent.getStringExtra("obec");
            String obec = obecExtra != null ? obecExtra : "";
            String adresaExtra = intent.getStringExtra("adresa");
            String adresa = adresaExtra != null ? adresaExtra : "";
            String popisExtra = intent.getStringExtra("popis");
            String popis = popisExtra != null ? popisExtra : "";
            String stupenExtra = intent.getStringExtra("stupen");
            String stupen = stupenExtra != null ? stupenExtra : "I. stupeň";
            String technikaExtra = intent.getStringExtra("technika");
            String technika = technikaExtra != null ? technikaExtra : "";
            String casZpravyExtra = intent.getStringExtra("casZpravy");
            String casZpravy = casZpravyExtra != null ? casZpravyExtra : "";
            String rawTextExtra = intent.getStringExtra("rawText");
            String oznamovatel = intent.getStringExtra("oznamovatel");
            String ostatniTechnika = intent.getStringExtra("ostatniTechnika");
            String gps = intent.getStringExtra("gps");
            String upresneni = intent.getStringExtra("upresneni");
            String castObce = intent.getStringExtra("castObce");
            String patro = intent.getStringExtra("patro");
            String km = intent.getStringExtra("km");
            String silnice = intent.getStringExtra("silnice");
            String silniceSmer = intent.getStringExtra("silniceSmer");
            String objekt = intent.getStringExtra("objekt");
            String infoVZ = intent.getStringExtra("infoVZ");
            showAlert(new ParsedVyjezd(typ, podtyp, obec, adresa, popis, stupen, technika, casZpravy, rawTextExtra != null ? rawTextExtra : "", null, null, oznamovatel, ostatniTechnika, gps, upresneni, castObce, patro, km, silnice, silniceSmer, objekt, infoVZ, intent.getStringExtra("uzavery"), intent.getStringExtra("udalostId")), !this.fromHistory);
            return;
        }
        String smsBody = intent.getStringExtra("SMS_BODY");
        // A call arrives before the dispatch text: a generic fire card is drawn with the info and
        // operations cards hidden, and the tone and countdown start. It is ignored while a real
        // alert is shown, and because it leaves alertShown unset, the details that follow are not
        // filtered as a repeat.
        if (smsBody != null && smsBody.startsWith("CALL_EVENT:")) {
            if (this.alertShown && !this.fromHistory) {
                return;
            }
            ActivityAlertBinding binding = getBinding();
            binding.typeText.setText("POPLACH");
            binding.subtypeText.setText("Příchozí hovor");
            binding.descriptionText.setText("Prosím vyčkejte na detaily události.");
            View header = binding.header;
            header.setBackgroundColor(getColor(R.color.fire_red));
            binding.typeIcon.setImageResource(R.drawable.ic_fire);
            binding.infoCard.setVisibility(View.GONE);
            binding.locationContainer.setVisibility(View.GONE);
            binding.operationsCard.setVisibility(View.GONE);
            if (!this.fromHistory && !this.soundStarted) {
                playAlarmSound();
                startCountdown();
            }
        } else {
            String body = intent.getStringExtra("SMS_BODY");
            if (body == null) {
                body = "";
            }
            // The sender goes to the parser with the body; a missing body is parsed as empty text.
            showAlert(SmsParser.parse(body, intent.getStringExtra("SMS_SENDER")), !this.fromHistory);
        }
    }

    /**
     * Stores and draws the event and its speech text. When sound is wanted and the tone is not
     * playing, the first alert of a window starts tone and countdown, while a later one in that
     * window, such as a Firestore update after an SMS, is spoken at once if the engine exists and
     * displayActive is false. With tts_enabled on (default true) the engine is created on first
     * need, and onInit then speaks the stored text.
     */
    public final void showAlert(ParsedVyjezd parsedVyjezd, boolean playSound) {
        this.currentEvent = parsedVyjezd;
        this.alertShown = true;
        showEvent(parsedVyjezd);
        this.ttsText = parsedVyjezd.getTtsText();
        if (!this.fromHistory && playSound) {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                if (this.soundStarted) {
                    if (this.tts != null && !this.displayActive) {
                        speakText();
                    }
                } else {
                    playAlarmSound();
                    startCountdown();
                }
            }
        }
        if (((AppPrefs) this.preferences.getValue()).getBoolean("tts_enabled", true) && this.tts == null) {
            this.tts = new TextToSpeech(this, this);
        }
    }

    /**
     * Each step clears the field it used, so a repeated call finds nothing left to undo except
     * reapplying the brightness.
     */
    public final void dismissAlert() {
        CountDownTimer countDownTimer = this.countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countdownTimer = null;
        releasePlayer();
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        this.tts = null;
        // The alert's notification goes with the screen, so that a tap on it cannot raise it again.
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.cancel(AppHelpers.ALERT_CHANNEL_ID, 1);
        // Resetting the saved value to 0 lets the next alert save a fresh filter.
        if (savedInterruptionFilter != 0) {
            notificationManager.setInterruptionFilter(savedInterruptionFilter);
            savedInterruptionFilter = 0;
        }
        if (originalBrightness == -1.0f) return;
        Window window = getWindow();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = originalBrightness;
        window.setAttributes(attributes);
    }

    /**
     * The flag is set on the calling thread at once, so showAlert's check sees it, while the view
     * change is posted to the UI thread.
     */
    public final void setDisplayActive(boolean active) {
        this.displayActive = active;
        runOnUiThread(new DisplayRunnable(this, active));
    }

    /**
     * Plays the alarm tone at most once per window; soundStarted is set before the player is
     * built, so a load failure is not retried. With max_volume_enabled on (default true) the ring
     * stream is raised to its maximum, with flag 0 showing no volume UI.
     */
    public final void playAlarmSound() {
        if (this.soundStarted || this.fromHistory) return;
        releasePlayer();
        this.soundStarted = true;
        if (((AppPrefs) this.preferences.getValue()).getBoolean("max_volume_enabled", true)) {
            AudioManager am = getSystemService(AudioManager.class);
            am.setStreamVolume(AudioManager.STREAM_RING, am.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
        }
        // With policy access the alert passes Do Not Disturb (filter 1, ALL) until it is dismissed.
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // The savedInterruptionFilter check keeps a second call from saving ALL over the filter
        // that was in effect before the alert.
        if (((AppPrefs) this.preferences.getValue()).getBoolean("dnd_override_enabled", true)
                && notificationManager.isNotificationPolicyAccessGranted() && savedInterruptionFilter == 0) {
            savedInterruptionFilter = notificationManager.getCurrentInterruptionFilter();
            notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
        }
        Object result;
        try {
            result = createPlayer();
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // Fall back to the bundled tone when the configured one cannot be loaded
        MediaPlayer mediaPlayer = (MediaPlayer) (ResultChecks.exceptionOrNull(result) != null ? MediaPlayer.create(this, R.raw.hasapp_poplach) : result);
        // The fallback uses MediaPlayer.create without the ringtone attributes; if that returns
        // null as well, no tone plays and the player field stays null.
        this.player = mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new CompletionListener(this, 0));
        }
    }
}
