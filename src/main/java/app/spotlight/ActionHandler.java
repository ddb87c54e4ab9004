/*
 * Serves as a shared callback whose behaviour depends on the mode and owner it was built with. The
 * tab method inflates a custom tab layout from a ChatListFragment owner and labels it by position.
 * The refresh method either relaunches spotlight loading for a SpotlightFragment owner in mode 0,
 * or restarts paging from page 1 for a RoomRequestListFragment owner in any other mode.
 */
package app.spotlight;

import dbl.play.R;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.chat.requests.RoomRequestListFragment;
import app.tabs.ChatListFragment;
import app.ui.chat.EndlessScrollListener;

public final class ActionHandler implements X0.i_2, b6.l_2 {

    /**
     * Used only by l(): 0 selects the spotlight reload, and any other value selects room-request
     * paging.
     */
    public final int mode;

    /**
     * Cast to ChatListFragment, SpotlightFragment or RoomRequestListFragment depending on the
     * method and mode, so an owner of another type throws ClassCastException.
     */
    public final Object owner;

    public ActionHandler(final int method, final Object payload) {
        mode = method;
        owner = payload;
    }

    @Override
    public void b(final b6.g_2 tab, final int position) {
        final Object companion = ChatListFragment.Companion;
        // Position 0 gets tabText3, position 1 gets tabText2, and any other position gets tabText
        // formatted with "0".
        final View view = ((ChatListFragment) owner).getLayoutInflater().inflate(
                R.layout.custom_chat_tab,
                null
        );
        ((TextView) view.findViewById(R.id.textView)).setText(
                (position != 0)
                        ? (position != 1)
                        ? ((ChatListFragment) owner).getString(R.string.tabText, "0")
                        : ((ChatListFragment) owner).getString(R.string.tabText2)
                        : ((ChatListFragment) owner).getString(R.string.tabText3)
        );

        tab.f = view;
        tab.b();
    }

    @Override
    public void l() {
        switch (mode) {
            case 0:
                final Object companion = SpotlightFragment.Companion;
                final SpotlightViewModel viewModel =
                        (SpotlightViewModel) ((kotlin.Lazy) ((SpotlightFragment) owner).viewModelLazy).getValue();

                wg.C_2.p(ViewModelKt.getViewModelScope(viewModel), null, new LoadSpotlightsAction(viewModel), 3);
                return;

            default:
                final RoomRequestListFragment owner = (RoomRequestListFragment) ActionHandler.this.owner;

                EndlessScrollListener scrollListener = owner.scrollListener;
                if (scrollListener != null) {
                    // Both page counters go back to 1 before page 1 is requested, so paging
                    // restarts from the first page.
                    scrollListener.setNextPage(1);
                    scrollListener.setPreviousPage(1);
                }
                owner.getViewModel().loadPage(1);
        }
    }
}
