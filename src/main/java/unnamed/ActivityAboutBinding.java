/*
 * Holds the about screen's views, each found once by ID in the private constructor, and inflate is
 * the only way to create one. The toolbar field is a nested LayoutHeaderBinding built from the
 * include's root view rather than a plain view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import cz.telrilia.R;

/** The views of the about screen (layout activity_about). */
public final class ActivityAboutBinding {
    public final CoordinatorLayout root;
    public final LayoutHeaderBinding toolbar;
    public final MaterialButton checkButton;
    public final TextView versionText;
    public final MaterialButton downloadButton;
    public final TextView statusTitle;
    public final TextView statusMessage;
    public final TextView lastCheckText;

    /**
     * findViewById returns null for an ID the layout lacks, so such a field would be null instead
     * of failing here.
     */
    private ActivityAboutBinding(CoordinatorLayout root) {
        this.root = root;
        this.toolbar = LayoutHeaderBinding.bind(root.findViewById(R.id.toolbar));
        this.checkButton = root.findViewById(R.id.checkButton);
        this.versionText = root.findViewById(R.id.versionText);
        this.downloadButton = root.findViewById(R.id.downloadButton);
        this.statusTitle = root.findViewById(R.id.statusTitle);
        this.statusMessage = root.findViewById(R.id.statusMessage);
        this.lastCheckText = root.findViewById(R.id.lastCheckText);
    }

    /**
     * Inflating with a null parent and attachToRoot false leaves the view unattached, so the
     * caller must attach root itself. The layout's root element must be a CoordinatorLayout, or
     * the cast throws.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return new ActivityAboutBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_about, null, false));
    }
}
