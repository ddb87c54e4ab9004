package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the app's hand-written data bindings, on the Data Binding library's own binding.
 * A subclass's requestRebind marks everything dirty and calls scheduleRebind, which asks the
 * library for a pass of executeBindings.
 */
public abstract class BaseDataBinding extends ViewDataBinding {

    protected BaseDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The views of a layout, indexed by their binding tags. */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    protected void scheduleRebind() {
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
