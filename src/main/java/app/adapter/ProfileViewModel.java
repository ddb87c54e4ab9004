/*
 * View model for a user profile that starts from a ProfileState with every field null and the
 * EMPTY placeholder. Its constructor launches a UserProfileLoader in the view-model scope, and a
 * get-user-info intent launches the same loader again, so the first load and a refresh share one
 * path.
 */
package app.adapter;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.states.EventQueryRepository;

import app.mvi.MviViewModel;

import profile.ProfileIntentAction;

import wg.C_2;

import wg.K_2;

public final class ProfileViewModel extends MviViewModel<ProfileState, app.once.UiEvent> {
    public final Long userId;
    public final String actionText;
    public final String subTitle;
    public final EventQueryRepository source;

    public ProfileViewModel(Long userId, String actionText, String subTitle,
                     EventQueryRepository source) {
        super(new ProfileState(null, null, null, null, null, null,
            PlaceholderState.EMPTY));
        this.userId = userId;
        this.actionText = actionText;
        this.subTitle = subTitle;
        this.source = source;
        // The fields are assigned above this line, so the loader, which receives this, sees them
        // already set.
        C_2.p(ViewModelKt.getViewModelScope(this), K_2.b, new UserProfileLoader(this), 2);
    }

    /** Pull-to-refresh asks for the user's profile again. */
    public final void intentBroadcastReceiver(ProfileIntentAction action) {
        // Any other action type is ignored.
        if (action instanceof ProfileIntentAction.IntentGetUserInfo) {
            C_2.p(ViewModelKt.getViewModelScope(this), K_2.b, new UserProfileLoader(this), 2);
        }
    }
}
