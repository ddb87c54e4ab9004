package app.profile.edit;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

/**
 * Fills a profile form's spinner with a loaded list and selects the entry the account already has,
 * so the form keeps its value; entries are matched by their text.
 */
final class SpinnerLists {

    private SpinnerLists() {
    }

    static void fill(Spinner spinner, List items, Object current) {
        ArrayAdapter adapter = new ArrayAdapter<>(spinner.getContext(), 2131558700, items);
        adapter.setDropDownViewResource(2131558697);
        spinner.setAdapter(adapter);
        if (current != null) {
            for (int i = 0; i < items.size(); i++) {
                if (String.valueOf(items.get(i)).equals(String.valueOf(current))) {
                    spinner.setSelection(i, false);
                    break;
                }
            }
        }
    }
}
