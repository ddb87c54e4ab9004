/*
 * Shows the academy student list for the current user. onViewCreated builds the adapter with a
 * StudentsHost over this fragment and fills the header from the view model's current user.
 * renderState pushes each new student list into that adapter, and renderEvent closes the screen
 * when a student change is reported. renderState relies on onViewCreated having set the adapter
 * first; states that arrive earlier are dropped.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package academy.students

import dbl.play.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.image.attach.ImageRequestBuilder
import app.mvi.MviDialogFragment
import app.util2.AppUtils
import com.google.android.gms.internal.measurement.C1_2
import core.LazyMode
import dbl.play.academy.databinding.FragmentAcademyStudentsBinding
import org.koin.android.ext.android.getKoinScope
import imageloader.ImageLoaders
import util.NetworkUtils as ViewBindingDelegates
import util.ViewFinder

internal class StudentsFragment : MviDialogFragment<AcademyAccountViewModel, AcademyStudentsState, StudentsEvent>() {
    companion object {}

    private val binding: FragmentAcademyStudentsBinding by ViewBindingDelegates.viewBinding(this, FragmentAcademyStudentsBinding::bind)
    /**
     * The lambda builds AcademyAccountViewModel from the fragment's view model store, default
     * creation extras and Koin scope, with both remaining arguments null.
     */
    private val viewModelLazy = C1_2.j(LazyMode.NONE) {
        val store = this.viewModelStore
        val extras = this.defaultViewModelCreationExtras
        val scope = getKoinScope()
        AppUtils.createViewModel(AcademyAccountViewModel::class, store, extras, null, scope, null)
    }
    override val viewModel: AcademyAccountViewModel get() {
        return viewModelLazy.value as AcademyAccountViewModel
    }
    /**
     * Null until onViewCreated, which is why renderState reaches it through a safe call.
     */
    private var adapter: StudentAdapter? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_academy_students, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Setup insets
        ViewFinder.applyInsets(requireActivity(), binding.toolbar.root, null, true)
        
        // Setup title
        binding.tvTitle.text = getString(R.string.academy_students_title)
        
        // Setup RecyclerView
        val host = StudentsHost(this)
        adapter = StudentAdapter(host)
        binding.rvStudents.adapter = adapter
        
        // Load user data
        val user = viewModel.currentState.user
        // Without a current user the header views keep their layout defaults.
        if (user != null) {
            val avatarView = binding.ivAvatar
            val imageLoader = ImageLoaders.get(avatarView.context)
            val request = ImageRequestBuilder(avatarView.context)
            request.data = user.avatar
            request.target(avatarView)
            request.placeholder(R.drawable.bg_placeholder_product)
            request.error(R.drawable.bg_placeholder_product)
            request.fallback(R.drawable.bg_placeholder_product)
            request.clear()
            imageLoader.enqueue(request.build())
            binding.tvName.text = user.name
            binding.tvEmail.text = user.email
        }
    }

    
    override fun renderState(state: AcademyStudentsState) {
        // A null student list leaves the rows shown as they were; submitList diffs a new list
        // against the current one.
        state.students?.let { adapter?.submitList(it) }
    }
    
    override fun renderEvent(event: StudentsEvent) {
        when (event) {
            ShowMessageEvent -> {
                // Send result for student change
                val resultIntent = Intent().apply {
                    putExtra("academy-request-key", "academy-student-changed-key")
                }
                // The result is set before finishing so that the launching activity receives the
                // key extra.
                activity?.setResult(Activity.RESULT_OK, resultIntent)
                
                // With more than one back-stack entry only this screen is popped; otherwise the
                // whole activity closes.
                if (parentFragmentManager.backStackEntryCount > 1) {
                    parentFragmentManager.popBackStack()
                } else {
                    activity?.finish()
                }
            }
        }
    }
    

}
