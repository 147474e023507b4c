/*
 * A settings list row built entirely in code and laid out horizontally: a tinted icon in a rounded
 * card, then a column with a title and an optional subtitle that takes the remaining width, then
 * an update dot, a switch and a chevron. The main constructor first creates and styles these
 * views. It then reads the SettingRow styleable attributes for the title, subtitle and icon, and
 * for whether the switch replaces the chevron. The dot and the switch are exposed through getters,
 * so callers can show the dot or handle toggles. setSubtitle shows the subtitle only when its text
 * is non-empty.
 */
package cz.telrilia.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import cz.telrilia.R;

import unnamed.ThemeUtils;
import unnamed.CommonUtils;

import androidx.core.content.ContextCompat;

public final class SettingRow extends LinearLayout {

    public final MaterialSwitch switchView;

    public final TextView subtitleView;

    public final View dotUpdate;

    public final View getDotUpdate() {
        return this.dotUpdate;
    }

    public final MaterialSwitch getSwitch() {
        return this.switchView;
    }

    // Bit 2 of the mask drops the passed attributes.
    public SettingRow(Context context, AttributeSet attrs, int mask) {
        // When bit 2 is set, both the superclass and the later obtainStyledAttributes get null
        // attributes. Example: the one-argument constructor passes 6, which has bit 2 set. The
        // two-argument constructor passes 4, and 4 & 2 is 0, so the XML attributes are kept.
        super(context, (mask & 2) != 0 ? null : attrs, 0);
        if ((mask & 2) != 0) {
            attrs = null;
        }

        ImageView iconView = new ImageView(context);
        MaterialCardView iconCard = new MaterialCardView(context);
        TextView titleView = new TextView(context);

        TextView subtitle = new TextView(context);

        ImageView chevronView = new ImageView(context);

        MaterialSwitch switchWidget = new MaterialSwitch(context);

        View dotView = new View(context);


        dotUpdate = dotView;
        switchView = switchWidget;
        subtitleView = subtitle;
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);


        float minHeightDp = (float) 64;
        // Dimensions are written in dp and multiplied by density, and the int casts truncate.
        // Example: at density 2.75, 64dp gives 176 px, 12dp gives 33 px and 8dp gives 22 px.
        final float density = getResources().getDisplayMetrics().density;

        int minHeight = (int) (density * minHeightDp);

        this.setMinimumHeight(minHeight);
        int twelveDp = (int) (12.0F * density);
        int eightDp = (int) (8.0F * density);
        this.setPadding(twelveDp, eightDp, twelveDp, eightDp);

        int backgroundRes = CommonUtils.selectableBackground(context);
        this.setBackgroundResource(backgroundRes);

        // The row is clickable and focusable, so the selectable background can show the pressed
        // and focused states.
        this.setClickable(true);
        this.setFocusable(true);

        int cardSize = (int) (36.0F * density);
        iconCard.setLayoutParams(new LinearLayout.LayoutParams(cardSize, cardSize));
        iconCard.setRadius(10.0F * density);
        iconCard.setCardElevation(0.0F);
        iconCard.setStrokeWidth(0);

        int accent = context.getColor(R.color.hasapp_accent);
        // The card background is the accent color at alpha 26 of 255, roughly 10% opacity, while
        // the icon itself is tinted with the full accent color.
        iconCard.setCardBackgroundColor(Color.argb(26, Color.red(accent), Color.green(accent), Color.blue(accent)));

        int iconSize = (int) (18.0F * density);
        // Gravity 17 is Gravity.CENTER, which centers the icon inside the card.
        iconView.setLayoutParams(new FrameLayout.LayoutParams(iconSize, iconSize, 17));
        iconView.setImageTintList(ColorStateList.valueOf(accent));
        iconCard.addView(iconView);
        this.addView(iconCard);

        LinearLayout textColumn = new LinearLayout(context);
        textColumn.setOrientation(LinearLayout.VERTICAL);
        // Width 0 with weight 1 makes the text column fill all the space left by the fixed-size
        // icon card, dot, switch and chevron; -2 is WRAP_CONTENT for the height.
        ViewGroup.MarginLayoutParams textParams = new LayoutParams(0, -2, 1.0F);
        textParams.setMargins(twelveDp, 0, eightDp, 0);
        textColumn.setLayoutParams(textParams);
        int textPrimary = ThemeUtils.resolveColor(context, android.R.attr.textColorPrimary, Color.BLACK);
        int textSecondary = ThemeUtils.resolveColor(context, android.R.attr.textColorSecondary, Color.GRAY);

        titleView.setTextSize(14.0F);
        titleView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        titleView.setTextColor(textPrimary);

        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);

        textColumn.addView(titleView);
        subtitle.setTextSize(11.0F);
        subtitle.setTextColor(textSecondary);
        subtitle.setAlpha(0.6F);
        subtitle.setVisibility(View.GONE);
        subtitle.setMaxLines(1);
        subtitle.setEllipsize(TextUtils.TruncateAt.END);

        textColumn.addView(subtitle);
        this.addView(textColumn);


        LayoutParams dotParams = new LinearLayout.LayoutParams(eightDp, eightDp);

        dotParams.setMargins(0, 0, eightDp, 0);
        dotView.setLayoutParams(dotParams);
        Drawable dotShape = context.getDrawable(R.drawable.dot_update);
        dotView.setBackground(dotShape);
        ColorStateList dotTint = ContextCompat.getColorStateList(context, R.color.hasapp_accent);
        dotView.setBackgroundTintList(dotTint);
        dotView.setVisibility(View.GONE);
        this.addView(dotView);

        switchWidget.setVisibility(View.GONE);
        switchWidget.setScaleX(0.85F);
        switchWidget.setScaleY(0.85F);
        this.addView(switchWidget);

        int chevronSize = (int) (20.0F * density);
        chevronView.setLayoutParams(new LinearLayout.LayoutParams(chevronSize, chevronSize));
        chevronView.setImageResource(R.drawable.ic_chevron_right);
        chevronView.setAlpha(0.4F);
        this.addView(chevronView);

        // Styleable indices as this code reads them: 0 is the icon, 1 the switch flag, 2 the
        // subtitle and 3 the title. When attrs is null, every read returns its default, so the
        // title stays empty and no icon is set.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SettingRow);
        titleView.setText(attributes.getString(3));
        this.setSubtitle(attributes.getString(2));
        int iconResource = attributes.getResourceId(0, 0);
        if (iconResource != 0) {
            iconView.setImageResource(iconResource);
        }

        boolean showSwitch = attributes.getBoolean(1, false);
        switchWidget.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
        // The switch and the chevron are always shown one at a time.
        chevronView.setVisibility(showSwitch ? View.GONE : View.VISIBLE);
        // recycle() hands the TypedArray back, so it must not be read after this line.
        attributes.recycle();
    }

    public final void setSubtitle(String text) {
        var subtitleView = this.subtitleView;
        subtitleView.setText(text);
        // Both null and "" hide the subtitle.
        boolean isEmpty = text == null || text.length() == 0;
        subtitleView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }


    public SettingRow(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    /**
     * Passes mask 6, whose bit 2 makes the main constructor treat the attributes as null.
     */
    public SettingRow(Context context) {
        this(context, null, 6);
    }

}
