package e0;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the data binding library's mapper as the app's generated mapper sees it: it lists
 * the mappers of the libraries (a), makes the binding of a layout's view or views (b, c) and
 * gives the layout id of a tag (d).
 */
public abstract class a_2 {

    public abstract List a();

    public abstract e_2 b(View view, int layoutId);

    public abstract e_2 c(View[] views, int layoutId);

    public abstract int d(String tag);
}
