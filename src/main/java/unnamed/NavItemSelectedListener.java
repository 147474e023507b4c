package unnamed;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import cz.telrilia.MainActivity;
import cz.telrilia.R;

/** The main screen's bottom navigation (kind 2): each tab shows its fragment under its tag. */
public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {

    public final int kind;

    public final MainActivity activity;

    public NavItemSelectedListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // A new fragment is made each time; showFragment uses it only when none has the tag yet.
        if (item.getItemId() == R.id.navNastaveni) {
            activity.showFragment(new SettingsFragment(), "NASTAVENI");
        } else {
            activity.showFragment(new ListFragment(), "VYJEZDY");
        }
        return true;
    }
}
