/*
 * Shows one student's statistics for one match in a dialog fragment driven by
 * StatisticDetailViewModel. The view is inflated in onCreateView, and binding comes from
 * NetworkUtils.viewBinding with StatisticDetailBinder.BINDER. onViewCreated wires the toolbar, a
 * pull-to-refresh listener (ActionRunnable) and the action button (HomeClickListener). renderState
 * fills the student, match and statistics sections from the state and then sets the refresh
 * spinner from its status. renderEvent passes each Toast event's message to AppUtils.showToast.
 */
package app.statistics

import academy.home.ui.HomeClickListener
import academy.invoice.ActionRunnable
import academy.invoice.ArgumentSupplier
import academy.invoice.ArticleCompanion
import academy.invoice.InvoiceBinding
import academy.invoice.ViewModelCreator
import academy.invoice.ViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.image.attach.ImageRequestBuilder
import app.mvi.MviDialogFragment
import com.google.android.gms.internal.measurement.C1_2
import coroutines.CoroutineLauncher
import imageloader.ImageLoaders
import kotlin.LazyThreadSafetyMode as LazyMode
import util.NetworkUtils
import util.ViewFinder
import work.AppUtils

class AcademyStatisticDetailFragment : MviDialogFragment<StatisticDetailViewModel, AcademyStatisticsState, Toast>() {

    val binding by NetworkUtils.viewBinding(this, StatisticDetailBinder.BINDER)

    override val viewModel: StatisticDetailViewModel by C1_2.j(LazyMode.NONE,
        ViewModelCreator(this, ViewModelFactory(this, 18), ArgumentSupplier(15, this), 17)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout must contain every view StatisticDetailBinder looks up, or building
        // the binding throws naming the first missing view.
        val id = 2080636958
        return inflater.inflate(id, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarBinding.apply {
            // The toolbar is set up only while the fragment has an activity; the title below is
            // set either way.
            activity?.let {
                val toolbar = this@apply.toolbar

                ViewFinder.setupToolbar(
                    activity = it,
                    toolbar = toolbar as Toolbar,
                    keepToolbar = true
                )
            }

            titleView.setText(getString(2080768054))
        }

        binding.swipeRefresh.apply {
            setColorSchemeResources(2131099730)

            setOnRefreshListener(ActionRunnable(this@AcademyStatisticDetailFragment, 7))
        }

        binding.actionButton.setOnClickListener(HomeClickListener(8, this))
    }

    override fun renderState(state: AcademyStatisticsState) {
        // Each section is updated only when its part of the state is non-null, so a null part
        // leaves whatever was shown before instead of clearing it.
        state.student?.let { student ->
            binding.apply {
                statisticImage.apply {
                    ImageLoaders.loader(context)
                        .enqueue(
                            ImageRequestBuilder(context).also { builder ->
                                builder.data = student.avatar
                                builder.setImageView(this)
                                // The same drawable serves as error, loading and placeholder
                                // image, so a failed avatar load looks the same as one still in
                                // progress.
                                builder.setErrorImageResource(2131099771)
                                builder.setLoadingImageResource(2131099771)
                                builder.setPlaceholderImageResource(2131099771)
                            }.build()
                        )
                }

                // Unlike the avatar, the stage logo has no placeholder or error image, so it stays
                // empty until the load succeeds.
                stageLogo.apply {
                    ImageLoaders.loader(context)
                        .enqueue(
                            ImageRequestBuilder(context).also { builder ->
                                builder.data = student.stageLogo
                                builder.setImageView(this)
                            }.build()
                        )
                }

                nameView.apply {
                    text = student.name
                }

                levelView.apply {
                    // level is nullable in Student, but loadStatistics puts "-" in place of a
                    // missing level before it gets here.
                    text = student.level
                }
            }
        }

        state.match?.let { match ->
            InvoiceBinding.bindMatch(binding.matchBinding, match)
        }

        state.statistics?.let { statistics ->
            binding.apply {
                pointsView.apply {
                    text = CoroutineLauncher.formatNumber(statistics.points)
                }

                assistsView.apply {
                    text = CoroutineLauncher.formatNumber(statistics.assists)
                }

                reboundsView.apply {
                    text = CoroutineLauncher.formatNumber(statistics.rebounds)
                }

                stealsView.apply {
                    text = CoroutineLauncher.formatNumber(statistics.steals)
                }

                blocksView.apply {
                    text = CoroutineLauncher.formatNumber(statistics.blocks)
                }
            }
        }

        // The spinner follows the status alone: Idle stops it and Loading starts it, whether or
        // not any data arrived.
        when (state.status) {
            Idle -> {
                binding.swipeRefresh.apply {
                    isRefreshing = false
                }
            }

            is Loading -> {
                binding.swipeRefresh.apply {
                    isRefreshing = true
                }
            }
        }
    }

    override fun renderEvent(event: Toast) {
        // Events that arrive while the fragment has no context are dropped, not queued.
        context?.let {
            AppUtils.showToast(0, it, event.message)
        }
    }

    companion object {
        @JvmField
        val ARTICLE_COMPANION = ArticleCompanion()
    }
}
