/*
 * Text watcher for the address form that calls the fragment's updateSubmitButton on every text
 * change. The id only picks a switch branch, and all three branches make the same call, so every
 * id behaves the same way. beforeTextChanged and afterTextChanged read the id and do nothing else.
 */
package store.address;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
   public final int id;
   public final CreateAddressFragment fragment;

   public SearchTextWatcher(CreateAddressFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   private final void handleAfterText(Editable editable) {
   }

   private final void handleBeforeText(Editable editable) {
   }

   private final void handleEditedText(Editable editable) {
   }

   private final void handleInsertedText(int start, int before, int count, CharSequence text) {
   }

   private final void handleRemovedText(int start, int before, int count, CharSequence text) {
   }

   private final void handleReplacedText(int start, int before, int count, CharSequence text) {
   }

   public final void afterTextChanged(Editable editable) {
      int id = this.id;
   }

   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      int id = this.id;
   }

   /**
    * Runs on every edit, for example after each typed or deleted character, so the submit button
    * is rechecked while the user is still typing.
    */
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      CreateAddressFragment fragment = this.fragment;
      switch(this.id) {
      case 0:
         fragment.updateSubmitButton();
         break;
      case 1:
         fragment.updateSubmitButton();
         break;
      default:
         fragment.updateSubmitButton();
      }

   }
}
