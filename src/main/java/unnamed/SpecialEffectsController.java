package unnamed;

import java.util.ArrayList;

/** Stand-in for fragment's SpecialEffectsController (its pending and running operations). */
public class SpecialEffectsController {
    public final ArrayList pending = new ArrayList();
    public final ArrayList running = new ArrayList();
}
