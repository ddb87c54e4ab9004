package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Base of the data-bound layouts. A subclass keeps dirty flags: requestRebind marks everything
 * dirty and schedules a rebind, scheduleRebind only schedules one, and executeBindings, run on
 * the root view's next frame, writes the values into the views.
 */
public abstract class LayoutBinding implements ViewBinding {
    private final View root;
    private boolean rebindScheduled;

    protected LayoutBinding(int localFieldCount, View root, Object bindingComponent) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Collects the layout's views into count slots: the root in slot 0, a view tagged
     * "binding_N" in slot N, and a view whose id viewIds maps to a slot in that slot.
     */
    public static Object[] mapBindings(View root, int count, Object includes, SparseIntArray viewIds) {
        Object[] bindings = new Object[count];
        collect(root, bindings, viewIds);
        bindings[0] = root;
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            int slot = Integer.parseInt(((String) tag).substring("binding_".length()));
            if (slot < bindings.length) {
                bindings[slot] = view;
            }
        } else if (viewIds != null && view.getId() != View.NO_ID) {
            int slot = viewIds.get(view.getId(), -1);
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewIds);
            }
        }
    }

    /**
     * Lets the binding be found from its root view.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void requestRebind();

    protected void scheduleRebind() {
        if (rebindScheduled) {
            return;
        }
        rebindScheduled = true;
        root.post(() -> {
            rebindScheduled = false;
            executeBindings();
        });
    }

    /**
     * A bound value changed; nothing outside the binding observes its values.
     */
    protected void notifyBindingChanged() {
    }
}
