package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both kinds store the set under key in the settings object passed in. Any previous value for key
 * is replaced.
 */
public final class SetPutAction implements Function1 {

    public final int kind;
    public final String key;
    public final Set value;

    public SetPutAction(String str, Set set, int kind) {
        super();
        this.kind = kind;
        this.value = set;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ((PrefsEditor) obj).values.put(this.key, this.value);
                return Unit.INSTANCE;
            }
            default: {
                ((PrefsEditor) obj).values.put(this.key, this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
