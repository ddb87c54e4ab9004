/*
 * A dialog fragment that shows one student-of-the-month detail: header texts, a student list and a
 * pull-to-refresh spinner driven by the state's status. The view model is created lazily on first
 * access through the shared factory classes with selector 4, and the binding is resolved through
 * AcademySotmDetailBinder. onViewCreated sets up the toolbar, the refresh listener and the
 * adapter. After that, renderState pushes each state into those views and renderEvent shows toast
 * messages.
 */
package academy.sotm.detail

import academy.invoice.ActionRunnable
import academy.invoice.ArgumentSupplier
import academy.invoice.ViewModelCreator
import academy.invoice.ViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.invoices.ReceiverDispatcher
import app.invoices.MultiViewAdapter
import app.mvi.MviDialogFragment
import app.ui.binding5.AcademySotmDetailBinding
import dbl.play.academy.R
import errors.NoWhenBranchException
import util.NetworkUtils as ViewBindingDelegates
import util.ViewFinder
import work.AppUtils

public class SotmDetailFragment :
    MviDialogFragment<SotmDetailViewModel, AcademySotmDetailState, ToastMessage>() {

    /**
     * Null until onViewCreated; while it is null, renderState's safe call skips the student list.
     */
    var adapter: MultiViewAdapter? = null
    val binding: AcademySotmDetailBinding by ViewBindingDelegates.viewBinding(this, AcademySotmDetailBinder)
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access is assumed to happen on
     * a single thread.
     */
    val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator<SotmDetailViewModel>(this, ViewModelFactory(this, 4), ArgumentSupplier(4, this), 4)
    )

    override val viewModel: SotmDetailViewModel get() =
        viewModelLazy.value as SotmDetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This only inflates the layout. Binding happens in the binding property's delegate, which
        // is given AcademySotmDetailBinder.
        val view = inflater.inflate(R.layout.fragment_academy_sotm_detail, container, false)
        return view
    }

    override fun renderState(state: AcademySotmDetailState) {
        val detail = state.detail
        // A null detail leaves the previous header texts in place instead of clearing them.
        detail?.also {
            binding.titleView.text = it.branch
            binding.statusView.text = it.category
        }

        // A null list keeps the current rows. A non-null list replaces them through submitList.
        state.students?.also { students ->
            adapter?.submitList(students)
        }

        // Status is compared against the SotmStatus constants, and any other InvoiceBinding value
        // throws NoWhenBranchException, so each new status value needs its own branch here.
        when (state.status) {
            SotmStatus.Done -> binding.swipeRefresh.isRefreshing = false
            SotmStatus.Loading -> binding.swipeRefresh.isRefreshing = true
            else -> throw NoWhenBranchException(5)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: AcademySotmDetailBinding = this.binding
        val toolbar: Toolbar = binding.toolbarLayout.toolbar as Toolbar
        requireActivity().apply {
            ViewFinder.setupToolbar(this, toolbar, null, true, 2)
        }

        binding.toolbarLayout.titleView.text = getString(R.string.title_student_of_the_month)

        binding.swipeRefresh.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener(ActionRunnable(this@SotmDetailFragment, 2))
        }

        // A row click shows the student's photo (ReceiverDispatcher's index 1).
        this.adapter = MultiViewAdapter(
            2,
            ReceiverDispatcher(1, this)
        )
        // This reads the field just set, so renderState and the RecyclerView work on the same
        // adapter instance.
        this.binding.recyclerView.adapter = adapter
    }

    override fun renderEvent(event: ToastMessage) {
        // context is null once the fragment is detached; the toast is then dropped instead of
        // throwing, as requireContext would.
        context?.also {
            AppUtils.showToast(0, it, event.message)
        }
    }

    companion object
}
