/*
 * Pastes received clip content into an editable text view. Content with source 2 is returned
 * unchanged. Otherwise each item is turned into text, plain when flag 0x1 is set and styled when
 * it is not. The first non-null item replaces the selection, and each later one is added after a
 * newline. Returning null reports that everything was consumed.
 */
package app.widget;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentListener implements OnReceiveContentListener {
    @Override
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", 3))
            Log.d("ReceiveContent", "onReceive: " + payload);
        if (payload.getSource() == 2)
            return payload;
        ContentInfoCompat details = payload;
        ClipData clip = details.getClip();
        int flags = details.getFlags();
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        int inserted = 0;
        int k = 0;
        while (k < clip.getItemCount()) {
            ClipData.Item item = clip.getItemAt(k);
            CharSequence text;
            if ((flags & 0x1) != 0) {
                text = item.coerceToText(context);
                if ((text instanceof Spanned))
                    text = text.toString();
            } else {
                text = item.coerceToStyledText(context);
            }
            if (text != null) {
                if (inserted == 0) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Orders the selection ends and floors them at 0. For example, start 7 and end
                    // 3 give the range 3 to 7, and -1 (no selection) becomes 0.
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, text);
                    inserted = 1;
                } else {
                    // Each later item is inserted at the current selection end, after a newline.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
            k += 1;
        }
        return null;
    }
}
