/*
 * Loads one student-of-the-month album for the view model, setting a loading state first and then
 * either a loaded state or a failure state. It reads the album id and use case from the view model
 * and reports back only through setState and setEvent.
 */
package academy.sotm.detail

import academy.invoice.StateReducer
import androidx.core.os.bundleOf
import com.bumptech.glide.c_2
import dbl.play.core.domain.DataResult

class SotmListFetcher(private val viewModel: SotmDetailViewModel) {

    suspend fun fetch() {
        viewModel.setState(StateReducer.Loading)
        val result = viewModel.sotmUseCase(viewModel.albumId)
        when (result) {
            is DataResult.Success -> {
                // Both values stay null when the result carries no data, and LoadedState then
                // receives nulls rather than empty values.
                val detail = result.data?.let {
                    Detail(
                        it.branch,
                        it.date,
                    )
                }
                val students = result.data?.students?.map {
                    Student(
                        it.id,
                        it.name,
                        it.thumbnail,
                        it.image,
                        it.stageImage,
                    )
                }
                viewModel.setState(LoadedState(detail, students))

                // Logged only on success, and only after the loaded state has been set.
                c_2.a.logEvent(
                    "academy_sotm_list",
                    bundleOf(Pair("student_of_the_month_album_id", viewModel.albumId)),
                )
            }

            is DataResult.Error -> {
                // A null message shows no toast, but the failure state is still set.
                result.message?.let {
                    viewModel.setEvent(ToastMessage(it))
                }
                viewModel.setState(StateReducer.LoadingFail)
            }
        }
    }
}
