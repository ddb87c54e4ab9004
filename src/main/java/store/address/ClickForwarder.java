package store.address;

import android.view.View;

import app.ui.binding.StoreCreateAddressBinding;

// Forwards a click to one of the form's views, chosen by id.
public final class ClickForwarder implements View.OnClickListener {
   public final StoreCreateAddressBinding binding;
   public final int id;

   public ClickForwarder(StoreCreateAddressBinding binding, int id) {
      this.id = id;
      this.binding = binding;
   }

   public final void onClick(View view) {
      StoreCreateAddressBinding views = this.binding;
      // Ids 0 and 1 click the district dropdown and the province spinner. Every other id falls
      // through to the city dropdown.
      switch(this.id) {
      case 0:
         views.districtDropdown.performClick();
         break;
      case 1:
         views.provinceSpinner.performClick();
         break;
      default:
         views.cityDropdown.performClick();
      }

   }
}
