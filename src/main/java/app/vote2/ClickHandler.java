/*
 * One click listener for two cases, chosen by kind. Kind 0 opens the candidate's video URL in the
 * dialog's context; any other kind hands the payload, as a HistoryItem, to the target callback.
 * Target and payload must have the types their kind casts to, or the click throws
 * ClassCastException.
 */
package app.vote2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import vote.history.HistoryItem;
import work.AppUtils;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public final Object payload;

    public ClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                String videoUrl = ((VoteCandidateState) target).candidate.getVideoUrl();
                // With no video URL the click does nothing.
                if (videoUrl != null) {
                    AppUtils.openUrl(((VoteCandidateDialog) payload).requireContext(), videoUrl);
                }
                break;
            default:
                final Function1 tmp = (Function1) target;
                tmp.invoke((HistoryItem) payload);
                break;
        }
    }
}
