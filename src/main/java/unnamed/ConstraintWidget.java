package unnamed;

import android.view.View;

/** Stand-in for constraintlayout's ConstraintWidget, with the R8 member names ConstraintMeasurer reads. */
public class ConstraintWidget {
    public ConstraintAnchor H;
    public ConstraintAnchor I;
    public ConstraintAnchor J;
    public ConstraintAnchor K;
    public ConstraintWidget S;
    public float V;
    public int Z;
    public View e0;
    public int f0;
    public int r;
    public int s;
    public int u;
    public int v;
    public int x;
    public int y;
    public int F;
    public int G;
    public boolean g;

    public int i() {
        return 0;
    }

    public int o() {
        return 0;
    }

    public boolean x() {
        return false;
    }

    public boolean y() {
        return false;
    }

    public boolean z() {
        return false;
    }
}
