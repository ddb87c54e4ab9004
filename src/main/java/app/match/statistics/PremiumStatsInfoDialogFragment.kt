package app.match.statistics

import androidx.fragment.app.DialogFragment

/** The dialog that tells about premium statistics; ViewClickListener's kind 11 dismisses it. */
class PremiumStatsInfoDialogFragment : DialogFragment()
