/*
 * Routes callbacks from several unrelated interfaces through one object. The integer kind picks
 * the behaviour, and the untyped target holds the object that behaviour casts and acts on. For
 * kinds 1, 4, 5, 8 and the fallback branch, showError, showMessage and onSuccess push loading
 * results into a presenter's view: a match list, a city spinner, news comments, a news list or a
 * ticket detail screen. Latch-backed instances count down on error, release or completion, and a
 * lambda-backed instance runs a stored suspend block in runSuspend. The remaining methods cast
 * target to a Context, a GaloisField, a measurement host or a crash task, so an instance only
 * works for the methods whose target type it was built with.
 */
package app.encoder

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import app.api.ApiFactory
import app.bundle.Bundler
import app.callback.CallbackDispatcher
import app.dispatch3.DateFormatUtil
import app.dispatch3.RepositoryFactory
import app.dispatch3.SwitchingHandler
import app.dispatch3.TaskDispatcher
import app.composite.CompositeProvider
import app.context.AppContextHolder
import app.crash.CrashController
import app.crash.UncaughtExceptionTask as CrashHandlerTask
import app.settings.AppSettings
import app.data.DataCallback
import app.defaults.DefaultSettings
import app.deeplink.CoreModule
import app.deeplink.DependencyGraph
import app.flow.Collector
import app.flow.SuspendCallback
import app.flow.internal.ContextCheckedCollector
import app.inject.SingletonProvider
import app.listing.ContentAdapter
import app.matchlist.MatchListFragment
import app.measurement.LogEventTask
import handlers.ToggleLoadingRunnable
import app.myticket.TransactionClickListener
import app.news.ui.NewsListFragment
import app.ecc.GaloisField
import app.ecc.GaloisPoly
import com.google.zxing.common.reedsolomon.ReedSolomonException
import sorting.comparators.RemoteProvider
import app.session.ServiceBinder
import app.tasks.CompletionCallback
import app.tasks.FailureCallback
import app.tasks.LoadCallback
import tasks.SuccessCallback as ProgressCallback
import tasks.Result as Task
import app.team.detail.TeamPresenter
import app.list2.SpinnerSetupRunnable
import app.list2.TicketsFragment
import app.ui.adapter2.MultiViewAdapter
import app.util2.AppUtils
import dbl.play.model.comment.CommentResponse
import dbl.play.model.data.City
import dbl.play.model.match.Match
import dbl.play.model.ticket.TicketTransaction
import dbl.play.ui.news.detail.NewsWebViewActivity
import dbl.play.ui.ticket.myticket.detail.MyTicketDetailActivity
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.coroutineContext
import ticket.buy.tracking.AudienceAdapter
import ui.quest.leaderboard.LeaderboardPresenter

/**
 * One instance implements every interface, but only the methods matching its kind and target type
 * succeed; any other call fails where target is cast.
 */
