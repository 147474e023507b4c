/*
 * Abstract hook whose subclasses draw onto a Canvas for a RecyclerView.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DecorationDrawer {
    public abstract void drawDecoration(Canvas canvas, RecyclerView recyclerView);
}
