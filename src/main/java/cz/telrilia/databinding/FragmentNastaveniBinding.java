/*
 * Ties the settings tab's scroll root to its eighteen SettingRow views. bind looks each row up
 * once by ID, and every row is then held in a final public field. The binding never inflates
 * anything: callers get the layout's root view elsewhere and hand it to bind. It implements
 * ViewBinding, so getRoot returns the ScrollView itself, while several other bindings here keep
 * only a root field.
 */
package cz.telrilia.databinding;

import android.view.View;
import android.widget.ScrollView;

import cz.telrilia.R;
import cz.telrilia.utils.SettingRow;

import unnamed.BindingViews;
import unnamed.ViewBinding;

/**
 * The rows of the settings tab (layout fragment_nastaveni). SmsCallSettingsActivity has a binding
 * of its own under the name ActivitySmsCallSettingsBinding.
 */
public final class FragmentNastaveniBinding implements ViewBinding {

    public final ScrollView root;

    public final SettingRow rowAbout;

    public final SettingRow rowBackup;

    public final SettingRow rowTones;

    public final SettingRow rowUnit;

    public final SettingRow rowSetup;

    public final SettingRow rowGeneral;

    public final SettingRow rowSms;

    public final SettingRow rowCall;

    public final SettingRow rowForwarding;

    public final SettingRow rowAutoOff;

    public final SettingRow rowNavigation;

    public final SettingRow rowDnd;

    public final SettingRow rowShowShift;

    public final SettingRow rowTts;

    public final SettingRow rowAutoReject;

    public final SettingRow rowNotifications;

    public final SettingRow rowBattery;

    public final SettingRow rowOverlay;

    /**
     * The constructor only stores its arguments, with no checks. bind passes the rows in exactly
     * this parameter order, so a new row must go into the field list, this parameter list and bind
     * at matching positions. Otherwise one row silently lands in another's field.
     */
    public FragmentNastaveniBinding(ScrollView root, SettingRow rowAbout, SettingRow rowBackup, SettingRow rowTones, SettingRow rowUnit, SettingRow rowSetup, SettingRow rowGeneral, SettingRow rowSms, SettingRow rowCall, SettingRow rowForwarding, SettingRow rowAutoOff, SettingRow rowNavigation, SettingRow rowDnd, SettingRow rowShowShift, SettingRow rowTts, SettingRow rowAutoReject, SettingRow rowNotifications, SettingRow rowBattery, SettingRow rowOverlay) {
        this.root = root;
        this.rowAbout = rowAbout;
        this.rowBackup = rowBackup;
        this.rowTones = rowTones;
        this.rowUnit = rowUnit;
        this.rowSetup = rowSetup;
        this.rowGeneral = rowGeneral;
        this.rowSms = rowSms;
        this.rowCall = rowCall;
        this.rowForwarding = rowForwarding;
        this.rowAutoOff = rowAutoOff;
        this.rowNavigation = rowNavigation;
        this.rowDnd = rowDnd;
        this.rowShowShift = rowShowShift;
        this.rowTts = rowTts;
        this.rowAutoReject = rowAutoReject;
        this.rowNotifications = rowNotifications;
        this.rowBattery = rowBattery;
        this.rowOverlay = rowOverlay;
    }

    /**
     * Narrows the return type to ScrollView, so callers reach the scroll container without a cast.
     */
    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * The given view must be the layout's root, because it is cast straight to ScrollView and any
     * other type throws ClassCastException. Each row comes from BindingViews.require with that
     * row's own ID, called in the constructor's parameter order, starting with rowAbout and ending
     * with rowOverlay.
     */
    public static FragmentNastaveniBinding bind(View view) {
        return new FragmentNastaveniBinding((ScrollView) view,
                BindingViews.require(view, R.id.rowAbout),
                BindingViews.require(view, R.id.rowBackup),
                BindingViews.require(view, R.id.rowTones),
                BindingViews.require(view, R.id.rowUnit),
                BindingViews.require(view, R.id.rowSetup),
                BindingViews.require(view, R.id.rowGeneral),
                BindingViews.require(view, R.id.rowSms),
                BindingViews.require(view, R.id.rowCall),
                BindingViews.require(view, R.id.rowForwarding),
                BindingViews.require(view, R.id.rowAutoOff),
                BindingViews.require(view, R.id.rowNavigation),
                BindingViews.require(view, R.id.rowDnd),
                BindingViews.require(view, R.id.rowShowShift),
                BindingViews.require(view, R.id.rowTts),
                BindingViews.require(view, R.id.rowAutoReject),
                BindingViews.require(view, R.id.rowNotifications),
                BindingViews.require(view, R.id.rowBattery),
                BindingViews.require(view, R.id.rowOverlay));
    }
}
