/*
 * Binding for a search layout. It holds a RelativeLayout root, a nested BankOptionBinding, a clear
 * icon, a results RecyclerView and a TextInputLayout, all stored unchecked. The b method returns
 * the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding3.BankOptionBinding;

import c1.a_2;

public final class SearchBinding implements a_2 {
    public final RelativeLayout root;
    /**
     * This is a nested binding, so its widgets are reached through it rather than directly from
     * this class.
     */
    public final BankOptionBinding bankOption;
    public final AppCompatImageView clearIcon;
    public final RecyclerView results;
    public final TextInputLayout inputLayout;

    public SearchBinding(RelativeLayout relativeLayout, BankOptionBinding bankOptionBinding, AppCompatImageView appCompatImageView,
                         RecyclerView recyclerView, TextInputLayout textInputLayout) {
        this.root = relativeLayout;
        this.bankOption = bankOptionBinding;
        this.clearIcon = appCompatImageView;
        this.results = recyclerView;
        this.inputLayout = textInputLayout;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
