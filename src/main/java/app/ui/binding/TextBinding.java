/*
 * Binds a small layout made of a root group and two views, tagged by variant. The general
 * constructor accepts any variant, and the caller must supply a root type that matches it. inflate
 * and the three-argument constructor make variant 3 around a RelativeLayout. b() casts root per
 * variant: RelativeLayout for 0, 1 and 3, LinearLayout for 2, and FrameLayout for any other value.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c1.a_2;
import util.ViewFinder;

public final class TextBinding implements a_2 {
   // Which layout this binding was created for; selects the root view.
   public final int variant;
   public final ViewGroup root;
   public final View text;
   public final View title;

   /**
    * Pass a root whose type matches the cast b() makes for this variant, or b() throws
    * ClassCastException; for example, variant 2 needs a LinearLayout.
    */
   public TextBinding(ViewGroup viewGroup, View view, View view2, int variant) {
      this.variant = variant;
      this.root = viewGroup;
      this.text = view;
      this.title = view2;
   }

   public TextBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2) {
      this.variant = 3;
      this.root = relativeLayout;
      // The argument order differs from the general constructor: title comes first here and text
      // second.
      this.title = textView;
      this.text = textView2;
   }

   public static TextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
      View view = layoutInflater.inflate(2114191407, viewGroup, false);
      // i holds the id being looked up so a missing view can be reported by name.
      int i = 2114125943;
      TextView textView = (TextView)ViewFinder.findChildView(view, i);
      if (textView != null) {
         i = 2114125954;
         TextView textView2 = (TextView)ViewFinder.findChildView(view, i);
         if (textView2 != null) {
            return new TextBinding((RelativeLayout)view, textView, textView2);
         }
      }

      String s = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(s));
   }

   @Override
   public final View b() {
      switch (this.variant) {
         case 0:
            return (RelativeLayout)this.root;
         case 1:
            return (RelativeLayout)this.root;
         case 2:
            return (LinearLayout)this.root;
         case 3:
            return (RelativeLayout)this.root;
         default:
            return (FrameLayout)this.root;
      }
   }
}
