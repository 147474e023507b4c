package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Collections;
import java.util.List;

/**
 * The setup pages in the pager. A page keeps its fragment when the list is published again,
 * because its id is its factory's kind.
 */
public final class SetupPagerAdapter extends FragmentStateAdapter {

    private List<FactoryLambda> pages = Collections.emptyList();

    public SetupPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    public final void setPages(List<FactoryLambda> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) pages.get(position).invoke();
    }

    @Override
    public long getItemId(int position) {
        return pages.get(position).kind;
    }

    @Override
    public boolean containsItem(long itemId) {
        for (FactoryLambda page : pages) {
            if (page.kind == itemId) {
                return true;
            }
        }
        return false;
    }
}
