/*
 * Base for popup menus that size their rows and send item clicks back to the menu.
 * measureMaxItemWidth lays out each adapter row with no constraint to find the widest row up to a
 * cap. onItemClick unwraps a header-wrapped adapter to reach the menu and performs the clicked
 * item's action. Expanding, collapsing and menu setup are no-ops, and the id is always 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopup implements ShowableListMenu, MenuPresenter, AdapterView.OnItemClickListener {
   public Rect epicenterBounds;

   public static int measureMaxItemWidth(ListAdapter adapter, Context context, int maxWidth) {
      // UNSPECIFIED specs let each row report its natural size instead of one forced by the popup.
      int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      int widest = 0;
      int count = adapter.getCount();
      int currentType = 0;
      int position = 0;
      View itemView = null;

      FrameLayout nextParent;
      for(FrameLayout parent = null; position < count; parent = nextParent) {
         int viewType = adapter.getItemViewType(position);
         // Views are reused only between rows of the same type; when the type changes, the held
         // view is dropped so getView builds a fresh one.
         if(viewType != currentType) {
            itemView = null;
            currentType = viewType;
         }

         nextParent = parent;
         // One FrameLayout is made on first use and reused as the parent for every row, so getView
         // has a parent to lay out against.
         if(parent == null) {
            nextParent = new FrameLayout(context);
         }

         itemView = adapter.getView(position, itemView, nextParent);
         itemView.measure(widthSpec, heightSpec);
         int measuredWidth = itemView.getMeasuredWidth();
         // Stops at the cap: the first row at least maxWidth wide returns maxWidth with no more
         // rows measured, e.g. widths 120 then 300 with a cap of 250 give 250.
         if(measuredWidth >= maxWidth) {
            return maxWidth;
         }

         int newWidest = widest;
         if(measuredWidth > widest) {
            newWidest = measuredWidth;
         }

         ++position;
         widest = newWidest;
      }

      // An empty adapter gives 0; otherwise the widest row below the cap.
      return widest;
   }

   public abstract void setAnchorView(View anchor);

   public abstract void setCallback(PopupPresenterCallback callback);

   public abstract void setForceShowIcon(boolean forceShow);

   public abstract void setGravity(int gravity);

   public abstract void setHorizontalOffset(int offset);

   public abstract void setMenu(MenuBuilder menu);

   public abstract void setModal(boolean modal);

   public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

   public abstract void setVerticalOffset(int offset);

   /**
    * Menu items are not expanded or collapsed in place, so both calls report false.
    */
   @Override
   public final boolean collapseItem(MenuItemImpl item) {
      return false;
   }

   @Override
   public final boolean expandItem(MenuItemImpl item) {
      return false;
   }

   @Override
   public final int getId() {
      return 0;
   }

   @Override
   public final void initMenu(Context context, MenuBuilder menu) {
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      ListAdapter adapter = (ListAdapter)parent.getAdapter();
      MenuAdapter menuAdapter;
      // A list with header or footer views wraps its adapter, so the wrapped MenuAdapter is
      // unwrapped to reach the menu, while the item is read from the outer adapter, whose
      // positions count the headers.
      if(adapter instanceof HeaderViewListAdapter) {
         menuAdapter = (MenuAdapter)((HeaderViewListAdapter)adapter).getWrappedAdapter();
      } else {
         menuAdapter = (MenuAdapter)adapter;
      }

      MenuItem item = (MenuItem)adapter.getItem(position);
      byte actionFlags;
      // CascadingMenuPopup instances pass flag 4 and all others pass 0.
      if(this instanceof CascadingMenuPopup) {
         actionFlags = 4;
      } else {
         actionFlags = 0;
      }

      // The item's action runs on the adapter's menu, with this popup passed as the presenter.
      menuAdapter.menu.performItemAction(item, this, actionFlags);
   }
}
