/*
 * Holds a carousel layout manager with a mode and derives an orientation from it: mode 1 gives
 * orientation 0 and any other mode gives 1.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsetHelper {
    public int mode;
    public CarouselLayoutManager layoutManager;
    public final int orientation;

    public CarouselOffsetHelper(CarouselLayoutManager layoutManager, int mode) {
        this(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    public final int getOffset() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // Mode 0 always yields 0. Other modes yield the manager's width in layout
                // direction 1 and 0 otherwise.
                return carouselLayoutManager.getLayoutDirection() == 1 ? carouselLayoutManager.getWidth() : 0;
        }
    }

    public CarouselOffsetHelper(int orientation) {
        this.orientation = orientation;
    }
}
