/*
 * ViewPager2 page-change callback whose behaviour depends on kind. Kind 0 forwards events, in list
 * order, to every callback in a list. Kind 1 asks a FragmentMaxLifecycleEnforcer to update. Any
 * other kind passes the selected position to a SetupActivity. The no-argument constructor builds
 * the list form with an empty list. Only onPageSelected handles all three kinds: scroll-state
 * changes reach the list and the enforcer but not the activity, and scroll offsets reach only the
 * list.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import cz.telrilia.setup.SetupActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class PageChangeCallbacks extends OnPageChangeCallback
{
    // 0: fan out to a callback list, 1: state updater, otherwise setup activity
    public final int kind;
    public final Object target;

    public PageChangeCallbacks()
    {
        super();
        kind = 0;
        // Starts empty; callbacks are added by code that holds target.
        target = new ArrayList(3);
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        OnPageChangeCallback it;
        int size;

        switch (kind)
        {
            case 0:
                try
                {
                    List<OnPageChangeCallback> callbacks = (ArrayList) target;
                    size = callbacks.size();

                    // size is read once before the loop, and each callback is called by index in
                    // list order.
                    for (int i = 0; i < size; i++)
                    {
                        it = callbacks.get(i);
                        it.onPageScrollStateChanged(state);
                    }

                    break;
                }
                catch (ConcurrentModificationException e)
                {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Both scroll-state changes and page selections trigger this same update, with false;
            // scroll offsets do not.
            case 1:
                FragmentMaxLifecycleEnforcer updater = (FragmentMaxLifecycleEnforcer) target;
                updater.updateFragmentMaxLifecycle(false);

                break;
        }
    }

    @Override
    public void onPageScrolled(int state, float progress, int since)
    {
        switch (kind)
        {
            case 0:
                try
                {
                    ArrayList<OnPageChangeCallback> callbacks = (ArrayList) target;
                    int size = callbacks.size();

                    for (int i = 0; i < size; i++)
                    {
                        OnPageChangeCallback it = callbacks.get(i);
                        // All three arguments are forwarded unchanged to each listed callback.
                        it.onPageScrolled(state, progress, since);
                    }

                    break;
                }
                catch (ConcurrentModificationException e)
                {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override
    public final void onPageSelected(int state)
    {
        OnPageChangeCallback it;
        int size;

        switch (kind)
        {
            case 0:
                try
                {
                    List<OnPageChangeCallback> callbacks = (ArrayList) target;
                    size = callbacks.size();

                    for (int i = 0; i < size; i++)
                    {
                        it = callbacks.get(i);
                        it.onPageSelected(state);
                    }

                    break;
                }
                catch (ConcurrentModificationException e)
                {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 1:
                FragmentMaxLifecycleEnforcer updater = (FragmentMaxLifecycleEnforcer) target;
                updater.updateFragmentMaxLifecycle(false);

                break;
            default:
                // For this kind, the selected page position, passed in as state, drives the
                // activity's navigation.
                SetupActivity setupActivity = (SetupActivity) target;
                setupActivity.updateNavigation(state);

                break;
        }
    }

    /**
     * target must fit kind: a callback list for 0, a FragmentMaxLifecycleEnforcer for 1, or a SetupActivity
     * otherwise. A mismatch fails with ClassCastException on the first event that casts it.
     */
    public PageChangeCallbacks(int kind, Object target)
    {
        super();
        this.kind = kind;
        this.target = target;
    }
}
