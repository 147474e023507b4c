package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * One click listener for several screens; kind picks what a click does and what first and second
 * hold. 0: open the offered update's download link, 1: pick a day in the shift calendar.
 */
public final class DayClickListener implements View.OnClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public DayClickListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((Activity) second).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((UpdateStatus) first).url)));
                return;
            default:
                return;
        }
    }
}
