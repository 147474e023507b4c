/*
 * Builds the backup and data screen and hands its two actions to the launchers made at
 * construction. The constructor registers an export launcher and an import launcher, each with its
 * own contract and a BackupResultCallback carrying the same index (0 or 1). onCreate inflates the
 * layout and checks the required child views in a fixed order. It then builds the binding and
 * wires the back button and the export and import rows to BackupClickListener instances numbered
 * 0, 1 and 2. The launchers are registered before onCreate because AndroidX only accepts
 * registration before the activity reaches STARTED.
 */
package cz.telrilia;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import androidx.activity.result.ActivityResultLauncher;

import unnamed.BackupClickListener;
import unnamed.BackupResultCallback;
import unnamed.LayoutHeaderBinding;
import unnamed.InsetsHandler;
import unnamed.ResultContracts;
import unnamed.ActivityBackupBinding;
import unnamed.TaggedDispatcher;
import unnamed.Coroutines;

public final class BackupActivity extends AppCompatActivity {

    public static final int INITIAL_INDEX;
    /**
     * Assigned only in onCreate, once every required view has been found, so it stays null until
     * then.
     */
    public ActivityBackupBinding binding;
    public final ActivityResultLauncher exportLauncher;
    public final ActivityResultLauncher importLauncher;

    static {
        INITIAL_INDEX = 0;
    }

    public BackupActivity() {
        super();
        ResultContracts exportContract = new ResultContracts(0);
        // The index given to BackupResultCallback matches the contract's index, so results from
        // the export launcher and the import launcher reach differently tagged callbacks.
        this.exportLauncher = registerForActivityResult(exportContract, new BackupResultCallback(this, 0));
        ResultContracts importContract = new ResultContracts(1);
        this.importLauncher = registerForActivityResult(importContract, new BackupResultCallback(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflate the layout and bind its views, failing on the first missing one
        View view = getLayoutInflater().inflate(R.layout.activity_backup, null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // holds that view's ID. For example, if card_backup_import is absent, the error names
        // card_backup_import and not any view checked after it.
        int missingId = R.id.card_backup_export;
        // The two cards and the two description texts are only checked for presence; they are not
        // stored in the binding.
        if (Coroutines.findChildViewById(view, R.id.card_backup_export) != null) {
            missingId = R.id.card_backup_import;
            if (Coroutines.findChildViewById(view, R.id.card_backup_import) != null) {
                missingId = R.id.layout_export;
                LinearLayout exportSection = Coroutines.findChildViewById(view, R.id.layout_export);
                if (exportSection != null) {
                    missingId = R.id.layout_header;
                    View headerView = Coroutines.findChildViewById(view, R.id.layout_header);
                    if (headerView != null) {
                        LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerView);
                        missingId = R.id.layout_import;
                        LinearLayout importSection = Coroutines.findChildViewById(view, R.id.layout_import);
                        if (importSection != null) {
                            missingId = R.id.tv_export_desc;
                            if (Coroutines.findChildViewById(view, R.id.tv_export_desc) != null) {
                                missingId = R.id.tv_import_desc;
                                if (Coroutines.findChildViewById(view, R.id.tv_import_desc) != null) {
                                    // The cast requires the layout's root to be a
                                    // CoordinatorLayout; any other root type throws
                                    // ClassCastException here.
                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                    this.binding = new ActivityBackupBinding(root, exportSection, header, importSection);
                                    setContentView(root);
                                    ActivityBackupBinding backupBinding = this.binding;
                                    CoordinatorLayout rootView = backupBinding.rootView;
                                    InsetsHandler insetsHandler = new InsetsHandler(3);
                                    ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsHandler);
                                    LayoutHeaderBinding buttons = backupBinding.layoutHeader;
                                    // The second argument tells the three listeners apart: 0 for
                                    // back, 1 for export and 2 for import.
                                    buttons.headerBackButton.setOnClickListener(new BackupClickListener(this, 0));
                                    buttons.headerTitle.setText("Zálohování a data");
                                    backupBinding.layoutExport.setOnClickListener(new BackupClickListener(this, 1));
                                    backupBinding.layoutImport.setOnClickListener(new BackupClickListener(this, 2));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the integer ID into
        // its resource name, so the message names the view rather than a number.
        TaggedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
