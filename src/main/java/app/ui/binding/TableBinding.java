/*
 * Binds four row layouts picked by variant. Variants 0 and 1 have a LinearLayout root with card
 * and image views, variant 2 is an expedition service card built by inflate, and variant 3 is a
 * TableLayout with four text views. The shared fields are typed View because each constructor
 * stores different widgets in them. Only the variant 2 constructor fills cardView, desc, html,
 * price and binary, as aliases of the same objects. b() casts to the root type of the variant; for
 * variant 2 the root field holds the radio button, so the card is returned instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import c1.a_2;
import dbl.play.R;
import util.ViewFinder;

public final class TableBinding implements a_2 {
   // Which layout this binding was created for; selects the root view.
   public final int variant;
   public final View root;
   public final View card;
   /**
    * A CardView in variant 1 and a TextView in variants 0, 2 and 3.
    */
   public final View detail;
   /**
    * An AppCompatImageView in variants 0 and 1 and a TextView in variants 2 and 3.
    */
   public final View subtitle;
   public final TextView title;
   // Variant 2's views as the expedition service row reads them
   public MaterialCardView cardView;
   public AppCompatRadioButton desc;
   public TextView html;
   public TextView price;
   public TextView binary;

   public TableBinding(TableLayout tableLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
      this.variant = 3;
      this.root = tableLayout;
      this.title = textView;
      this.detail = textView2;
      this.card = textView3;
      this.subtitle = textView4;
   }

   public TableBinding(LinearLayout linearLayout, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
      this.variant = 0;
      this.root = linearLayout;
      this.card = materialCardView;
      this.subtitle = appCompatImageView;
      this.title = textView;
      this.detail = textView2;
   }

   public TableBinding(MaterialCardView materialCardView, AppCompatRadioButton appCompatRadioButton, TextView textView, TextView textView2, TextView textView3) {
      this.variant = 2;
      this.card = materialCardView;
      // Here root is the radio button, not the outermost view, which is why b() returns card for
      // this variant.
      this.root = appCompatRadioButton;
      this.title = textView;
      this.detail = textView2;
      this.subtitle = textView3;
      this.cardView = materialCardView;
      this.desc = appCompatRadioButton;
      this.html = textView;
      this.price = textView2;
      this.binary = textView3;
   }

   public TableBinding(LinearLayout linearLayout, CardView cardView, CardView cardView2, AppCompatImageView appCompatImageView, TextView textView) {
      this.variant = 1;
      this.root = linearLayout;
      this.card = cardView;
      this.detail = cardView2;
      this.subtitle = appCompatImageView;
      this.title = textView;
   }

   /**
    * Inflates an expedition service row (layout item_expedition_service, variant 2) under parent;
    * throws with the missing view's resource name if one is absent.
    */
   public static TableBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
      // The row is inflated detached and added to parent only when attachToParent is true, so a
      // non-null parent is needed in that case.
      View view = layoutInflater.inflate(R.layout.item_expedition_service, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      int[] ids = {R.id.desc, R.id.html, R.id.price, R.id.binary};
      View[] views = new View[ids.length];
      // The first id with no view throws, naming that id; with price missing, binary is never
      // looked up.
      for (int i = 0; i < ids.length; i++) {
         views[i] = ViewFinder.findChildView(view, ids[i]);
         if (views[i] == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
         }
      }
      return new TableBinding((MaterialCardView)view, (AppCompatRadioButton)views[0], (TextView)views[1], (TextView)views[2], (TextView)views[3]);
   }

   @Override
   public final View b() {
      switch (this.variant) {
         case 0:
            return (LinearLayout)this.root;
         case 1:
            return (LinearLayout)this.root;
         case 2:
            return (MaterialCardView)this.card;
         default:
            return (TableLayout)this.root;
      }
   }
}
