/*
 * Binds a screen made of a CoordinatorLayout root, a nested toolbar binding, a button, a nested
 * bank option binding, a recycler view, a swipe-refresh layout, a card and a text view; the
 * constructor stores them and b() returns the CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.ui.binding3.BankOptionBinding;
import app.ui.binding3.ToolbarBinding;
import c1.a_2;

public final class SwipeBinding implements a_2 {
   /**
    * Holds the CoordinatorLayout root that b() returns.
    */
   public final CoordinatorLayout form;
   public final ToolbarBinding title;
   public final MaterialButton card;
   /**
    * Despite its name, this holds the nested BankOptionBinding; the RecyclerView is in header.
    */
   public final BankOptionBinding recyclerView;
   public final RecyclerView header;
   public final SwipeRefreshLayout refreshLayout;
   /**
    * Holds a CardView, while card holds the MaterialButton.
    */
   public final CardView button;
   public final TextView section;

   public SwipeBinding(CoordinatorLayout coordinatorLayout, ToolbarBinding toolbarBinding, MaterialButton materialButton, BankOptionBinding bankOptionBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CardView cardView, TextView textView) {
      this.form = coordinatorLayout;
      this.title = toolbarBinding;
      this.card = materialButton;
      this.recyclerView = bankOptionBinding;
      this.header = recyclerView;
      this.refreshLayout = swipeRefreshLayout;
      this.button = cardView;
      this.section = textView;
   }

   @Override
   public final View b() {
      return this.form;
   }
}
