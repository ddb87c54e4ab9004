/*
 * Holds a screen's views passed in by the caller: a ConstraintLayout root, a button, a
 * NestedScrollView, two text inputs, a progress bar, a RecyclerView, a MaterialToolbar and a
 * title. Nothing is looked up or checked, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ToolbarScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final EditText firstInput;
    public final ProgressBar progress;
    public final EditText secondInput;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView title;
    public final MaterialToolbar toolbar;

    /**
     * The two EditTexts map in argument order to firstInput and then secondInput; the scroll view
     * comes before them, although its field is declared later.
     */
    public ToolbarScreenBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, NestedScrollView nestedScrollView, EditText editText, EditText editText2, ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar materialToolbar, TextView textView) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.scrollView = nestedScrollView;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.progress = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
        this.title = textView;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
