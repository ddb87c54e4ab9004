/*
 * Applies a chosen spinner position to the address form's view model. The boxed Integer is used as
 * an index into the current state's district, province or city list. The chosen entry goes to
 * setState through an app.store StateReducer. A province is also passed with LoadCitiesCoroutine
 * to C_2.p, and a city with LoadDistrictsAction, each with its own id. If the list or the entry is
 * null, nothing happens.
 */
package store.address;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.store.StateReducer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import wg.C_2;

// Handles a selected position; id chooses the district, province or city list.
public final class ItemSelectAction implements Function1 {
   /**
    * Despite the name, this holds the fragment, and its view model is read again on each call.
    */
   public final CreateAddressFragment binding;
   public final int id;

   public ItemSelectAction(CreateAddressFragment binding, int id) {
      this.id = id;
      this.binding = binding;
   }

   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      CreateAddressFragment fragment = this.binding;
      // Unboxing throws a NullPointerException on null. get throws IndexOutOfBoundsException when
      // the index is outside the list, for example 5 in a list of 3.
      int index = (Integer)value;
      switch(this.id) {
      case 0:
         ChatViewModel districtViewModel = fragment.getViewModel();
         List districts = ((CreateAddressState)districtViewModel.getCurrentState()).getDistricts();
         if (districts != null) {
            District district = (District)districts.get(index);
            if (district != null) {
               // StateReducer 17 gets the district, and unlike the other two cases no further load
               // follows.
               districtViewModel.setState(new StateReducer(17, district));
            }
         }
         break;
      case 1:
         ChatViewModel provinceViewModel = fragment.getViewModel();
         List provinces = ((CreateAddressState)provinceViewModel.getCurrentState()).getProvinces();
         if (provinces != null) {
            Province2 province = (Province2)provinces.get(index);
            if (province != null) {
               provinceViewModel.setState(new StateReducer(16, province));
               // setState with StateReducer 16 runs first; then the province id goes to
               // LoadCitiesCoroutine.
               C_2.p(ViewModelKt.getViewModelScope(provinceViewModel), null, new LoadCitiesCoroutine(provinceViewModel, province.getId(), null), 3);
            }
         }
         break;
      default:
         ChatViewModel cityViewModel = fragment.getViewModel();
         List cities = ((CreateAddressState)cityViewModel.getCurrentState()).getCities();
         if (cities != null) {
            City2 city = (City2)cities.get(index);
            if (city != null) {
               cityViewModel.setState(new StateReducer(15, city));
               // In the same way, StateReducer 15 gets the city, and its id is passed to
               // LoadDistrictsAction.
               C_2.p(ViewModelKt.getViewModelScope(cityViewModel), null, new LoadDistrictsAction(cityViewModel, city.getId(), null), 3);
            }
         }
      }

      return unit;
   }
}
