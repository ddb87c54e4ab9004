/*
 * Groups a LinearLayout root with the button and chip group inside it, all set once by the
 * constructor; b() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import c1.a_2;

public final class ChipBinding implements a_2 {
   public final LinearLayout root;
   public final MaterialButton button;
   public final ChipGroup chipGroup;

   public ChipBinding(LinearLayout linearLayout, MaterialButton materialButton, ChipGroup chipGroup) {
      this.root = linearLayout;
      this.button = materialButton;
      this.chipGroup = chipGroup;
   }

   @Override
   public final View b() {
      // Returns the LinearLayout passed first to the constructor.
      return this.root;
   }
}
