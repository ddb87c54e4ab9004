/*
 * Runs a page-1 search for one of two distributor fragments, and kind picks which one. The query
 * is read from the binding's search field and sent to the fragment's view model, then the
 * fragment's pagination listener is reset.
 */
package app.ticket.load;

import android.text.Editable;
import android.widget.EditText;

import app.distributor.DistributorRequestsFragment;
import app.mvi.MviDialogFragment;
import app.paging.EndlessScrollListener;
import app.ticket.EnumLookup;
import app.ui.screens.ListDetailBinding;
import app.ui.screens.MainScreenBinding;

public final class InputAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final androidx.viewbinding.ViewBinding binding;
   public final MviDialogFragment fragment;

   public InputAction(androidx.viewbinding.ViewBinding binding, MviDialogFragment fragment, int kind) {
      this.kind = kind;
      this.binding = binding;
      this.fragment = fragment;
   }

   // Restarts the search from the first page with the current query text.
   @Override
   public final Object invoke() {
      kotlin.Unit result = kotlin.Unit.INSTANCE;
      MviDialogFragment fragment = this.fragment;
      androidx.viewbinding.ViewBinding binding = this.binding;
      // Kind 0 needs a MainScreenBinding and a DistributorHistoryFragment; any other kind needs a
      // ListDetailBinding and a DistributorRequestsFragment. A mismatch throws ClassCastException.
      switch (this.kind) {
         case 0: {
            EnumLookup lookup = DistributorHistoryFragment.sharedHelper;
            EditText editText = ((MainScreenBinding)binding).searchLayout.getEditText();
            // If the search layout has no EditText, the query sent is null rather than the call
            // failing.
            Editable text = editText != null ? editText.getText() : null;
            DistributorHistoryFragment historyFragment = (DistributorHistoryFragment)fragment;
            // Page 1 makes the fragment's view model load from the start with this query.
            historyFragment.getViewModel().submitInput(1, text);
            EndlessScrollListener listener = historyFragment.paginationListener;
            // The listener may not exist yet; when it does, resetting it keeps its paging in step
            // with the fresh page 1.
            if (listener != null) {
               listener.reset();
            }
            return result;
         }
         default: {
            EnumLookup lookup = DistributorRequestsFragment.sharedHelper;
            EditText editText = ((ListDetailBinding)binding).searchLayout.getEditText();
            Editable text = editText != null ? editText.getText() : null;
            DistributorRequestsFragment requestsFragment = (DistributorRequestsFragment)fragment;
            requestsFragment.getViewModel().loadPage(1, text);
            EndlessScrollListener listener = requestsFragment.paginationListener;
            if (listener != null) {
               listener.reset();
            }
            return result;
         }
      }
   }
}
