/*
 * When destroyed, cancels every call the presenter still has running, then drops the presenter, so
 * it is cancelled only once.
 */
package app.ui.list;

import androidx.fragment.app.Fragment;

import app.deeplink.BasePlayerController;

public class BaseFragment extends Fragment {
    public BasePlayerController presenter;

    @Override
    public final void onDestroy() {
        if (presenter != null) {
            presenter.cancelAllCalls();
            presenter = null;
        }
        super.onDestroy();
    }
}