class MultiCallback : ErrorReporter, DataCallback, FailureCallback, ProgressCallback,
    CompletionCallback, LoadCallback, SuspendCallback {
    /**
     * Selects the branch in showError, showMessage and onSuccess. Values other than 1, 4, 5 and 8
     * fall to the ticket-detail branch in showError and onSuccess and to a no-op in showMessage.
     */
    @JvmField
    val kind: Int
    /**
     * Cast on use to whatever the called method expects. A target of the wrong type throws
     * ClassCastException; a null target in buildComponent becomes an IllegalStateException
     * instead.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 9 with a fresh latch of count 1. The first of onError, release or complete releases any
     * waiting thread, and later calls leave the count at zero.
     */
    constructor() : this(9, CountDownLatch(1))

    /**
     * Kind 11 keeps the suspend block that runSuspend later invokes with a collector as receiver.
     */
    constructor(presenter: suspend Collector.() -> Unit) : this(
        11,
        presenter
    )

    /**
     * Kind 2 holds the crash task that onSettingsLoaded reads its controller from.
     */
    constructor(presenterRepository: CrashHandlerTask, newsRepository: String) : this(2, presenterRepository)

    private fun log(message: String) {
    }

    /**
     * Each branch clears the loading indicator first, so the spinner stops even when the screen is
     * finishing and the rest of the branch is skipped.
     */
    override fun showError(message: String?) {
        when (kind) {
            1 -> {
                val f = target as TeamPresenter
                (f.view as MatchListFragment).setRefreshing(false)
                (f.view as MatchListFragment).onError(message)
            }

            4 -> {
                val f2 = target as LeaderboardPresenter
                (f2.view as TicketsFragment).setRefreshing(false)
                (f2.view as TicketsFragment).onError(message)
            }

            5 -> {
                val f3 = target as TeamPresenter
                (f3.view as NewsWebViewActivity).setLoadingVisible(false)
                // A finishing activity is left alone. Otherwise the comments are emptied, the
                // count is set to 0 and the message is shown in place of the list.
                val activity = f3.view as NewsWebViewActivity
                if (activity.isFinishing) return
                activity.showComments(ArrayList())
                activity.showCommentCount(0)
                activity.emptyText.text = message
                activity.emptyText.visibility = View.VISIBLE
                activity.commentList.visibility = View.GONE
            }

            8 -> {
                val f4 = target as TeamPresenter
                (f4.view as NewsListFragment).setRefreshing(false)
                (f4.view as NewsListFragment).onError(message)
            }

            else -> {
                // The fallback covers every kind except 1, 4, 5 and 8 and requires the presenter's
                // view to be a MyTicketDetailActivity. The loading toggle is posted to
                // refreshLayout's queue rather than run inline.
                val f5 = target as TeamPresenter
                val activity2 = f5.view as MyTicketDetailActivity
                activity2.refreshLayout.post(
                    ToggleLoadingRunnable(
                        activity2, false, 0
                    )
                )
                val activity3: Activity = f5.view as MyTicketDetailActivity
                if (activity3.isFinishing) return
                com.bumptech.glide.e_2.y(activity3, message)
            }
        }
    }

    /**
     * The exception is dropped and only the latch moves, so a waiting thread wakes the same way on
     * failure as on success.
     */
    override fun onError(e: Exception) {
        (this.target as CountDownLatch).countDown()
    }

    override fun release() {
        (this.target as CountDownLatch).countDown()
    }

    /**
     * data is cast per kind. Kinds 1 and 8 return quietly on a null list, while kinds 4, 5 and the
     * fallback dereference it with !! and throw on null.
     */
    override fun onSuccess(data: Any?) {
        when (this.kind) {
            1 -> {
                val matchList = data as MutableList<Match>?
                val f2 = this.target as TeamPresenter
                (f2.view as MatchListFragment).setRefreshing(false)
                val f3 = f2.view as MatchListFragment
                if (!f3.isAdded) return
                if (matchList == null) return
                // Paging rule: a page other than 1 with an existing adapter appends and notifies.
                // Page 1, or no adapter yet, replaces the list and builds a new adapter. For
                // example, page 2 with 20 matches shown grows the list to 40, while page 1
                // discards the earlier items.
                if (f3.page != 1 && f3.tracker != null) {
                    f3.matches.addAll(matchList)
                    f3.tracker!!.notifyDataSetChanged()
                } else {
                    f3.matches = matchList
                    val trackerAdapter = MultiViewAdapter(matchList, f3, 10)
                    f3.tracker = trackerAdapter
                    f3.recyclerView.adapter = trackerAdapter
                }
            }

            4 -> {
                val availableCities = data as MutableList<Any?>?
                val presenter = this.target as LeaderboardPresenter
                val f = presenter.view as TicketsFragment
                if (f.isAdded) {
                    // The listener is cleared before the adapter is replaced, so no selection
                    // event reaches the old listener during the swap. The runnable posted at the
                    // end runs later from the spinner's queue.
                    f.citySpinner.onItemSelectedListener = null

                    // This mutates the received list by inserting a pseudo-city with id 0 at
                    // position 0. Five cities become six, with "All Cities" first.
                    availableCities!!.add(0, City().setId(0).setName("All Cities"))
                    val spinnerAdapter = ArrayAdapter<City>(
                        f.requireContext(),
                        2131558700,
                        availableCities as List<City>
                    )
                    spinnerAdapter.setDropDownViewResource(2131558697)
                    f.citySpinner.adapter = spinnerAdapter
                    f.citySpinner.post(SpinnerSetupRunnable(f, 1))
                }
                // Runs whether or not the fragment is attached, so the page counter advances and
                // loadWhenReady is called even when the spinner was not touched.
                presenter.loadedPages++
                LeaderboardPresenter.loadWhenReady(presenter)
            }

            5 -> {
                val commentResponse = data as CommentResponse?
                val presenter = this.target as TeamPresenter
                (presenter.view as NewsWebViewActivity).setLoadingVisible(false)
                val activity = presenter.view as NewsWebViewActivity
                // Loading is hidden before this check, as in showError. The response is stored on
                // the activity before its comments and total are displayed.
                if (activity.isFinishing) return
                activity.commentResponse = commentResponse
                activity.showComments(commentResponse!!.comments)
                activity.showCommentCount(commentResponse.totalComments)
            }

            8 -> {
                val newsList = data as MutableList<Any>?
                val newsPresenter = this.target as TeamPresenter
                (newsPresenter.view as NewsListFragment).setRefreshing(false)
                val newsFragment = newsPresenter.view as NewsListFragment
                // Same append-or-replace rule as kind 1, applied to newsList and adapter2.
                if (!newsFragment.isAdded) return
                if (newsList == null) return
                if (newsFragment.page != 1 && newsFragment.adapter2 != null) {
                    newsFragment.newsList.addAll(newsList)
                    newsFragment.adapter2!!.notifyDataSetChanged()
                } else {
                    newsFragment.newsList = newsList
                    val contentAdapter = ContentAdapter(1, newsList, newsFragment)
                    newsFragment.adapter2 = contentAdapter
                    newsFragment.recyclerView.adapter = contentAdapter
                }
            }

            else -> {
                // A null transaction throws at the !! below, after the loading toggle has already
                // been posted.
                val transactionData = data as TicketTransaction?
                val transPresenter = this.target as TeamPresenter
                val ticketActivity = transPresenter.view as MyTicketDetailActivity
                ticketActivity.refreshLayout.post(
                    ToggleLoadingRunnable(
                        ticketActivity, false, 0
                    )
                )
                // Only status id 3 leads to filling the ticket details. Any other id shows a fixed
                // message and returns, leaving the view unfilled.
                if (transactionData!!.status.id != 3) {
                    val ta = transPresenter.view as MyTicketDetailActivity
                    if (ta.isFinishing) return
                    com.bumptech.glide.e_2.y(ta, "Ticket is not active")
                    return
                } else {
                    val finishingActivity = transPresenter.view as MyTicketDetailActivity
                    if (finishingActivity.isFinishing) return
                    val ticket = transactionData.ticket

                    // Load image with Glide
                    com.bumptech.glide.b_2.g(finishingActivity.posterImage)
                        .l(ticket.image)
                        .k(2131231567)
                        .C(finishingActivity.posterImage)

                    // isMatchTicket decides which of matchView and eventView stays visible, and
                    // only that view is bound.
                    finishingActivity.matchView.setVisibility(if (ticket.isMatchTicket) View.VISIBLE else View.GONE)
                    finishingActivity.eventView.setVisibility(if (ticket.isMatchTicket) View.GONE else View.VISIBLE)
                    if (ticket.isMatchTicket) {
                        finishingActivity.matchView.bindMatch(
                            ticket.match,
                            ticket.displayedDate,
                            ticket.venue
                        )
                    } else {
                        finishingActivity.eventView.bindTicket(ticket)
                    }

                    // The booking number fills a string resource used as a format pattern.
                    val formatted = String.format(
                        finishingActivity.getString(2131952444),
                        transactionData.bookingNumber
                    )
                    finishingActivity.titleText.setText(formatted)


                    // The expiration date is reparsed from "yyyy-MM-dd" to "dd MMMM yyyy": a day 5
                    // of month 3 becomes "05", then the full month name, then the year.
                    val formattedDate = DateFormatUtil.convert(
                        transactionData.expirationDate,
                        "yyyy-MM-dd",
                        "dd MMMM yyyy"
                    )
                    finishingActivity.dateText.setText(formattedDate)


                    // tac and additionalInfo are treated as HTML markup and rendered through
                    // Html.fromHtml.
                    finishingActivity.priceText.setText(
                        Html.fromHtml(
                            transactionData.tac
                        )
                    )
                    // A null additionalInfo hides emptyView. Otherwise statusText shows it, and
                    // emptyView keeps whatever visibility it already had.
                    if (transactionData.additionalInfo == null) {
                        finishingActivity.emptyView.setVisibility(View.GONE)
                    } else {
                        finishingActivity.statusText.setText(
                            Html.fromHtml(
                                transactionData.additionalInfo
                            )
                        )
                    }
                    // Stable ids are enabled before the adapter is attached to classList.
                    val classAdapter = AudienceAdapter(
                        transactionData, 2, TransactionClickListener(
                            finishingActivity, transactionData
                        )
                    )
                    classAdapter.setHasStableIds(true)
                    finishingActivity.classList.setAdapter(classAdapter)
                }
            }
        }
    }

    /**
     * TextUtils.isEmpty treats a null origin and "" alike. Such events are never posted; instead
     * an error naming the event is logged through measurementService when one exists. Any other
     * origin is wrapped with this instance into a LogEventTask and posted to the host's scheduler,
     * so it runs later rather than inline.
     */
    override fun logEvent(origin: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val targetObj = this.target
        // A cast used as a statement: it throws before the origin check if target is not a
        // MeasurementHost, and it smart-casts targetObj for the lines below.
        targetObj as MeasurementHost
        if (empty) {
            val service = targetObj.measurementService
            if (service != null) {
                val logger = service.logger
                MeasurementService.checkInitialized(logger)
                logger.errorLog.log(name, "AppId not known when logging event")
            }
            return
        }
        targetObj.scheduler().post(
            LogEventTask(
                this,
                origin,
                name,
                params,
                11
            )
        )
    }

    override fun complete(value: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Builds the graph in dependency order. Each field is assigned before a later constructor
     * reads it back from dependencyGraph: contextHolder before CallbackDispatcher and
     * SwitchingHandler, callbackDispatcher before Bundler, coreModule and taskDispatcher before
     * ServiceBinder, RemoteProvider and ApiFactory. Reordering these steps would pass unset
     * values.
     */
    fun buildComponent(): DependencyGraph {
        val context = target as Context?
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val dependencyGraph = DependencyGraph()
        dependencyGraph.coreModule = SingletonProvider.of(
            CoreModule.instance
        )
        val contextHolderProvider = AppContextHolder(
            context
        )
        dependencyGraph.contextHolder = contextHolderProvider
        val roomDatabaseProvider = RoomRequestViewModel(
            10, contextHolderProvider
        )
        dependencyGraph.taskDispatcher = SingletonProvider.of(
            TaskDispatcher(
                contextHolderProvider, roomDatabaseProvider, 25, false
            )
        )
        dependencyGraph.callbackDispatcher = CallbackDispatcher(
            11, dependencyGraph.contextHolder
        )
        val switchingHandlerProvider = SingletonProvider.of(
            SwitchingHandler(9, dependencyGraph.contextHolder)
        )
        val bundlerModuleFactory = SingletonProvider.of(
            Bundler(3, dependencyGraph.callbackDispatcher, switchingHandlerProvider)
        )
        dependencyGraph.bundler = bundlerModuleFactory
        val themeManagerProvider = DefaultSettings()
        val repositoryFactory = RepositoryFactory(
            dependencyGraph.contextHolder, bundlerModuleFactory, themeManagerProvider, 4
        )
        // The same bundlerModuleFactory object fills several constructor parameters below, so
        // those consumers share one provider.
        val appModuleFactory = dependencyGraph.coreModule
        val taskDispatcherProvider = dependencyGraph.taskDispatcher
        val serviceBinder = ServiceBinder(
            appModuleFactory, taskDispatcherProvider, repositoryFactory, bundlerModuleFactory,
            bundlerModuleFactory, 1
        )
        val remoteProvider = RemoteProvider(
            contextHolderProvider, taskDispatcherProvider, bundlerModuleFactory, repositoryFactory,
            appModuleFactory, bundlerModuleFactory, bundlerModuleFactory
        )
        val apiFactory = ApiFactory(
            appModuleFactory, bundlerModuleFactory, repositoryFactory, bundlerModuleFactory, 2
        )
        dependencyGraph.composite = SingletonProvider.of(
            CompositeProvider(serviceBinder, remoteProvider, apiFactory)
        )
        return dependencyGraph
    }

    /**
     * Reed-Solomon error correction: fixes [received] in place using [twoS] check symbols.
     */
    @Throws(ReedSolomonException::class)
    fun correctErrors(received: IntArray, twoS: Int) {
        val field = this.target as GaloisField
        // Empty input is rejected. Leading zero coefficients are stripped so the first entry is
        // the highest non-zero term: [0,0,5,7] becomes [5,7] and [0,0,0] becomes [0]. The
        // untrimmed received array is the one corrected at the end.
        val receivedFinal = if (received.isEmpty()) throw kotlin.IllegalArgumentException() else {
            val receivedLength = received.size
            if (receivedLength <= 1 || received[0] != 0) {
                received
            } else {
                var nonZeroIndex = 1
                while (nonZeroIndex < receivedLength && received[nonZeroIndex] == 0) {
                    nonZeroIndex++
                }
                if (nonZeroIndex == receivedLength) {
                    intArrayOf(0)
                } else {
                    val trimmedLength = receivedLength - nonZeroIndex
                    val trimmedArray = IntArray(trimmedLength)
                    System.arraycopy(received, nonZeroIndex, trimmedArray, 0, trimmedLength)
                    trimmedArray
                }
            }
        }

        val receivedLength = receivedFinal.size
        // Each syndrome is the received polynomial evaluated at expTable[generatorBase + i], for i
        // from 0 to twoS - 1. If all of them are zero, the method returns with received unchanged.
        val syndromeCoefficients = IntArray(twoS)
        var noError = true

        // Syndrome calculation
        for (syndromeIndex in 0 until twoS) {
            val precomputed = field.expTable[field.generatorBase + syndromeIndex]
            val syndromeValue = when {
                // Evaluating at 0 leaves only the constant term, which is the last entry. At 1
                // every power is 1, so the result is the XOR of all coefficients. Any other point
                // uses Horner's rule, starting from the highest coefficient.
                precomputed == 0 -> receivedFinal[receivedLength - 1]
                precomputed == 1 -> receivedFinal.fold(0) { acc: Int, value: Int -> acc xor value }
                else -> {
                    var accumulatedValue = receivedFinal[0]
                    for (index in 1 until receivedLength) {
                        accumulatedValue =
                            (field.multiply(precomputed, accumulatedValue) xor receivedFinal[index])
                    }
                    accumulatedValue
                }
            }

            // Stored reversed because the coefficient arrays here run highest degree first. With
            // twoS = 4, syndrome 0 lands at index 3 and becomes the constant term.
            syndromeCoefficients[twoS - 1 - syndromeIndex] = syndromeValue
            if (syndromeValue != 0) {
                noError = false
            }
        }

        if (noError) {
            return
        }

        val syndromePoly = GaloisPoly(field, syndromeCoefficients)
        // Extended Euclid starts from x^twoS and the syndrome polynomial, with the higher-degree
        // one as rLast.
        val xTwoS = field.monomial(twoS, 1)
        val (rLastPoly, rPoly) = if (xTwoS.degree() >= syndromePoly.degree()) {
            xTwoS to syndromePoly
        } else {
            syndromePoly to xTwoS
        }

        var rLast = rLastPoly
        var r = rPoly
        var tLast = field.zero
        var t = field.one

        // Each round swaps r and rLast, then stops once the newest remainder's degree is below
        // twoS / 2, for example below 2 when twoS is 4. Otherwise it divides r by rLast and
        // updates t as quotient times t plus tLast.
        while (true) {
            // Swap variables
            val previous = r
            r = rLast
            rLast = previous
            if (rLast.degree() < twoS / 2) {
                break
            }
            // A zero divisor means the division cannot go on, which is reported as an
            // uncorrectable word.
            if (rLast.isZero()) {
                throw ReedSolomonException("r_{i-1} was zero")
            }

            val leadInverse = field.inverse(rLast.coefficient(rLast.degree()))
            var qAccum =
                field.zero // Accumulation polynomial to track quotient updates

            // Each step cancels r's leading term by adding rLast shifted by degree and scaled by
            // lead(r) / lead(rLast), and records that term in qAccum.
            while (r.degree() >= rLast.degree() && !r.isZero()) {
                val degree = r.degree() - rLast.degree()
                val scale = field.multiply(r.coefficient(r.degree()), leadInverse)

                qAccum = qAccum.add(field.monomial(degree, scale))
                r = r.add(rLast.multiplyByMonomial(degree, scale))
            }

            val tNewQuotient =
                qAccum.multiply(t).add(tLast)
            if (r.degree() >= rLast.degree()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }

            tLast = t
            t = tNewQuotient
        }

        // Dividing t and rLast by t's constant term makes sigma's constant 1; a zero constant
        // cannot be inverted.
        if (t.coefficient(0) == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }

        val inverseT = field.inverse(t.coefficient(0))
        val outputPolys = arrayOf(
            t.scale(inverseT),
            rLast.scale(inverseT)
        )

        val sigma = outputPolys[0]
        val errorEvaluator = outputPolys[1]

        // A degree-1 locator has the form 1 + X·x, so its single location X is its x coefficient.
        // Otherwise every element from 1 to field.size - 1 is tried, and each root idx gives a
        // location of inverse(idx). Finding fewer roots than the degree means the errors exceed
        // what twoS symbols can correct.
        val errorLocations: IntArray = run {
            val degree = sigma.degree()
            if (degree == 1) {
                intArrayOf(sigma.coefficient(1))
            } else {
                val result = IntArray(degree)
                var errorCount = 0
                var idx = 1
                while (idx < field.size && errorCount < degree) {
                    if (sigma.evaluate(idx) == 0) {
                        result[errorCount] = field.inverse(idx)
                        errorCount++
                    }
                    idx++
                }
                if (errorCount != degree) {
                    throw ReedSolomonException("Error locator degree does not match number of roots")
                }
                result
            }
        }

        // Error magnitudes
        val errorMagnitudes = IntArray(errorLocations.size)
        // Magnitude = evaluator(Xi⁻¹) / product over j ≠ i of (1 + Xj·Xi⁻¹). The bit test flips
        // the low bit, which is term xor 1, the sum 1 + term under XOR addition. A non-zero
        // generatorBase adds a final factor of Xi⁻¹.
        for (i in errorLocations.indices) {
            val xInv = field.inverse(errorLocations[i])
            var numerator = 1
            for (j in errorMagnitudes.indices) {
                if (i != j) {
                    val term = field.multiply(errorLocations[j], xInv)
                    numerator = field.multiply(
                        numerator,
                        if ((term and 1) == 0) term or 1 else
                            term and 1.inv()
                    )
                }
            }
            errorMagnitudes[i] = field.multiply(
                errorEvaluator.evaluate(xInv),
                field.inverse(numerator)
            )
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(errorMagnitudes[i], xInv)
            }
        }

        // A location X with log p maps to index lastIndex - p, counted from the end of the
        // untrimmed array. For example, 10 symbols and p = 2 give index 7. Location 0 has no
        // logarithm, and a negative index lies before the array start.
        for (k in errorLocations.indices) {
            val lastIndex = received.size - 1
            val location = errorLocations[k]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            val position = lastIndex - field.logTable[location]
            if (position < 0) {
                throw ReedSolomonException("Bad error location")
            }
            received[position] = received[position] xor errorMagnitudes[k] // Correcting
        }
    }


    /**
     * Mirrors showError for kinds 1, 4, 5 and 8, except that kinds 1 and 8 call the fragment's
     * showError rather than onError. Any other kind does nothing here, whereas showError's
     * fallback updates the ticket screen.
     */
    override fun showMessage(message: String?) {
        when (this.kind) {
            1 -> {
                val f5 = this.target as TeamPresenter
                (f5.view as MatchListFragment).setRefreshing(false)
                (f5.view as MatchListFragment).showError(message)
                return
            }

            4 -> {
                val presenter = this.target as LeaderboardPresenter
                (presenter.view as TicketsFragment).setRefreshing(false)
                (presenter.view as TicketsFragment).onError(message)
                return
            }

            5 -> {
                val presenter = this.target as TeamPresenter
                (presenter.view as NewsWebViewActivity).setLoadingVisible(false)
                val activity = presenter.view as NewsWebViewActivity
                if (activity.isFinishing) return
                activity.showComments(ArrayList())
                activity.showCommentCount(0)
                activity.emptyText.text = message
                activity.emptyText.visibility = View.VISIBLE
                activity.commentList.visibility = View.GONE
                return
            }

            8 -> {
                val presenter = this.target as TeamPresenter
                (presenter.view as NewsListFragment).setRefreshing(false)
                (presenter.view as NewsListFragment).showError(message)
                return
            }

            else -> return
        }
    }

    /**
     * Wraps the caller's collector with the current coroutine context and runs the stored block
     * with that wrapper as receiver. The finally block calls releaseIntercepted even when the
     * block throws or is cancelled. Exceptions still propagate; otherwise the result is Unit.
     */
    override suspend fun runSuspend(callback: Collector): Any? {
        val completion = ContextCheckedCollector(callback, coroutineContext)
        try {
            (this.target as suspend Collector.() -> Unit).invoke(completion)
        } finally {
            completion.releaseIntercepted()
        }
        return Unit
    }

    /**
     * Null settings log a warning and return an already-completed task holding null, so no reports
     * are sent. Otherwise the controller's pending-events task and a report-sending task, run on
     * the controller's worker executor, are joined into one task with whenAllTasks.
     */
    override fun onSettingsLoaded(data: Any?): Task<*> {
        val t2: Task<*>
        t2 = if ((data as AppSettings?) == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null as Throwable?
            )
            AppUtils.completedTask(null)
        } else {
            val j2 = target as CrashHandlerTask
            val t3 = CrashController.pendingEventsTask(j2.controller)
            val l2 = j2.controller
            val sendReportsTask = l2.reportSender.sendReports(l2.workers.executor, null)
            AppUtils.whenAllTasks(listOf(t3, sendReportsTask))
        }
        return t2
    }
}
