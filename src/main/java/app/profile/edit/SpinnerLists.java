package app.profile.edit;

import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;
import dbl.play.R;

/**
 * Fills a profile form's spinner with a loaded list and selects the entry the account already has,
 * so the form keeps its value; entries are matched by their text. The form hears the spinner only
 * once it is filled, so that only a user's pick reaches it.
 */
final class SpinnerLists {

    private SpinnerLists() {
    }

    static void fill(Spinner spinner, List items, Object current, AdapterView.OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(null);
        ArrayAdapter adapter = new ArrayAdapter<>(spinner.getContext(), R.layout.layout_spinner_lists_012c, items);
        adapter.setDropDownViewResource(R.layout.layout_spinner_lists);
        spinner.setAdapter(adapter);
        // Selected while no one listens, so that the spinner's own first entry is no pick.
        spinner.setSelection(0, false);
        if (current != null) {
            for (int i = 0; i < items.size(); i++) {
                if (String.valueOf(items.get(i)).equals(String.valueOf(current))) {
                    spinner.setSelection(i, false);
                    break;
                }
            }
        }
        spinner.setOnItemSelectedListener(listener);
    }
}
