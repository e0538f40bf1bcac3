package zentalio.kajabiapp.fragments.misc;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.activities.ProductsActivity;
import zentalio.kajabiapp.adapters.AdapterNavDrawer;

/**
 * Drawer toggle that refreshes the nav list when the drawer closes and fades the toolbar while it
 * slides.
 */
class FragmentDrawer$1 extends ActionBarDrawerToggle {
   public final ProductsActivity activity;
   public final Toolbar toolbar;

   public FragmentDrawer$1(FragmentDrawer fragmentDrawer, ProductsActivity hostActivity, DrawerLayout drawerLayout, ProductsActivity productsActivity, ProductsActivity toggleActivity, Toolbar toolbar) {
      super(hostActivity, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
      this.activity = productsActivity;
      this.toolbar = toolbar;
   }

   @Override
   public void onDrawerClosed(View view) {
      super.onDrawerClosed(view);
      // The host may not have a drawer fragment yet; its adapter is assumed to exist.
      FragmentDrawer drawer = activity.getDrawerFragment();
      if (drawer != null) {
         AdapterNavDrawer adapter = drawer.adapter;
         // Only refresh when FragmentDrawer attached the touch helper to its list.
         if (adapter.itemTouchHelper != null && adapter.touchHelperAttached) {
            adapter.notifyDataSetChanged();
         }
      }

   }

   @Override
   public void onDrawerSlide(View view, float slideOffset) {
      super.onDrawerSlide(view, slideOffset);
      Toolbar toolbar = this.toolbar;
      if (toolbar != null) {
         // slideOffset runs from 0 (closed) to 1 (open), so toolbar alpha goes from 1.0 down to
         // 0.5.
         toolbar.setAlpha(1.0F - slideOffset / 2.0F);
      }

   }
}
