package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

/**
 * Helper bag (R8-merged statics) that is also material's HideViewOnScrollDelegate base.
 * Here only what the library copies use; app helpers are added beside.
 */
public abstract class ResourceUtils {
    public abstract int getSizeWithMargin(View view, ViewGroup.MarginLayoutParams params);

    public abstract int getSlideEdge();

    public abstract ViewPropertyAnimator animateSlide(View view, int offset);

    /** material MaterialAttributes.resolveInteger. */
    public static int resolveInteger(Context context, int attributeResId, int defaultValue) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attributeResId, value, true) ? value.data : defaultValue;
    }

    /** kotlinx recoverResult (stand-in: the result unchanged). */
    public static Object recoverResult(Object result) {
        return result;
    }

    /** androidx.core TypefaceCompatUtil.mmap: the font file mapped into memory, or null. */
    public static java.nio.MappedByteBuffer mapFile(Context context, android.net.Uri uri) {
        return (java.nio.MappedByteBuffer) androidx.core.graphics.TypefaceCompatUtil.mmap(context, null, uri);
    }
}
