/*
 * Holds the unit screen's views, each found once by ID in the private constructor, and inflate is
 * the only factory. header is a nested LayoutHeaderBinding, and five fields are plain Views with
 * no narrower type. Four MaterialButtons and four TextViews carry the actions and the unit's
 * details.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import cz.telrilia.R;

/** The views of the unit screen (layout activity_unit_settings). */
public final class ActivityUnitSettingsBinding {
    public final CoordinatorLayout root;
    public final LayoutHeaderBinding header;
    public final TextView unitNameView;
    public final TextView statusView;
    public final TextView inviteCodeView;
    public final TextView emailView;
    public final MaterialButton connectButton;
    public final MaterialButton codeButton;
    public final MaterialButton leaveButton;
    public final MaterialButton notifyButton;
    public final View joinedHint;
    public final View notJoinedHint;
    public final View legacyView;
    public final View joinedSection;
    public final View footerView;

    /**
     * Each lookup searches root's subtree, and any ID the layout lacks leaves its field null
     * rather than failing here.
     */
    private ActivityUnitSettingsBinding(CoordinatorLayout root) {
        this.root = root;
        this.header = LayoutHeaderBinding.bind(root.findViewById(R.id.header));
        this.unitNameView = root.findViewById(R.id.unitNameView);
        this.statusView = root.findViewById(R.id.statusView);
        this.inviteCodeView = root.findViewById(R.id.inviteCodeView);
        this.emailView = root.findViewById(R.id.emailView);
        this.connectButton = root.findViewById(R.id.connectButton);
        this.codeButton = root.findViewById(R.id.codeButton);
        this.leaveButton = root.findViewById(R.id.leaveButton);
        this.notifyButton = root.findViewById(R.id.notifyButton);
        this.joinedHint = root.findViewById(R.id.joinedHint);
        this.notJoinedHint = root.findViewById(R.id.notJoinedHint);
        this.legacyView = root.findViewById(R.id.legacyView);
        this.joinedSection = root.findViewById(R.id.joinedSection);
        this.footerView = root.findViewById(R.id.footerView);
    }

    /**
     * Inflated without a parent and left unattached, so the caller must attach root. The layout's
     * root must be a CoordinatorLayout, or the cast throws ClassCastException.
     */
    public static ActivityUnitSettingsBinding inflate(LayoutInflater inflater) {
        return new ActivityUnitSettingsBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_unit_settings, null, false));
    }
}
