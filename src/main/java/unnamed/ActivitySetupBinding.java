/*
 * Binds the setup wizard's RelativeLayout root, its ViewPager2 of pages and the next and back
 * buttons. inflate is the only factory, and it looks each child up once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import cz.telrilia.R;

/** The views of the setup wizard's layout: the pages and the two navigation buttons. */
public final class ActivitySetupBinding implements ViewBinding {

    public final RelativeLayout root;

    public final ViewPager2 pager;

    public final MaterialButton nextButton;

    public final MaterialButton backButton;

    public ActivitySetupBinding(RelativeLayout root, ViewPager2 pager, MaterialButton nextButton, MaterialButton backButton) {
        this.root = root;
        this.pager = pager;
        this.nextButton = nextButton;
        this.backButton = backButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivitySetupBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_setup, null, false);
        // The inflated root is cast to RelativeLayout. The three children come from
        // BindingViews.require with their IDs, in the constructor's argument order: pager,
        // nextButton, backButton.
        return new ActivitySetupBinding((RelativeLayout) view, BindingViews.require(view, R.id.pager),
                BindingViews.require(view, R.id.nextButton), BindingViews.require(view, R.id.backButton));
    }
}
