/*
 * Implements three callback interfaces and picks each one's branch by an integer kind. The
 * window-insets callback pads a view by the system bar insets. The SQL callback lists the distinct
 * transport contexts that at least one stored event refers to. The component factory returns a
 * transport or backend factory from TransportRegistrar. The static helpers build a message by
 * plain concatenation and always throw.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class TaggedDispatcher implements ComponentFactory, SqlFunction, OnApplyWindowInsetsListener {
    /**
     * Shared instances for kinds 15 to 19; each of them reaches the default branch of both
     * switches.
     */
    public static final TaggedDispatcher TAG_15 = new TaggedDispatcher(15);
    public static final TaggedDispatcher TAG_16 = new TaggedDispatcher(16);
    public static final TaggedDispatcher TAG_17 = new TaggedDispatcher(17);
    public static final TaggedDispatcher TAG_18 = new TaggedDispatcher(18);
    public static final TaggedDispatcher TAG_19 = new TaggedDispatcher(19);

    /**
     * Chooses the branch in onApplyWindowInsets and create; apply does not read it.
     */
    public final int kind;

    public TaggedDispatcher(int value) {
        this.kind = value;
    }

    // Pads the view by the system bars' insets and passes the insets on unchanged.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // All five branches run identical code, so the padding result does not depend on kind.
        switch (this.kind) {
            case 8: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 9: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 10: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 14: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            default: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
        }
    }

    @Override
    public Object apply(Object db) {
        // The join keeps only contexts referenced by at least one event, and distinct collapses
        // the duplicates that several events of one context would produce.
        Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            // An empty result yields an empty list, never null.
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                TransportContext.Builder builder = TransportContext.builder();
                builder.setBackendName(cursor.getString(1));
                // The stored integer is mapped back to the priority enum.
                builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                String string = cursor.getString(3);
                // Extras are stored as Base64 text and decoded with the default flag; a null
                // column stays null.
                builder.setExtras(string == null ? null : Base64.decode(string, 0));
                arrayList.add(builder.build());
            }
            return arrayList;
        } finally {
            // The cursor is closed even if building a context throws.
            cursor.close();
        }
    }

    @Override
    public Object create(ComponentContainer registry) {
        // Only 21 and 22 pick the backend factories; every other kind, including 15 to 19 of the
        // shared constants, falls to the plain transport factory.
        switch (this.kind) {
            case 21:
                return TransportRegistrar.createBackendFactory(registry);
            case 22:
                return TransportRegistrar.createLegacyBackendFactory(registry);
            default:
                return TransportRegistrar.createTransportFactory(registry);
        }
    }

    /**
     * The parts are appended with no separators, so message "x=" with 1 and 2 gives "x=12"; like
     * every helper here, it is declared void but never returns.
     */
    public static void throwFormatException(String message, Object arg, Object arg2) {
        throw new NoWhenBranchMatchedException(new StringBuilder(message).append(arg).append(arg2).toString());
    }

    public static void throwState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Behaves exactly like throwArgumentIndexed: the message is followed directly by the index,
     * then arg.
     */
    public static void throwArgumentWithIndex(int index, Object arg, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(index).append(arg).toString());
    }

    /**
     * The empty-string joins turn each argument into text, so a null argument appears as "null";
     * the cause is kept on the exception.
     */
    public static void throwStateWithCause(Object fmt, Object arg2, Object arg3, Throwable cause) {
        throw new IllegalStateException(fmt + "" + arg2 + "" + arg3, cause);
    }

    public static void throwArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwArgumentFormat(String message, Object arg, Object arg2, Object arg3, Object arg4) {
        throw new IllegalArgumentException(new StringBuilder(message).append(arg).append(arg2).append(arg3).append(arg4).toString());
    }

    /**
     * The message comes first and fmt is appended after it, the reverse of the parameter order.
     */
    public static void throwStateWithPrefix(Object fmt, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(fmt).toString());
    }

    public static void throwArgumentIndexed(int index, Object arg, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(index).append(arg).toString());
    }

    public static void throwArgumentPair(String message, Object arg, Object arg2) {
        throw new IllegalArgumentException(new StringBuilder(message).append(arg).append(arg2).toString());
    }

    /**
     * Throws with the given message directly, with nothing appended.
     */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
