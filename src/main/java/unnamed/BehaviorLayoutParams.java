/*
 * Holds the layout parameters for a child of a CoordinatorLayout: margins plus gravity, anchor,
 * keyline, inset-edge settings and an optional Behavior. The XML constructor reads the styled
 * attributes and resolves the behavior class name. It then builds the Behavior reflectively
 * through a per-thread cache of (Context, AttributeSet) constructors and calls
 * onAttachedToLayoutParams on it. The copying constructors pass the source to the superclass and
 * give the coordinator fields their initial values.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class BehaviorLayoutParams extends ViewGroup.MarginLayoutParams {
    /** CoordinatorLayout keeps its own cache of behavior constructors out of reach; this copy keeps one here. */
    public static final ThreadLocal CONSTRUCTORS = new ThreadLocal();
    public Behavior behavior;
    public int anchorGravity = 0;
    public int gravity = 0;
    public int keyline = -1;
    public int anchorId = -1;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    /**
     * Set to true whenever the XML carries the behavior attribute, even if its value is empty and
     * behavior stays null.
     */
    public boolean behaviorResolved = false;
    public boolean blockedTouch;
    public boolean blockedNestedScroll;
    public int primaryValue;
    public int secondaryValue;
    public View primaryView;
    public View secondaryView;
    public final Rect rect;

    /**
     * Type 0 returns the touch flag and type 1 the nested-scroll flag; any other type returns
     * false.
     */
    public final boolean isBlocked(int type) {
        if (type == 0) {
            return this.blockedTouch;
        }
        if (type != 1) {
            return false;
        }
        return this.blockedNestedScroll;
    }

    public BehaviorLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
        this.rect = new Rect();
    }

    public BehaviorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.rect = new Rect();
        // The indices below are positions in the styleable array; when an attribute is absent, the
        // defaults 0 and -1 match the field initialisers.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CoordinatorLayout_Layout);
        this.gravity = attributes.getInteger(0, 0);
        this.anchorId = attributes.getResourceId(1, -1);
        this.anchorGravity = attributes.getInteger(2, 0);
        this.keyline = attributes.getInteger(6, -1);
        this.insetEdge = attributes.getInt(5, 0);
        this.dodgeInsetEdges = attributes.getInt(4, 0);
        boolean hasValue = attributes.hasValue(3);
        this.behaviorResolved = hasValue;
        if (hasValue) {
            String className = attributes.getString(3);
            Behavior parsed;
            if (TextUtils.isEmpty(className)) {
                parsed = null;
            } else {
                // Resolve a relative or bare class name against the app or widget package.
                if (className.startsWith(".")) {
                    // A leading dot makes the name relative to the app package, so ".Foo" in
                    // package "a.b" becomes "a.b.Foo".
                    className = context.getPackageName() + className;
                } else if (className.indexOf('.') < 0) {
                    String widgetPackage = CoordinatorLayout.class.getPackage().getName();
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        className = widgetPackage + "." + className;
                    }
                }
                try {
                    ThreadLocal constructorCache = CONSTRUCTORS;
                    Map map = (Map) constructorCache.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructorCache.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(className);
                    if (constructor == null) {
                        // Passing false to forName loads the class without initialising it;
                        // getConstructor finds only a public (Context, AttributeSet) constructor.
                        constructor = Class.forName(className, false, context.getClassLoader())
                                .getConstructor(Context.class, AttributeSet.class);
                        constructor.setAccessible(true);
                        map.put(className, constructor);
                    }
                    // Any failure here is wrapped in the RuntimeException below with the resolved
                    // name: a missing class or constructor, an exception from the constructor, or
                    // a class that is not a Behavior.
                    parsed = (Behavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    throw new RuntimeException("Could not inflate Behavior subclass ".concat(className), e);
                }
            }
            this.behavior = parsed;
        }
        // The TypedArray must be recycled only after every attribute has been read.
        attributes.recycle();
        Behavior behavior = this.behavior;
        if (behavior != null) {
            // The callback runs only after all fields are set, so the behavior sees the final
            // parameters.
            behavior.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Resolves to the MarginLayoutParams copy constructor, so only size and margins come from
     * source; behavior, gravity, anchor and the other fields keep their initial values.
     */
    public BehaviorLayoutParams(BehaviorLayoutParams source) {
        super(source);
        this.rect = new Rect();
    }

    public BehaviorLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        this.rect = new Rect();
    }

    public BehaviorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
        this.rect = new Rect();
    }
}
