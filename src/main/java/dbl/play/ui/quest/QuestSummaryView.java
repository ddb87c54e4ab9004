/*
 * A frame layout that inflates a fixed layout resource into itself when constructed and exposes a
 * public Quest field through a getter.
 */
package dbl.play.ui.quest;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dbl.play.model.quest.Quest;

public class QuestSummaryView extends FrameLayout {
    public Quest data;

    public QuestSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), 2131558851, this);
    }

    public Quest getData() {
        return data;
    }
}
