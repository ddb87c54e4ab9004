/*
 * Bundles a form screen's views: a LinearLayout root, two buttons, a swipe-refresh layout and
 * several nested bindings (a toolbar, two tables, a recycler layout, a recycler text block and a
 * button card). The constructor stores each one as given. b() returns the LinearLayout root, so
 * parents attach the whole form through it while the nested bindings expose their own views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.ui.binding3.ToolbarBinding;
import c1.a_2;

public final class FormBinding implements a_2 {
   public final LinearLayout root;
   public final ToolbarBinding title;
   public final MaterialButton button;
   public final MaterialButton section;
   public final TableBinding table;
   public final RecyclerLayoutBinding recyclerView;
   public final RecyclerTextBinding header;
   /**
    * Like table, its View-typed fields depend on the variant it was built with.
    */
   public final TableBinding secondTable;
   public final ButtonCardBinding card;
   public final SwipeRefreshLayout refreshLayout;

   public FormBinding(LinearLayout linearLayout, ToolbarBinding toolbarBinding, MaterialButton materialButton, MaterialButton materialButton2, TableBinding tableBinding, RecyclerLayoutBinding recyclerLayoutBinding, RecyclerTextBinding recyclerTextBinding, TableBinding tableBinding2, ButtonCardBinding buttonCardBinding, SwipeRefreshLayout swipeRefreshLayout) {
      this.root = linearLayout;
      this.title = toolbarBinding;
      this.button = materialButton;
      this.section = materialButton2;
      this.table = tableBinding;
      this.recyclerView = recyclerLayoutBinding;
      this.header = recyclerTextBinding;
      this.secondTable = tableBinding2;
      this.card = buttonCardBinding;
      this.refreshLayout = swipeRefreshLayout;
   }

   @Override
   public final View b() {
      return this.root;
   }
}
