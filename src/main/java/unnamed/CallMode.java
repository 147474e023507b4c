package unnamed;

import cz.telrilia.R;

/**
 * The three alarm channels of SmsCallSettingsActivity, in this order (the screen and its listeners
 * switch on the ordinal). prefKey is the channel's on/off switch, numbersKey the user's own numbers,
 * customNumbersKey the chosen regions (forwarding has none).
 */
public enum CallMode {
    SMS("SMS poplach", "channel_sms", "custom_numbers", "active_kraje", R.drawable.ic_sms),
    CALL("Poplach hovorem", "channel_call", "call_numbers", "active_kraje_calls", R.drawable.ic_call),
    FORWARD("P\u0159epos\u00edl\u00e1n\u00ed SMS", "forwarding_enabled", "forward_numbers", null, R.drawable.ic_forward);

    public final String titleText;
    public final String prefKey;
    public final String numbersKey;
    public final String customNumbersKey;
    public final int iconRes;

    CallMode(String titleText, String prefKey, String numbersKey, String customNumbersKey, int iconRes) {
        this.titleText = titleText;
        this.prefKey = prefKey;
        this.numbersKey = numbersKey;
        this.customNumbersKey = customNumbersKey;
        this.iconRes = iconRes;
    }
}
