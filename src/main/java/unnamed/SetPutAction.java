/*
 * A Function1 that, when invoked with a PrefsEditor, stores the string set under its key in that
 * editor's values map and returns Unit. Both kind branches perform the same put.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetPutAction implements Function1 {

    public final int kind;
    public final String key;
    public final Set value;

    public SetPutAction(String key, Set value, int kind) {
        super();
        this.kind = kind;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object invoke(Object editor) {
        switch (kind) {
            case 0: {
                ((PrefsEditor) editor).values.put(this.key, this.value);
                return Unit.INSTANCE;
            }
            default: {
                ((PrefsEditor) editor).values.put(this.key, this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
