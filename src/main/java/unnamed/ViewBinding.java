package unnamed;

import android.view.View;

/** A layout's views looked up once (as AndroidX's ViewBinding). */
public interface LayoutBinding {

    View getRoot();
}
