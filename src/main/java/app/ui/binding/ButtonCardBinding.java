/*
 * Holds the views of a button card layout that comes in two forms, each filled by its own
 * constructor. The fields typed View carry different widget types depending on which constructor
 * ran, so read variant before casting them. b() hands back the shared LinearLayout as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import c1.a_2;

public final class ButtonCardBinding implements a_2 {
   // Which layout this binding was created for; selects the root view.
   public final int variant;
   public final LinearLayout layout;
   public final MaterialButton button;
   public final TextView title;
   public final TextView subtitle;
   /**
    * Holds an AppCompatTextView in variant 1 and a MaterialCardView in variant 0.
    */
   public final View card;
   public final TextView caption;
   /**
    * Holds a TextView in variant 1 and a CardView in variant 0.
    */
   public final View status;
   /**
    * Holds a TextView in variant 1 and an AppCompatImageView in variant 0.
    */
   public final View icon;

   public ButtonCardBinding(LinearLayout linearLayout, MaterialButton button, TextView textView, TextView textView2, AppCompatTextView appCompatTextView, TextView textView3, TextView textView4, TextView textView5) {
      this.variant = 1;
      this.layout = linearLayout;
      this.button = button;
      this.title = textView;
      this.subtitle = textView2;
      this.card = appCompatTextView;
      this.caption = textView3;
      this.status = textView4;
      this.icon = textView5;
   }

   public ButtonCardBinding(LinearLayout linearLayout, MaterialButton button, MaterialCardView materialCardView, CardView cardView, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, TextView textView3) {
      this.variant = 0;
      this.layout = linearLayout;
      this.button = button;
      this.card = materialCardView;
      this.status = cardView;
      this.icon = appCompatImageView;
      this.title = textView;
      this.subtitle = textView2;
      this.caption = textView3;
   }

   @Override
   public final View b() {
      // Both forms share the LinearLayout root, so every variant returns layout.
      switch (this.variant) {
         case 0:
            return this.layout;
         default:
            return this.layout;
      }
   }
}
