package unnamed;

import android.graphics.Rect;
import java.util.Collections;
import java.util.List;

/** Stand-in for androidx.core's WindowInsetsCompat as the library copies of its builders use it (bounding rects, core 1.16). */
public class WindowInsetsCompat {
    public final Layout layout = new Layout();

    public static class Layout {
        public List<Rect> getRects(int type) {
            return Collections.emptyList();
        }

        public List<Rect> getExtraRects(int type) {
            return Collections.emptyList();
        }
    }
}
