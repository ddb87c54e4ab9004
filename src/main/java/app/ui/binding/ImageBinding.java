/*
 * Holds a rounded image view and a second view whose type depends on the constructor used. b()
 * returns the frame for variant 1 and the image itself for variant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import c1.a_2;

public final class ImageBinding implements a_2 {
   // Which layout this binding was created for; selects the root view.
   public final int variant;
   /**
    * A FrameLayout in variant 1 and another ShapeableImageView in variant 0.
    */
   public final View frame;
   public final ShapeableImageView image;

   public ImageBinding(FrameLayout frameLayout, ShapeableImageView shapeableImageView) {
      this.variant = 1;
      this.frame = frameLayout;
      this.image = shapeableImageView;
   }

   public ImageBinding(ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2) {
      this.variant = 0;
      this.image = shapeableImageView;
      this.frame = shapeableImageView2;
   }

   @Override
   public final View b() {
      switch (this.variant) {
         case 0:
            return this.image;
         default:
            // Only the variant 1 constructor reaches here, and it stored a FrameLayout in frame.
            return (FrameLayout)this.frame;
      }
   }
}
