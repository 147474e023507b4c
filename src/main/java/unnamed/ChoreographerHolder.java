package unnamed;

import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for two library pieces merged under one name: dynamicanimation's frame-callback
 * provider (kind) and appcompat's progress-bar helper (view, bitmap).
 */
public class ChoreographerHolder {
    public int kind;
    public View view;
    public Object bitmap;

    public ChoreographerHolder(int kind) {
        this.kind = kind;
    }

    public ChoreographerHolder(View view) {
        this.view = view;
    }

    public void init(AttributeSet attrs, int defStyleAttr) {
    }

    /** dynamicanimation: the scheduler's Choreographer, or the duration-scale listener it holds. */
    public Object value;
}
