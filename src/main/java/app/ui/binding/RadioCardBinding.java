/*
 * Binds three row layouts picked by variant. Variant 0 is a LinearLayout with three text views,
 * variant 1 is a LinearLayout with a recycler view and two text views, and variant 2 is a payment
 * method card built by inflate. The fields typed View hold different widgets per variant, and the
 * variant 2 constructor also fills shopImage and isFavourite with the same objects. b() casts
 * container to the root type of the variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import c1.a_2;
import dbl.play.R;
import util.ViewFinder;

public final class RadioCardBinding implements a_2 {
   // Which layout this binding was created for; selects the root view.
   public final int variant;
   public final ViewGroup container;
   public final TextView title;
   /**
    * A TextView in variants 0 and 1 and the AppCompatImageView in variant 2.
    */
   public final View text;
   /**
    * A TextView in variant 0, the RecyclerView in variant 1 and the AppCompatRadioButton in
    * variant 2.
    */
   public final View button;
   // Variant 2's views as the payment method row reads them
   public AppCompatImageView shopImage;
   /**
    * Both variant 2 fields stay null for variants 0 and 1.
    */
   public AppCompatRadioButton isFavourite;

   public RadioCardBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
      this.variant = 0;
      this.container = linearLayout;
      this.title = textView;
      this.text = textView2;
      this.button = textView3;
   }

   public RadioCardBinding(MaterialCardView materialCardView, AppCompatImageView appCompatImageView, AppCompatRadioButton appCompatRadioButton, TextView textView) {
      this.variant = 2;
      this.container = materialCardView;
      this.text = appCompatImageView;
      this.button = appCompatRadioButton;
      this.title = textView;
      this.shopImage = appCompatImageView;
      this.isFavourite = appCompatRadioButton;
   }

   public RadioCardBinding(LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, TextView textView2) {
      this.variant = 1;
      this.container = linearLayout;
      this.button = recyclerView;
      this.title = textView;
      this.text = textView2;
   }

   /**
    * Inflates a payment method row (layout item_payment_method_option, variant 2) under parent;
    * throws with the missing view's resource name if one is absent.
    */
   public static RadioCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
      // The row is inflated detached and added to parent only when attachToParent is true, which
      // then needs a non-null parent.
      View view = layoutInflater.inflate(R.layout.item_payment_method_option, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      int[] ids = {R.id.shopImage, R.id.isFavourite, R.id.title};
      View[] views = new View[ids.length];
      // The first id that finds no view throws, naming that id; if isFavourite is missing, title
      // is never looked up.
      for (int i = 0; i < ids.length; i++) {
         views[i] = ViewFinder.findChildView(view, ids[i]);
         if (views[i] == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
         }
      }
      return new RadioCardBinding((MaterialCardView)view, (AppCompatImageView)views[0], (AppCompatRadioButton)views[1], (TextView)views[2]);
   }

   @Override
   public final View b() {
      switch (this.variant) {
         case 0:
            return (LinearLayout)this.container;
         case 1:
            return (LinearLayout)this.container;
         default:
            return (MaterialCardView)this.container;
      }
   }
}
