package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Copies a text of a unit screen (the invite code or the unit's e-mail) to the clipboard and says
 * so. Kind 2: the setup unit page (a fragment); otherwise the owner is the screen itself.
 */
public final class CopyTextAction implements Function1 {

    public final int kind;

    public final Object owner;

    public CopyTextAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object text) {
        Context context = kind == 2 ? ((Fragment) owner).requireContext() : (Context) owner;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("HasApp", (CharSequence) text));
        CommonUtils.show(context, "Zkopírováno: " + text);
        return Unit.INSTANCE;
    }
}
