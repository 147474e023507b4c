/*
 * Serves as the main screen once setup is complete, and sends the user to SetupActivity and closes
 * itself otherwise. After setup it subscribes to the messaging topic of the stored unit and shows
 * the lazily built main binding with an insets handler. It shows the VYJEZDY list fragment on a
 * fresh start and attaches a bottom navigation listener, which receives this activity.
 * showFragment swaps tabs by hiding and showing fragments that stay added, so each tab keeps its
 * state. The fragment on screen is tracked as the FragmentManager's primary navigation fragment.
 */
package cz.telrilia;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.messaging.FirebaseMessaging;

import cz.telrilia.setup.SetupActivity;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.BindingLambda;
import unnamed.BackStackAction;
import unnamed.InsetsHandler;
import unnamed.ListFragment;
import unnamed.NavItemSelectedListener;
import unnamed.ActivityMainBinding;
import unnamed.CommonUtils;

public final class MainActivity extends AppCompatActivity {
    public static final int INITIAL_INDEX;
    /**
     * Built on first getValue; LazyThreadSafetyMode.NONE does no locking, so the binding must only
     * be read from the main thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingLambda(1, this));

    static {
        INITIAL_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!CommonUtils.prefs(this).getBoolean("is_setup_done", false)) {
            startActivity(new Intent(this, SetupActivity.class));
            // Finishing keeps the main screen off the back stack, and returning skips all setup
            // below, including setContentView.
            finish();
            return;
        }
        String unitId = CommonUtils.prefs(this).getString("unit_id", null);
        if (unitId != null) {
            // Subscribe to the unit's messaging topic
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            // A unit ID of "A1" gives the topic "unit_A1".
            String topic = "unit_".concat(unitId);
            messaging.subscribeToTopic(topic);
        }
        EdgeToEdge.enable(this);
        setContentView(((ActivityMainBinding) binding.getValue()).root);
        RelativeLayout relativeLayout = ((ActivityMainBinding) binding.getValue()).root;
        InsetsHandler insetsHandler = new InsetsHandler(27);
        ViewCompat.setOnApplyWindowInsetsListener(relativeLayout, insetsHandler);
        // After recreation the FragmentManager restores the added fragments itself, so adding the
        // list again would create a duplicate.
        if (savedInstanceState == null) {
            showFragment(new ListFragment(), "VYJEZDY");
        }
        ((ActivityMainBinding) binding.getValue()).bottomNav.setOnItemSelectedListener(new NavItemSelectedListener(2, this));
    }

    // Hides the current primary fragment and adds or shows the one with the given tag in its place
    public final void showFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment current = fm.getPrimaryNavigationFragment();
        Fragment existing = fm.findFragmentByTag(tag);
        // Selecting the tab already on screen does nothing. The current != null check keeps the
        // first call, where both fragments are null and therefore equal, from returning early.
        if (current != null && Objects.equals(existing, current)) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (current != null) {
            ft.hide(current);
        }
        if (existing == null) {
            ft.add(R.id.mainFragmentContainer, fragment, tag);
        } else {
            ft.show(existing);
        }
        // Only the NASTAVENI tag queues an extra action to run after the commit.
        if (tag.equals("NASTAVENI")) {
            BackStackAction action = new BackStackAction(fm, 10, tag);
            ft.runOnCommit(action);
        }
        // When a fragment with this tag already exists, the new instance passed in is discarded
        // and the existing one becomes primary.
        if (existing != null) {
            fragment = existing;
        }
        ft.setPrimaryNavigationFragment(fragment);
        // Reordering lets the FragmentManager apply the hide and the add or show together as one
        // change.
        ft.setReorderingAllowed(true);
        ft.commit();
    }
}
