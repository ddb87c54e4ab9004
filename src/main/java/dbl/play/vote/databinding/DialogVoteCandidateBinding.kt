package dbl.play.vote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.databinding.requiredChildView
import dbl.play.vote.R

/** The views of layout dialog_vote_candidate that the code reaches. */
class DialogVoteCandidateBinding(
    private val rootView: LinearLayout,
    @JvmField val profileButton: Button,
    @JvmField val voteButton: Button,
    @JvmField val closeButton: Button,
    @JvmField val statisticsContainer: StatisticsContainerBinding,
    @JvmField val background: ImageView,
    @JvmField val nameText: TextView,
    @JvmField val candidateImage: ImageView,
    @JvmField val userVotesIcon: ImageView,
    @JvmField val userVotes: TextView,
    @JvmField val bottomText: TextView,
    @JvmField val playVideo: View,
    @JvmField val statistics: View,
    @JvmField val s: LinearLayout,
    @JvmField val third: View,
    @JvmField val descriptionTitle: TextView,
    @JvmField val actionButton: Button,
    @JvmField val icon: ImageView,
    @JvmField val price: TextView,
    @JvmField val progress: ProgressBar,
    @JvmField val hidden: HiddenBinding,
    @JvmField val line: LineBinding,
    @JvmField val container: ContainerBinding,
    @JvmField val values: ValuesBinding,
    @JvmField val shown: ShownBinding,
    @JvmField val button: ButtonBinding
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    class StatisticsContainerBinding(
        private val rootView: LinearLayout,
        @JvmField val s: LinearLayout,
        @JvmField val third: View
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): StatisticsContainerBinding = StatisticsContainerBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.s),
                requiredChildView(view, R.id.third)
            )
        }
    }

    class HiddenBinding(
        private val rootView: LinearLayout,
        @JvmField val userVotes: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): HiddenBinding = HiddenBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.userVotes)
            )
        }
    }

    class LineBinding(
        private val rootView: LinearLayout,
        @JvmField val bottomText: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): LineBinding = LineBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.bottomText)
            )
        }
    }

    class ContainerBinding(
        private val rootView: LinearLayout,
        @JvmField val statisticsContainer: LinearLayout
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): ContainerBinding = ContainerBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.statisticsContainer)
            )
        }
    }

    class ValuesBinding(
        private val rootView: LinearLayout,
        @JvmField val statisticRoot: View
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): ValuesBinding = ValuesBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.statisticRoot)
            )
        }
    }

    class ShownBinding(
        private val rootView: LinearLayout,
        @JvmField val descriptionText: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): ShownBinding = ShownBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.descriptionText)
            )
        }
    }

    class ButtonBinding(
        private val rootView: LinearLayout,
        @JvmField val profileButton: Button
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): ButtonBinding = ButtonBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.profileButton)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogVoteCandidateBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogVoteCandidateBinding =
            bind(inflater.inflate(R.layout.dialog_vote_candidate, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): DialogVoteCandidateBinding = DialogVoteCandidateBinding(
            view as LinearLayout,
            requiredView(view, R.id.profileButton),
            requiredView(view, R.id.voteButton),
            requiredView(view, R.id.closeButton),
            StatisticsContainerBinding.bind(requiredView(view, R.id.statisticsContainer)),
            requiredView(view, R.id.background),
            requiredView(view, R.id.nameText),
            requiredView(view, R.id.candidateImage),
            requiredView(view, R.id.userVotesIcon),
            requiredView(view, R.id.userVotes),
            requiredView(view, R.id.bottomText),
            requiredView(view, R.id.playVideo),
            requiredView(view, R.id.statistics),
            requiredView(view, R.id.s),
            requiredView(view, R.id.third),
            requiredView(view, R.id.descriptionTitle),
            requiredView(view, R.id.actionButton),
            requiredView(view, R.id.icon),
            requiredView(view, R.id.price),
            requiredView(view, R.id.progress),
            HiddenBinding.bind(requiredView(view, R.id.hidden)),
            LineBinding.bind(requiredView(view, R.id.line)),
            ContainerBinding.bind(requiredView(view, R.id.container)),
            ValuesBinding.bind(requiredView(view, R.id.values)),
            ShownBinding.bind(requiredView(view, R.id.shown)),
            ButtonBinding.bind(requiredView(view, R.id.button))
        )
    }
}
