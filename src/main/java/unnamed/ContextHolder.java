package unnamed;

import android.view.View;
import java.util.ArrayList;

/**
 * Stand-in for two library pieces under one name: the context of androidx.work's trackers and
 * fragment's SpecialEffectsController$Operation (its fragment and final state).
 */
public class ContextHolder {
    public Owner owner;
    public int finalState;

    public static class Owner {
        public View view;
    }
}
