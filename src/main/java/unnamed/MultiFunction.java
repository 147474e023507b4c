/*
 * Function1 whose behaviour is chosen by kind; each kind treats target as a different captured
 * object and obj as its argument. Kind 0 renders a collection element as text, and kind 1 finishes
 * a flow by sending any error and closing its resource. The other kinds parse an int, add a
 * lifecycle observer, unlock a mutex, store a lifecycle event, write preference values, or update
 * a settings, calendar or SMS/call screen. Every kind except 0 returns Unit.INSTANCE. The kind
 * must match the runtime types of target and argument, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cz.telrilia.R;
import cz.telrilia.ShiftCalendarActivity;
import cz.telrilia.SmsCallSettingsActivity;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.sync.Mutex;

public final class MultiFunction implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        boolean isSms;
        Object captured = this.target;
        switch (kind) {
            case 0:
                // Identity check: an element that is the collection itself is printed as "(this
                // Collection)" instead of being rendered, which keeps a self-containing collection
                // from recursing.
                return obj == captured ? "(this Collection)" : String.valueOf(obj);
            case 1:
                Throwable error = (Throwable) obj;
                FlowState flowState = (FlowState) captured;
                // A null throwable means normal completion, so nothing is sent to the channel.
                if (error != null) {
                    flowState.channel.send(new Resolved(error));
                }
                // The resource is closed only if the lazy value was already created; the lazy is
                // never forced into existence just to be closed.
                if (flowState.lazy.rawValue != UninitializedValue.UNINITIALIZED) {
                    ((ResourceHandle) flowState.lazy.getValue()).close();
                }
                return Unit.INSTANCE;
            case 2:
                // Text that is not a valid int gives null, and the callback then receives 0: for
                // example "12" passes 12, while "abc" or "" passes 0.
                Integer parsed = StringsKt.toIntOrNull((String) obj);
                ((Function1) captured).invoke(parsed != null ? parsed.intValue() : 0);
                return Unit.INSTANCE;
            case 3:
                ViewBindingDelegate bindingDelegate = (ViewBindingDelegate) captured;
                ((LifecycleOwner) obj).getLifecycle().addObserver(new LifecycleTask(bindingDelegate, 0));
                return Unit.INSTANCE;
            case 4:
                ((Mutex) captured).unlock(null);
                return Unit.INSTANCE;
            case 5:
                ((EventHolder) captured).event = (Lifecycle.Event) obj;
                return Unit.INSTANCE;
            case 6:
                Set regions = (Set) captured;
                PrefsEditor settings = (PrefsEditor) obj;
                Map map = settings.values;
                // The same region set is stored under both keys, so the SMS and call region
                // selections are written together.
                map.put("active_kraje", regions);
                map.put("active_kraje_calls", regions);
                return Unit.INSTANCE;
            case 7:
                SetupSettingsFragment settingsFragment = (SetupSettingsFragment) captured;
                int value = ((Integer) obj).intValue();
                // The edit is applied to the view model before updateUi, so the refreshed screen
                // sees the new value.
                settingsFragment.getViewModel().edit(new ValueChange(value, 1));
                settingsFragment.updateUi();
                return Unit.INSTANCE;
            case 8:
                ButtonHolder buttonHolder = (ButtonHolder) captured;
                buttonHolder.button.setEnabled(true);
                return Unit.INSTANCE;
            case 9:
                LocalDate localDate = (LocalDate) obj;
                ShiftCalendarActivity shiftCalendarActivity = (ShiftCalendarActivity) captured;
                // The activity's selected date is updated even when the adapter does not exist
                // yet. In that case only the day details are shown.
                shiftCalendarActivity.selectedDate = localDate;
                DayAdapter dayAdapter = shiftCalendarActivity.dayAdapter;
                if (dayAdapter != null) {
                    // The picked day pulses once when it is bound again.
                    dayAdapter.pendingHighlightDate = localDate;
                    dayAdapter.setSelectedDate(localDate);
                }
                shiftCalendarActivity.showDayDetails(localDate);
                return Unit.INSTANCE;
            case 10:
                String region = (String) obj;
                SmsCallSettingsActivity smsCallSettingsActivity = (SmsCallSettingsActivity) captured;
                CallMode callMode = smsCallSettingsActivity.currentMode;
                String propertyName = "currentMode";
                // currentMode is a late-initialised property, so reading it before it is set
                // throws UninitializedPropertyAccessException.
                if (callMode == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                    throw null;
                }
                // Only SMS mode uses the SMS icon and regionCodes; every other mode uses the call
                // icon and regionAltCodes.
                if (callMode == CallMode.SMS) {
                    isSms = true;
                } else {
                    isSms = false;
                }
                int iconRes = isSms ? R.drawable.ic_sms : R.drawable.ic_call;
                Map codes = isSms ? RegionCodes.regionCodes : RegionCodes.regionAltCodes;
                // A region with no entry in the chosen map shows the fixed "Žádná čísla" text.
                // Otherwise its numbers are joined with ", ", for example [112, 150] becomes "112,
                // 150".
                List list = (List) codes.get(region);
                String numbers;
                if (list != null) {
                    numbers = StringUtils.joinToString(list, ", ", null, null, null, 62);
                } else {
                    numbers = "Žádná čísla";
                }
                // The mode is read and checked again for the dialog title.
                CallMode titleMode = smsCallSettingsActivity.currentMode;
                if (titleMode == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                    throw null;
                }
                // The title puts the mode's enum name into a fixed sentence, for example SMS gives
                // "Povolená čísla pro SMS v tomto kraji:". The region is passed as the dialog's
                // first text, and the dialog has a single button.
                ResourceUtils.showDialog(smsCallSettingsActivity, region, StringUtils.concat("Povolená čísla pro ", titleMode.name(), " v tomto kraji:"), iconRes, null, new DialogButton("ROZUMÍM"), new DialogMessage(0, numbers));
                return Unit.INSTANCE;
            default:
                // Every kind not matched above, including 11 and above and any negative value,
                // writes the unit's id, name and invite code into the editor.
                PrefsEditor editor = (PrefsEditor) obj;
                UnitInfo unitInfo = (UnitInfo) captured;
                editor.put("unit_id", unitInfo.unitId);
                editor.put("unit_name", unitInfo.unitName);
                editor.put("unit_invite_code", unitInfo.inviteCode);
                return Unit.INSTANCE;
        }
    }

    /**
     * The marker only tells this overload apart; kind is always 4 here.
     */
    public MultiFunction(Mutex mutex, DefaultConstructorMarker marker) {
        this.kind = 4;
        this.target = mutex;
    }

    public MultiFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
