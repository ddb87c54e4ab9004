package c1;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding whose root is read through b(); getRoot() hands on to it, so these bindings also
 * serve where the library's ViewBinding is asked for.
 */
public interface a_2 extends ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
