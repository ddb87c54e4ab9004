/*
 * RecyclerView holder that keeps the UserCardBinding it was built from and uses that binding's
 * root view as the item view.
 */
package academy.leave.history;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.UserCardBinding;

public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
    public final UserCardBinding loadState;

    public LoadStateViewHolder(UserCardBinding userCardBinding) {
        super(userCardBinding.root);
        this.loadState = userCardBinding;
    }
}
