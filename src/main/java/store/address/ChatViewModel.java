/*
 * Holds the CreateAddressState of the address form, which starts with seven null fields and
 * ContentState.initialState. The constructor passes coroutine objects to C_2.p together with the
 * view-model scope. LoadAddressCoroutine is passed only when chatId is not null, and
 * LoadProvincesAction is passed every time.
 */
package store.address;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.states.CachedItemsRepository;
import app.mvi.MviViewModel;
import app.repository.SessionRepository;

import wg.C_2;

public final class ChatViewModel extends MviViewModel<CreateAddressState, ChatBaseViewModel> {
   public final Long chatId;
   public final SessionRepository messageRepository;
   public final CachedItemsRepository sessionStore;

   public ChatViewModel(Long chatId, SessionRepository messageRepository, CachedItemsRepository sessionStore) {
      super(new CreateAddressState(null, null, null, null, null, null, null, ContentState.initialState));
      this.chatId = chatId;
      this.messageRepository = messageRepository;
      this.sessionStore = sessionStore;
      if (chatId != null) {
         // Unboxed only after the null check. A null chatId skips the address load and leaves the
         // fields as the initial state set them.
         long addressId = chatId.longValue();
         C_2.p(ViewModelKt.getViewModelScope(this), null, new LoadAddressCoroutine(this, addressId, null), 3);
      }

      // Provinces are requested whatever chatId is. Cities and districts are requested later by
      // ItemSelectAction, once a province or a city is picked.
      C_2.p(ViewModelKt.getViewModelScope(this), null, new LoadProvincesAction(this, null), 3);
   }

   // The address that the form edits, or null for a new one.
   public final Long getAddressId() {
      return this.chatId;
   }
}
