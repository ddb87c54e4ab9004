/*
 * Handles checkbox changes for one interest row and keeps the adapter's selectionMode count of
 * checked rows. A check is counted only while fewer than three rows are counted. Otherwise it
 * shows a toast and unchecks the box.
 */
package app.interests;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ui.binding3.ToolbarBinding;

public final class InterestCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final InterestAdapter adapter;
    public final InterestSelectionDataView item;
    public final SelectionLambda onSelectionChanged;
    public final InterestSelectionDataView eventItem;
    public final ToolbarBinding binding;

    public InterestCheckListener(InterestAdapter interestAdapter, InterestSelectionDataView interestItemView, SelectionLambda selectionLambda, InterestSelectionDataView interestItemView2, ToolbarBinding toolbarBinding) {
        adapter = interestAdapter;
        item = interestItemView;
        onSelectionChanged = selectionLambda;
        eventItem = interestItemView2;
        binding = toolbarBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        boolean z = isChecked;
        InterestSelectionDataView interestItemView = item;
        SelectionLambda selectionLambda = onSelectionChanged;
        InterestSelectionDataView interestItemView2 = eventItem;
        InterestAdapter interestAdapter = adapter;
        if (z) {
            // At most three interests may be selected at once.
            if (interestAdapter.selectionMode < 3) {
                interestAdapter.selectionMode++;
                interestItemView.selected = true;
                // The lambda gets the event item, not the row item, together with the new state.
                selectionLambda.invoke(interestItemView2, Boolean.TRUE);
                return;
            }
            Toast.makeText(((RelativeLayout) binding.root).getContext(), "Max 3 selection allowed", 0).show();
            ((CheckBox) binding.target).setChecked(false);
            return;
        }
        // Only checks that were counted are taken off, so the count never drops for a rolled-back
        // check.
        if (interestItemView.selected) {
            interestAdapter.selectionMode--;
            interestItemView.selected = false;
            selectionLambda.invoke(interestItemView2, Boolean.FALSE);
        }
    }
}
