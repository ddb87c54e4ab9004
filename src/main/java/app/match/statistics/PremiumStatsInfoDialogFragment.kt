package app.match.statistics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.callbacks.ViewClickListener
import dbl.play.R

/** The dialog that tells about premium statistics; its close button (ViewClickListener's kind 11) dismisses it. */
class PremiumStatsInfoDialogFragment : DialogFragment(R.layout.dialog_premium_stats_info) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.close_button).setOnClickListener(ViewClickListener(11, this))
    }
}
