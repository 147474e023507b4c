/*
 * Runs a step-by-step setup wizard in a ViewPager2 whose pages come from SetupPagerAdapter, with
 * swiping turned off. A page change callback is registered, and a coroutine started with
 * PageLoader runs in the activity's lifecycle scope. The next and back buttons get their own
 * listeners. updateNavigation reads the view model's pages list to set the button state for a
 * given position, and onResume asks the view model to refresh.
 */
package cz.telrilia.setup;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.BindingLambda;
import unnamed.PageChangeCallbacks;
import unnamed.CoroutineUtils;
import unnamed.Coroutines;
import unnamed.LazyValue;
import unnamed.NavigationClickListener;
import unnamed.PageLoader;
import unnamed.SetupPagerAdapter;
import unnamed.ActivitySetupBinding;
import unnamed.SetupViewModel;
import unnamed.TaggedDispatcher;
import unnamed.ViewModelFactory;

public final class SetupActivity extends AppCompatActivity {

    public final LazyValue binding = Coroutines.lazy(3, new BindingLambda(2, this));

    /**
     * The adapter and the view model come from the same ViewModelFactory, which is told apart by
     * index 1 and index 0.
     */
    public final LazyValue pagerAdapter = new LazyValue(new ViewModelFactory(this, 1));

    public final LazyValue viewModel = new LazyValue(new ViewModelFactory(this, 0));

    public final ActivitySetupBinding getBinding() {
        return (ActivitySetupBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(getBinding().root);
        EdgeToEdge.enable(this);
        RelativeLayout root = getBinding().root;
        TaggedDispatcher callback = new TaggedDispatcher(8);
        ViewCompat.setOnApplyWindowInsetsListener(root, callback);
        ViewPager2 viewPager = getBinding().pager;
        viewPager.setAdapter((SetupPagerAdapter) SetupActivity.this.pagerAdapter.getValue());
        // With user input off, swiping cannot move between pages.
        viewPager.setUserInputEnabled(false);

        PageChangeCallbacks pageCallback = new PageChangeCallbacks(2, this);
        viewPager.registerOnPageChangeCallback(pageCallback);

        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new PageLoader(SetupActivity.this, null, 1), 3);


        getBinding().nextButton.setOnClickListener(new NavigationClickListener(this, 0));
        getBinding().backButton.setOnClickListener(new NavigationClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().refresh();
    }


    public final SetupViewModel getViewModel() {
        return (SetupViewModel) viewModel.getValue();
    }

    /**
     * Example: with 7 pages the last index is 6. Position 0 makes the back button INVISIBLE, which
     * hides it but keeps its space, and position 6 gives the next button the finish label. With an
     * empty list getLastIndex returns -1, so no position gets the finish label.
     */
    public final void updateNavigation(int position) {
        List pages = (List) getViewModel().pages.getValue();
        getBinding().backButton.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        getBinding().nextButton.setText(position == CollectionsKt.getLastIndex(pages) ? "DOKONČIT" : "DALŠÍ");
    }

}
