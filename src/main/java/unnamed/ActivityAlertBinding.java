/*
 * Holds the alert screen's views, and inflate is the only way to build one. The private
 * constructor finds each view once by ID and keeps it in a final public field. Text views and the
 * icon carry content. The header, the containers and the two cards are typed only as View, so only
 * View methods are available on them without a cast.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cz.telrilia.R;

/** The views of the alert screen (layout activity_alert), as a generated view binding holds them. */
public final class ActivityAlertBinding {
    /**
     * Typed as ViewGroup, so any ViewGroup root element of the layout passes the cast in inflate.
     */
    public final ViewGroup root;
    public final View header;
    public final ImageView typeIcon;
    public final TextView typeText;
    public final TextView subtypeText;
    public final TextView descriptionText;
    public final TextView techniqueText;
    public final TextView timeText;
    public final TextView addressText;
    public final TextView extraInfoText;
    public final TextView sourceLabel;
    public final TextView sourceText;
    public final TextView reporterText;
    public final TextView countdownText;
    public final View extraInfoContainer;
    public final View techniqueContainer;
    public final View locationContainer;
    public final View descriptionContainer;
    public final View reporterContainer;
    public final View countdownContainer;
    public final View infoCard;
    public final View operationsCard;
    public final Button closeButton;
    public final Button silenceButton;

    /**
     * Every lookup searches root's whole subtree. An ID missing from the layout leaves its field
     * null instead of failing here, so a field is only non-null when the layout really has that
     * view.
     */
    private ActivityAlertBinding(ViewGroup root) {
        this.root = root;
        header = root.findViewById(R.id.header);
        typeIcon = root.findViewById(R.id.typeIcon);
        typeText = root.findViewById(R.id.typeText);
        subtypeText = root.findViewById(R.id.subtypeText);
        descriptionText = root.findViewById(R.id.descriptionText);
        techniqueText = root.findViewById(R.id.techniqueText);
        timeText = root.findViewById(R.id.timeText);
        addressText = root.findViewById(R.id.addressText);
        extraInfoText = root.findViewById(R.id.extraInfoText);
        sourceLabel = root.findViewById(R.id.sourceLabel);
        sourceText = root.findViewById(R.id.sourceText);
        reporterText = root.findViewById(R.id.reporterText);
        countdownText = root.findViewById(R.id.countdownText);
        extraInfoContainer = root.findViewById(R.id.extraInfoContainer);
        techniqueContainer = root.findViewById(R.id.techniqueContainer);
        locationContainer = root.findViewById(R.id.locationContainer);
        descriptionContainer = root.findViewById(R.id.descriptionContainer);
        reporterContainer = root.findViewById(R.id.reporterContainer);
        countdownContainer = root.findViewById(R.id.countdownContainer);
        infoCard = root.findViewById(R.id.infoCard);
        operationsCard = root.findViewById(R.id.operationsCard);
        closeButton = root.findViewById(R.id.closeButton);
        silenceButton = root.findViewById(R.id.silenceButton);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must attach root itself. With a
     * null parent, the root element's layout_ attributes are not applied.
     */
    public static ActivityAlertBinding inflate(LayoutInflater inflater) {
        return new ActivityAlertBinding((ViewGroup) inflater.inflate(R.layout.activity_alert, null, false));
    }
}
