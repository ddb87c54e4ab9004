package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the data-bound layouts: the work is done by the data binding library's ViewDataBinding.
 * requestRebind marks every binding dirty and schedules a rebind; scheduleRebind only schedules
 * it, for the next frame.
 */
public abstract class LayoutBinding extends ViewDataBinding {

    protected LayoutBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Finds the layout's views: the slot given for each id in viewIds, and tagged views by tag.
     */
    public static Object[] mapBindings(View root, int count, Object includes, SparseIntArray viewIds) {
        return ViewDataBinding.mapBindings((DataBindingComponent) null, root, count, (IncludedLayouts) includes, viewIds);
    }

    @Override
    public abstract void requestRebind();

    protected void scheduleRebind() {
        super.requestRebind();
    }

    protected void notifyBindingChanged() {
        notifyChange();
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
