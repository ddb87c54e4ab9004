/*
 * Shows one student's measurements in a bottom sheet driven by a state/event view model.
 * onViewCreated binds the student's images and texts once, from the view model's current state.
 * Each later state goes through renderState, which fills in the selected measurement's texts and
 * sets the progress bar, content and action button by status. Each event is shown as a toast.
 */
package academy.measurement

import academy.home.ui.HomeClickListener
import academy.invoice.ArgumentSupplier
import academy.invoice.ViewModelCreator
import academy.invoice.ViewModelFactory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import app.image.attach.ImageRequestBuilder
import app.modules.getModules
import app.mvi.MviViewBase
import app.once.UiEvent
import app.once.UiState

import dbl.play.academy.data.remote.model.AccountResponse
import app.ui.binding5.BottomsheetAcademyMeasurementBinding

import org.koin.core.context.loadKoinModules
import coroutines.CoroutineLauncher.formatNumber
import imageloader.ImageLoaders
import util.NetworkUtils
import work.AppUtils
import widgets.bindIconAndText
import placeholder.hideScrollView
import placeholder.showScrollView

/**
 * The constructor's student is used only as the view model's argument. Rendering reads the student
 * back from state. The student is kept in the fragment's arguments, so a sheet that the system
 * recreates (after a rotation or a process restore) shows it again.
 */
class MeasurementBottomSheet() : MviViewBase<StudentViewModel, UiState, UiEvent>() {
    /**
     * The no-argument constructor leaves arguments unset, so only sheets made through this
     * constructor carry a student.
     */
    constructor(student: AccountResponse.Student) : this() { arguments = bundleOf("academy-student" to student) }

    val binding by NetworkUtils.viewBinding(this, MeasurementSheetBindingFactory.BINDER)

    /**
     * NONE skips locking, so reads belong on one thread. The first read happens in onViewCreated,
     * after onCreate has loaded the modules.
     */
    override val viewModel: StudentViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(
            this,
            ViewModelFactory(this, 12),
            ArgumentSupplier(10, this),
            11)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadKoinModules(getModules())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(2080636933, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layout.setOnClickListener(HomeClickListener(5, this))

        binding.actionButton.bindIconAndText(2131231576)

        // The cast throws if the current state is any other type. The student is bound only here,
        // so a later state with another student doesn't change the images, name or branch.
        val student = (viewModel.currentState as AcademyMeasurementsState).student

        binding.bindTo(student)
    }

    override fun renderEvent(event: UiEvent) {

        // Every event is cast to ToastEvent, so any other event type throws. A sheet without a
        // context drops the toast.
        val toast = event as ToastEvent

        context?.let { AppUtils.showToastWithDuration(0, it, toast.message) }
    }

    override fun renderState(state: UiState) {

        (state as AcademyMeasurementsState).measurementsState()
    }

    /**
     * The image view gets a placeholder and an error drawable while it loads student.avatar. The
     * avatar view loads student.stageLogo with neither.
     */
    private fun BottomsheetAcademyMeasurementBinding.bindTo(student: Student) {

        val imageLoader = ImageLoaders.imageLoader(image.context)
        val imageRequest = ImageRequestBuilder(image.context)
        imageRequest.data = student.avatar
        imageRequest.target(image)
        imageRequest.placeholder(2131099771)
        imageRequest.error(2131099771)
        imageLoader.enqueue(imageRequest.build())

        val avatarLoader = ImageLoaders.imageLoader(avatar.context)
        val avatarRequest = ImageRequestBuilder(avatar.context)
        avatarRequest.data = student.stageLogo
        avatarRequest.target(avatar)
        avatarLoader.enqueue(avatarRequest.build())

        nameText.text = student.name

        branchText.text = student.branch
    }

    private fun AcademyMeasurementsState.measurementsState() {

        // With no selected measurement, the four text views keep whatever they showed before.
        selectedMeasurement?.let {

            with(binding) {

                dateText.text = it.date

                bodyHeightText.text = formatNumber(it.bodyHeight)

                bodyWeightText.text = formatNumber(it.bodyWeight)

                jumpHeightText.text = formatNumber(it.jumpHeight)
            }
        }

        // A status that matches no branch leaves the progress bar, content and action button
        // unchanged.
        when (status) {

            SelectionMode.SINGLE -> setLoading(isLoading = false)

            SelectionMode.MULTIPLE -> setLoading(isLoading = true)

            is EmptyStatus -> with(binding) {

                progress.visibility = View.GONE

                // INVISIBLE keeps the content's space in the layout, unlike GONE on the progress
                // bar above.
                content.visibility = View.INVISIBLE

                actionButton.run {

                    bindIconAndText(text = status.message)

                    showScrollView()
                }
            }
        }
    }

    /**
     * Passing true shows the progress bar and hides the content without freeing its space; false
     * does the reverse. Both hide the action button, undoing the EmptyStatus branch's
     * showScrollView.
     */
    fun setLoading(isLoading: Boolean) = with(binding) {

        progress.isVisible = isLoading

        with(content) {

            isInvisible = isLoading
        }
        actionButton.hideScrollView()
    }
}
