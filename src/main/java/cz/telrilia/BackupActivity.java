package cz.telrilia;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.card.MaterialCardView;

import androidx.activity.result.ActivityResultLauncher;

import unnamed.BackupClickListener;
import unnamed.BackupResultCallback;
import unnamed.ButtonsTextBinding;
import unnamed.InsetsHandler;
import unnamed.PermissionRequestContract;
import unnamed.ServiceScreenBinding;
import unnamed.TaggedDispatcher;
import unnamed.ActivityHelper;
import unnamed.Coroutines;

/**
 * Screen for exporting and importing app data, with its own layout binding and two result
 * launchers.
 */
public final class BackupActivity extends ActivityHelper {

    public static final int INITIAL_INDEX;
    public ServiceScreenBinding binding;
    public final ActivityResultLauncher exportLauncher;
    public final ActivityResultLauncher importLauncher;

    static {
        INITIAL_INDEX = 0;
    }

    public BackupActivity() {
        super();
        // The export launcher and contract use index 0 and the import ones index 1; keep each pair
        // matched when adding another launcher.
        PermissionRequestContract exportContract = new PermissionRequestContract(0);
        // Both launchers are assigned in the constructor, so they already exist when onCreate
        // wires up the click handlers.
        this.exportLauncher = registerForActivityResult(exportContract, new BackupResultCallback(this, 0));
        PermissionRequestContract importContract = new PermissionRequestContract(1);
        this.importLauncher = registerForActivityResult(importContract, new BackupResultCallback(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflate the layout and bind its views, failing on the first missing one
        View view = getLayoutInflater().inflate(2131427358, null, false);
        // missingId always holds the ID about to be looked up, so the failure message names the
        // first view that was not found.
        int missingId = 2131230857;
        // The two cards and the two text views are only checked for presence; the binding keeps
        // just the sections, the header and the root.
        if ((MaterialCardView) Coroutines.findChildViewById(view, 2131230857) != null) {
            missingId = 2131230863;
            if ((MaterialCardView) Coroutines.findChildViewById(view, 2131230863) != null) {
                missingId = 2131231072;
                LinearLayout exportSection = (LinearLayout) Coroutines.findChildViewById(view, 2131231072);
                if (exportSection != null) {
                    missingId = 2131231073;
                    View headerView = Coroutines.findChildViewById(view, 2131231073);
                    if (headerView != null) {
                        ButtonsTextBinding header = ButtonsTextBinding.bind(headerView);
                        missingId = 2131231074;
                        LinearLayout importSection = (LinearLayout) Coroutines.findChildViewById(view, 2131231074);
                        if (importSection != null) {
                            missingId = 2131231410;
                            if ((TextView) Coroutines.findChildViewById(view, 2131231410) != null) {
                                missingId = 2131231414;
                                if ((TextView) Coroutines.findChildViewById(view, 2131231414) != null) {
                                    // Assumes the layout root is a CoordinatorLayout; any other
                                    // root type fails with a ClassCastException here.
                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                    this.binding = new ServiceScreenBinding(root, exportSection, header, importSection);
                                    setContentView(root);
                                    ServiceScreenBinding backupBinding = this.binding;
                                    CoordinatorLayout rootView = backupBinding.rootView;
                                    InsetsHandler insetsHandler = new InsetsHandler(3);
                                    ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsHandler);
                                    ButtonsTextBinding buttons = backupBinding.topButtonsLayout;
                                    buttons.positiveButton.setOnClickListener(new BackupClickListener(this, 0));
                                    buttons.messageView.setText("Zálohování a data");
                                    backupBinding.serviceLayout.setOnClickListener(new BackupClickListener(this, 1));
                                    backupBinding.topLayout.setOnClickListener(new BackupClickListener(this, 2));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, so a layout without all seven views never
        // gets past onCreate.
        TaggedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
