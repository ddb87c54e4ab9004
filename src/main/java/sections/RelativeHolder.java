/*
 * Wraps a TextBinding as a RecyclerView row whose root must be a RelativeLayout. Any other root
 * type fails the cast with a ClassCastException.
 */
package sections;

import app.ui.binding.TextBinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RelativeHolder extends RecyclerView.ViewHolder {

    public final TextBinding binding;

    public RelativeHolder(@NonNull TextBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
