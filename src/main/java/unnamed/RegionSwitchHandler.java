package unnamed;

import java.util.Set;

import cz.telrilia.SmsCallSettingsActivity;

/**
 * The region switches of SmsCallSettingsActivity: a region name is kept in, or taken out of, the
 * string set stored under key ("active_kraje" or "active_kraje_calls").
 */
public final class RegionSwitchHandler {
    public final SmsCallSettingsActivity activity;
    public final String key;
    public final int kind;

    public RegionSwitchHandler(SmsCallSettingsActivity activity, String key, int kind) {
        this.activity = activity;
        this.key = key;
        this.kind = kind;
    }

    public final void onSwitchChanged(String region, boolean checked) {
        AppPrefs store = activity.getSettingsStore();
        Set<String> regions = AppPrefs.getStringSet(store, key);
        if (checked) {
            regions.add(region);
        } else {
            regions.remove(region);
        }
        store.edit(new SetPutAction(key, regions, kind));
    }
}
