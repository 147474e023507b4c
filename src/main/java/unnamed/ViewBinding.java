package unnamed;

import android.view.View;

/** A layout's views looked up once: AndroidX's ViewBinding interface (the viewbinding artifact is not in the build). */
public interface ViewBinding {

    View getRoot();
}
