/*
 * Function object that binds an inflated view to its FragmentVoteTopicsBinding for viewBinding.
 */
package vote.topics

import android.view.View
import dbl.play.vote.databinding.FragmentVoteTopicsBinding

object VoteTopicsBinder : (View) -> FragmentVoteTopicsBinding {

    override fun invoke(view: View): FragmentVoteTopicsBinding = FragmentVoteTopicsBinding.bind(view)
}
