/*
 * Binds a list item layout in two forms. inflate builds the variant 0 form from a RelativeLayout
 * root with an image and four text views. The second constructor builds variant 1 around an outer
 * CardView. b() returns whichever view is the root for the variant, so callers attach the right
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import c1.a_2;
import util.ViewFinder;

public final class ItemBinding implements a_2 {
   // Which layout this binding was created for; selects the root view.
   public final int variant;
   public final RelativeLayout root;
   /**
    * Holds the ShapeableImageView in variant 0 and the CardView root in variant 1.
    */
   public final View image;
   public final TextView title;
   public final TextView subtitle;
   public final TextView caption;
   public final TextView footer;

   public ItemBinding(RelativeLayout relativeLayout, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
      this.variant = 0;
      this.root = relativeLayout;
      this.image = shapeableImageView;
      this.title = textView;
      this.subtitle = textView2;
      this.caption = textView3;
      this.footer = textView4;
   }

   public ItemBinding(CardView cardView, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
      this.variant = 1;
      this.image = cardView;
      this.root = relativeLayout;
      this.title = textView;
      this.subtitle = textView2;
      this.caption = textView3;
      this.footer = textView4;
   }

   public static ItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
      // Passing the parent with attachToRoot false lets the parent shape the layout params while
      // leaving the adding of the view to the caller.
      View view = layoutInflater.inflate(2114191385, viewGroup, false);
      // i holds the id being looked up so a missing view can be reported by name.
      int i = 2114125880;
      // Each lookup runs only if the one before it succeeded, so the first missing view ends the
      // chain and control falls through to the throw with i still naming it; for example, if the
      // second text view is absent, i ends at the id set just before that lookup.
      ShapeableImageView shapeableImageView = (ShapeableImageView)ViewFinder.findChildView(view, i);
      if (shapeableImageView != null) {
         i = 2114125937;
         TextView textView = (TextView)ViewFinder.findChildView(view, i);
         if (textView != null) {
            i = 2114125945;
            TextView textView2 = (TextView)ViewFinder.findChildView(view, i);
            if (textView2 != null) {
               i = 2114125954;
               TextView textView3 = (TextView)ViewFinder.findChildView(view, i);
               if (textView3 != null) {
                  i = 2114125956;
                  TextView textView4 = (TextView)ViewFinder.findChildView(view, i);
                  if (textView4 != null) {
                     // The cast assumes the inflated layout's root is a RelativeLayout; any other
                     // root type throws ClassCastException here.
                     return new ItemBinding((RelativeLayout)view, shapeableImageView, textView, textView2, textView3, textView4);
                  }
               }
            }
         }
      }

      String s = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(s));
   }

   @Override
   public final View b() {
      switch (this.variant) {
         case 0:
            return this.root;
         default:
            return (CardView)this.image;
      }
   }
}
