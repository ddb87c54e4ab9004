/*
 * Binds three card layouts in one class, told apart by variant. The first inflate builds variant 0
 * from a ConstraintLayout root, and the three-argument inflate builds variant 2, an address card
 * with a MaterialCardView root. The seven-argument constructor makes variant 1 around a pair of
 * RelativeLayouts. The general fields (image, header, title and so on) are filled in every case,
 * while the address fields are set only for variant 2 and alias the same view objects. b() casts
 * and returns the root that matches the variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import c1.a_2;
import dbl.play.R;
import util.ViewFinder;

public final class ItemCardBinding implements a_2 {
   // Which layout this binding was created for; selects the root view.
   public final int variant;
   /**
    * Holds a ConstraintLayout in variant 0, a MaterialCardView in variant 2 and the second
    * RelativeLayout argument in variant 1.
    */
   public final ViewGroup root;
   public final AppCompatImageView image;
   /**
    * In variant 1 this is the RelativeLayout that b() returns as the root; in the other variants
    * it is a child view.
    */
   public final View header;
   public final TextView title;
   public final TextView subtitle;
   public final TextView caption;
   public final View footer;
   // An address card's views (variant 2): the edit icon, the primary label, the receiver's name,
   // the address, the phone number and the pick
   public View icon;
   public View primaryLabel;
   public TextView receiverName;
   public TextView fullAddress;
   public TextView phoneNumber;
   public RadioButton radioButton;

   public ItemCardBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3, View view) {
      this.variant = 1;
      this.header = relativeLayout;
      this.root = relativeLayout2;
      this.image = shapeableImageView;
      this.title = textView;
      this.subtitle = textView2;
      this.caption = textView3;
      this.footer = view;
   }

   /**
    * The caller chooses the variant; the two inflate methods here pass 0 and 2, and only 2 also
    * fills the address fields.
    */
   public ItemCardBinding(ViewGroup viewGroup, AppCompatImageView appCompatImageView, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, int variant) {
      this.variant = variant;
      this.root = viewGroup;
      this.image = appCompatImageView;
      this.header = view;
      this.title = textView;
      this.subtitle = textView2;
      this.caption = textView3;
      this.footer = textView4;
      // For any other variant the address fields stay null, so reading receiverName on a variant 0
      // binding yields null.
      if (variant == 2) {
         this.icon = appCompatImageView;
         this.primaryLabel = view;
         this.receiverName = textView;
         this.fullAddress = textView2;
         this.phoneNumber = textView3;
         // The cast holds for the variant 2 inflate, which looked up the radio button for this
         // slot; a caller passing a plain TextView with variant 2 would fail here.
         this.radioButton = (RadioButton)textView4;
      }
   }

   public static ItemCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
      View view = layoutInflater.inflate(2114191409, viewGroup, false);
      // i holds the id being looked up so a missing view can be reported by name.
      int i = 2114125880;
      ShapeableImageView shapeableImageView = (ShapeableImageView)ViewFinder.findChildView(view, i);
      if (shapeableImageView != null) {
         i = 2114125885;
         RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.findChildView(view, i);
         if (relativeLayout != null) {
            i = 2114125944;
            TextView textView = (TextView)ViewFinder.findChildView(view, i);
            if (textView != null) {
               i = 2114125945;
               AppCompatTextView appCompatTextView = (AppCompatTextView)ViewFinder.findChildView(view, i);
               if (appCompatTextView != null) {
                  i = 2114125950;
                  AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewFinder.findChildView(view, i);
                  if (appCompatTextView2 != null) {
                     i = 2114125954;
                     AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewFinder.findChildView(view, i);
                     if (appCompatTextView3 != null) {
                        return new ItemCardBinding((ConstraintLayout)view, shapeableImageView, relativeLayout, textView, appCompatTextView, appCompatTextView2, appCompatTextView3, 0);
                     }
                  }
               }
            }
         }
      }

      String s = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(s));
   }

   /**
    * Inflates a shipping address card (layout item_store_address, variant 2) under parent; throws
    * with the missing view's resource name if one is absent.
    */
   public static ItemCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
      // The view is inflated detached and added by hand only when asked, so parent must be
      // non-null whenever attachToParent is true.
      View view = layoutInflater.inflate(R.layout.item_store_address, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      int[] ids = {R.id.icon, R.id.primaryLabel, R.id.receiverName, R.id.fullAddress, R.id.phoneNumber, R.id.radioButton};
      View[] views = new View[ids.length];
      // Looks the ids up in order and throws on the first miss, naming that id; if fullAddress is
      // absent, icon, primaryLabel and receiverName were found, and phoneNumber and radioButton
      // are never looked up.
      for (int i = 0; i < ids.length; i++) {
         views[i] = ViewFinder.findChildView(view, ids[i]);
         if (views[i] == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
         }
      }
      // Each array slot is cast to the type its id's view must have, and the inflated root must be
      // a MaterialCardView.
      return new ItemCardBinding((MaterialCardView)view, (AppCompatImageView)views[0], views[1], (TextView)views[2], (TextView)views[3], (TextView)views[4], (RadioButton)views[5], 2);
   }

   @Override
   public final View b() {
      switch (this.variant) {
         case 0:
            return (ConstraintLayout)this.root;
         case 1:
            return (RelativeLayout)this.header;
         default:
            return (MaterialCardView)this.root;
      }
   }
}
