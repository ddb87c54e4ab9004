package academy.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding5.MatchItemBinding

/**
 * Function form of MatchItemBinding.inflate, passing the parent and attach flag through
 * unchanged.
 */
internal object MatchItemInflater : (
    LayoutInflater, ViewGroup?, Boolean
) -> MatchItemBinding {
    override fun invoke(
        inflater: LayoutInflater, viewGroup: ViewGroup?, flag: Boolean
    ): MatchItemBinding = MatchItemBinding.inflate(inflater, viewGroup, flag)
}
