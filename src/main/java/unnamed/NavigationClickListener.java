package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cz.telrilia.MainActivity;
import cz.telrilia.setup.SetupActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The setup wizard's buttons. Kind 0 (next) moves on; on the last page it marks the setup done
 * and shows the main screen. Kind 1 (back) moves one page back.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final SetupActivity activity;

    public final int kind;

    public NavigationClickListener(SetupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ViewPager2 pager = activity.getBinding().pager;
        int current = pager.getCurrentItem();
        switch (kind) {
            case 0: {
                List pages = (List) activity.getViewModel().pages.getValue();
                if (current < CollectionsKt.getLastIndex(pages)) {
                    pager.setCurrentItem(current + 1);
                    return;
                }
                CommonUtils.prefs(activity).edit(new Function1Lambda(10));
                // When the wizard was opened from the settings tab, the main screen below is
                // brought back instead of a second one.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default:
                pager.setCurrentItem(current - 1);
                return;
        }
    }
}
