/*
 * Holds a LinearLayout root with a button, a progress bar and a radio group inside it, all set
 * once by the constructor; b() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import com.google.android.material.button.MaterialButton;

import c1.a_2;

public final class ProgressButtonBinding implements a_2 {
   public final LinearLayout root;
   public final MaterialButton button;
   public final ProgressBar progressBar;
   public final RadioGroup radioGroup;

   public ProgressButtonBinding(LinearLayout linearLayout, MaterialButton materialButton, ProgressBar progressBar, RadioGroup radioGroup) {
      this.root = linearLayout;
      this.button = materialButton;
      this.progressBar = progressBar;
      this.radioGroup = radioGroup;
   }

   @Override
   public final View b() {
      // Returns the root so the caller can attach the whole group in one step.
      return this.root;
   }
}
