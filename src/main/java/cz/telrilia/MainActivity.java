package cz.telrilia;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.firebase.messaging.FirebaseMessaging;

import cz.telrilia.setup.SetupActivity;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ArityFunction;
import unnamed.BackStackAction;
import unnamed.InsetsHandler;
import unnamed.ListFragment;
import unnamed.NavItemSelectedListener;
import unnamed.SetupBinding;
import unnamed.TaggedDispatcher;
import unnamed.Toaster;
import unnamed.ca1;
import unnamed.cs;
import unnamed.g21;
import unnamed.gw;
import unnamed.ActivityHelper;
import unnamed.ky;
import unnamed.l71;
import unnamed.my;
import unnamed.o50;
import unnamed.qa;
import unnamed.ta1;
import unnamed.tz;
import unnamed.vn0;
import unnamed.y30;
import unnamed.yv0;
import unnamed.z11;
import unnamed.zy;

public final class MainActivity extends ActivityHelper {
    public static final int INITIAL_INDEX;
    public final o50 navController$delegate = l71.v(3, new ArityFunction(1, this));

    static {
        INITIAL_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until setup is finished, this activity only forwards to SetupActivity and closes itself,
        // so nothing below runs.
        if (!Toaster.prefs(this).getBoolean("is_setup_done", false)) {
            startActivity(new Intent(this, SetupActivity.class));
            finish();
            return;
        }
        String unitId = Toaster.prefs(this).getString("unit_id", null);
        if (unitId != null) {
            // Subscribe to the unit's messaging topic
            FirebaseMessaging messaging = FirebaseMessaging.c();
            // For unit_id "42" the topic is "unit_42". The subscription is requested on every
            // onCreate with a stored unit.
            String topic = "unit_".concat(unitId);
            ta1 topicsTask = messaging.i;
            gw continuation = new gw(0, topic);
            vn0 executor = yv0.a;
            ta1 resultTask = new ta1();
            ca1 listener = new ca1(executor, continuation, resultTask);
            topicsTask.b.a(listener);
            topicsTask.m();
        }
        cs.a(this);
        o50 lazyBinding = this.navController$delegate;
        setContentView(((SetupBinding) lazyBinding.getValue()).root);
        RelativeLayout relativeLayout = ((SetupBinding) lazyBinding.getValue()).root;
        InsetsHandler insetsHandler = new InsetsHandler(27);
        WeakHashMap viewMap = g21.a;
        z11.b(relativeLayout, insetsHandler);
        // After recreation the fragment manager restores its fragments, so adding the list again
        // would create a duplicate.
        if (savedInstanceState == null) {
            showFragment(new ListFragment(), "VYJEZDY");
        }
        ((SetupBinding) lazyBinding.getValue()).bottomNav.setOnItemSelectedListener(new NavItemSelectedListener(2, this));
    }

    // Hides the current primary fragment and adds or shows the one with the given tag in its place
    public final void showFragment(ky fragment, String tag) {
        // Does nothing when the fragment stored under this tag is already the primary one.
        zy fm = ((my) this.t.c).o;
        ky current = fm.w;
        ky it = fm.B(tag);
        if (current != null && y30.a(it, current)) {
            return;
        }
        qa ft = new qa(fm);
        zy transactionManager = ft.q;
        if (current != null) {
            zy currentManager = current.s;
            if (currentManager != null && currentManager != transactionManager) {
                InsetsHandler.throwWrongManager(current, "Cannot hide Fragment attached to a different FragmentManager. Fragment ");
                return;
            }
            ft.b(new tz(4, current));
        }
        // When a fragment with the tag already exists, it is shown instead, and the passed-in
        // fragment is never used.
        if (it == null) {
            ft.f(R.id.mainFragmentContainer, fragment, tag);
        } else {
            zy existingManager = it.s;
            if (existingManager != null && existingManager != transactionManager) {
                InsetsHandler.throwWrongManager(it, "Cannot show Fragment attached to a different FragmentManager. Fragment ");
                return;
            }
            ft.b(new tz(5, it));
        }
        // Only the NASTAVENI tag queues an extra action to run after the commit; this fails if the
        // transaction is already on the back stack.
        if (tag.equals("NASTAVENI")) {
            BackStackAction action = new BackStackAction(fm, 10, tag);
            if (ft.g) {
                TaggedDispatcher.throwIllegalState("This transaction is already being added to the back stack");
                return;
            }
            ArrayList commitRunnables = ft.p;
            if (commitRunnables == null) {
                commitRunnables = new ArrayList<>();
                ft.p = commitRunnables;
            }
            commitRunnables.add(action);
        }
        if (it != null) {
            fragment = it;
        }
        // Each hide, show or primary step rejects a fragment attached to a different manager and
        // leaves the transaction uncommitted.
        zy primaryManager = fragment.s;
        if (primaryManager != null && primaryManager != transactionManager) {
            InsetsHandler.throwWrongManager(fragment, "Cannot setPrimaryNavigation for Fragment attached to a different FragmentManager. Fragment ");
            return;
        }
        ft.b(new tz(8, fragment));
        ft.o = true;
        ft.d(false);
    }
}
