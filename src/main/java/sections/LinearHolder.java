/*
 * Wraps a TextBinding as a RecyclerView row whose root must be a LinearLayout. Any other root type
 * fails the cast with a ClassCastException.
 */
package sections;

import app.ui.binding.TextBinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearHolder extends RecyclerView.ViewHolder {

    public final TextBinding binding;

    public LinearHolder(@NonNull TextBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
