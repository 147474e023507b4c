package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A choice in a dialog: closes the dialog, then hands the chosen value to the callback. */
public final class SelectionListener implements Function0<Object> {

    public final SelectionState state;

    public final Function1 callback;

    public final Object value;

    public SelectionListener(SelectionState state, Function1 callback, Object value) {
        this.state = state;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        state.dialog.dismiss();
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
