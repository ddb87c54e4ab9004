/*
 * Click listener for the address form that calls performClick on one of its spinners: id 0 targets
 * the district spinner, 1 the province spinner, and any other id the city spinner.
 */
package store.address;

import android.view.View;

import dbl.play.store.databinding.FragmentStoreCreateAddressBinding;

// Forwards a click to one of the form's views, chosen by id.
public final class ClickForwarder implements View.OnClickListener {
   public final FragmentStoreCreateAddressBinding binding;
   public final int id;

   public ClickForwarder(FragmentStoreCreateAddressBinding binding, int id) {
      this.id = id;
      this.binding = binding;
   }

   public final void onClick(View view) {
      FragmentStoreCreateAddressBinding views = this.binding;
      switch(this.id) {
      case 0:
         views.spinnerDistrict.performClick();
         break;
      case 1:
         views.spinnerProvince.performClick();
         break;
      // Any id other than 0 and 1, such as 2, ends here, so the city spinner is the default
      // target.
      default:
         views.spinnerCity.performClick();
      }

   }
}
