/*
 * Shows the signed-in user's profile and wires its buttons to MyProfileViewModel. User actions
 * call view-model methods, often through a confirmation or input dialog. The view model pushes
 * MyProfileState into renderState, which redraws the profile and maps status to one loading
 * indicator, and sends one-off AddressSavedEvent values into renderEvent. Each shown view-model
 * flow sets a busy status first and PRIMARY last, and only PRIMARY turns indicators off. The host
 * activity must implement ProfileHost.
 */
package app.profile

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.util.viewBinding
import colors.ColorResolver
import coroutines.CoroutineLauncher as AmountFormatter
import app.image.attach.ImageRequestBuilder
import app.mvi.MviDialogFragment
import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.R
import app.ui.binding3.FragmentMyProfileBinding
import dbl.play.ui.main.MainActivity
import v1.ImageLoaders
import work.AppUtils
import app.profile.Toast2 as Toast
import app.profile.NoOpCallback.INSTANCE as NavigateHome
import app.profile.BaseCallback as AddressSavedEvent
import app.profile.ScreenTypes.QUATERNARY
import app.profile.ScreenTypes.TERTIARY
import app.profile.ScreenTypes.SECONDARY
import app.profile.ScreenTypes.PRIMARY
import profile.ProfileDataProvider as ProfileHost

class MyProfileFragment :
  MviDialogFragment<MyProfileViewModel, MyProfileState, AddressSavedEvent>() {

  private val binding by viewBinding(FragmentMyProfileBinding::bind)

  /**
   * Built on first use and reused afterwards; onDestroyView dismisses and clears it.
   */
  private var loadingDialog: ProgressDialog? = null
  private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
  private lateinit var pickAvatarLauncher: ActivityResultLauncher<Intent>

  /** Opens the coin top-up screen; a completed top-up refreshes the profile. */
  val topUpCallback: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 0))

  /** Opens the profile editor; a saved edit refreshes the profile. */
  val updateCallback: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 1))

  /**
   * Reusing one dialog means repeated TERTIARY states don't stack dialogs; hiding when none exists
   * does nothing.
   */
  private fun showProgressDialog(show: Boolean) {
    if (show) {
      if (loadingDialog == null) {
        loadingDialog = ProgressDialog(requireContext()).apply {
          setMessage("Logging out")
        }
      }
      loadingDialog?.show()
    } else {
      loadingDialog?.dismiss()
    }
  }

  fun setLogoutButtonLoading(isLoading: Boolean) {
    // Hands the reset-password button, the logout label and the loading flag to z_2.p; QUATERNARY
    // sets the flag and PRIMARY clears it.
    z_2.p(binding.resetPasswordButton, isLoading, getString(R.string.profile_logout), 0, 12)
  }

  /**
   * Dismisses the dialog before the view goes and drops it, so the first show after a new view
   * builds a fresh one.
   */
  override fun onDestroyView() {
    loadingDialog?.dismiss()
    loadingDialog = null
    super.onDestroyView()
  }

  override val viewModel: MyProfileViewModel by viewModels()

  override fun onAttach(context: Context) {
    // Checked before super.onAttach, so a host that doesn't implement ProfileHost fails at once,
    // with the class name in the message.
    if (context !is ProfileHost) {
      throw RuntimeException("Activity must implement ${ProfileHost::class.java.simpleName}")
    }
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_my_profile, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      viewModel.verifyEmail()
    }
    // Whatever the picker returns, the result only reloads the profile through verifyEmail.
    pickAvatarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      viewModel.verifyEmail()
    }
    with(binding) {
      swipeRefreshLayout.setColorSchemeResources(R.color.dbl_sky_blue)
      // Pull-to-refresh reloads through verifyEmail, whose SECONDARY status keeps the spinner up
      // until PRIMARY stops it in renderState.
      swipeRefreshLayout.setOnRefreshListener { viewModel.verifyEmail() }
      editAvatarButton.setOnClickListener {
        pickAvatarLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
      }

      logoutButton.setOnClickListener {
        showConfirmationDialog(
          title = getString(R.string.profile_logout_confirm),
          message = getString(R.string.profile_logout_description),
          action = getString(R.string.profile_logout),
          actionCallback = viewModel::logout
        )
      }
      editNameButton.setOnClickListener {
        // The entered name only goes to the name view's text; no view-model call is made.
        showInputDialog(
          title = getString(R.string.profile_enter_name),
          message = getString(R.string.profile_enter_name_instruction),
          prefill = getString(R.string.profile_name),
          inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
          actionCallback = binding.name::setText
        )
      }
      resetPasswordButton.setOnClickListener {
        // The entered text goes to resetPassword, which runs ProcessRequestCoroutine and shows
        // QUATERNARY loading on the button.
        showInputDialog(
          title = getString(R.string.profile_enter_email),
          message = getString(R.string.profile_description),
          prefill = getString(R.string.profile_enter_email_example),
          inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
          actionCallback = viewModel::resetPassword
        )
      }
      z_2.a(resetPasswordButton, viewLifecycleOwner)
      verifyEmailButton.setOnClickListener {
        viewModel.verifyEmail()
      }
      deleteAccountButton.setOnClickListener {
        // deleteAccount runs the same DeleteAccountCoroutine as logout, but with its flag set.
        showConfirmationDialog(
          title = getString(R.string.the_action_cannot_be_undone),
          message = getString(R.string.delete_account_description),
          action = getString(R.string.remove_account),
          actionCallback = viewModel::deleteAccount
        )
      }
    }
    // The user's card edits the profile, the coins top them up; the gallery and customer service rows open theirs.
    view.findViewById<View>(R.id.userCard).setOnClickListener(ProfileClickHandler(this, 2))
    view.findViewById<View>(R.id.coinSection).setOnClickListener(ProfileClickHandler(this, 1))
    view.findViewById<View>(R.id.my_gallery).setOnClickListener(ProfileClickHandler(this, 0))
    view.findViewById<View>(R.id.customer_service).setOnClickListener(ProfileClickHandler(this, 5))
  }

  override fun renderEvent(uiEvent: AddressSavedEvent) {
    when (uiEvent) {
      is Toast -> {
        // context?.let skips the toast if the fragment is no longer attached.
        context?.let { AppUtils.showToast(0, it, uiEvent.message) }
      }

      NavigateHome -> {
        context?.apply {
          startActivity(
            Intent(context, MainActivity::class.java).apply {
              // CLEAR_TASK together with NEW_TASK empties the current task before MainActivity
              // starts, so Back cannot return to this profile.
              flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
          )
        }
        c_2.a.logEvent("user_logout", null)
      }
    }
  }

  override fun renderState(uiState: MyProfileState) {
    with(binding) {
      // Each render enqueues a fresh avatar request, and one placeholder colour covers loading,
      // error and fallback.
      val imageLoader = ImageLoaders.imageLoader(avatar.context)
      val request = ImageRequestBuilder(avatar.context)
      request.data = uiState.user.avatar
      request.target(avatar)
      request.placeholder(R.color.image_placeholder)
      request.error(R.color.image_placeholder)
      request.fallback(R.color.image_placeholder)
      imageLoader.enqueue(request.build())
      name.text = uiState.user.name
      name.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0,
        0,
        if (uiState.user.isVerified) R.drawable.ic_verified else 0,
        0
      )
      wallet.text = "%s Coins".format(AmountFormatter.formatAmount(uiState.user.dblCoins))
      // Shows the first non-null of school, province and city. For example, if school is null and
      // province is set, the province shows; if all three are null, the row is hidden.
      profileCity.isVisible = uiState.user.let { it.school ?: it.province ?: it.city } != null
      profileCity.text = uiState.user.let { it.school ?: it.province ?: it.city }

      // Shown as "occupation, gender" when both are known
      val genderAndOccupation =
        listOfNotNull(AppUtils.localizeName(requireContext(), uiState.user.gender), uiState.user.occupation)
      // Gender comes first in the list, so with both present index 1 is occupation and index 0 is
      // gender. With a single entry, that entry is shown alone; with none, the row is hidden.
      profileGender.isVisible = genderAndOccupation.isNotEmpty()
      profileGender.text =
        if (genderAndOccupation.size == 2) "${genderAndOccupation[1]}, ${genderAndOccupation[0]}"
        else genderAndOccupation.firstOrNull()

      // Without an email the container is hidden and the email text is set to null.
      emailContainer.isVisible = uiState.user.email != null
      email.text = uiState.user.email?.address
      email.setTextColor(
        ColorResolver.getColor(
          requireContext(),
          if (uiState.user.isEmailVerified()) R.color.green else R.color.red
        )
      )
      // A verified email shows the badge, while an unverified one shows the reset button and hint,
      // so only one side is visible at a time.
      verified.isVisible = uiState.user.isEmailVerified()
      resetPasswordButton.isVisible = !uiState.user.isEmailVerified()
      verifyEmailHint.isVisible = !uiState.user.isEmailVerified()
    }
    // Only PRIMARY turns indicators off; each busy state switches on its own indicator and leaves
    // the others as they are.
    when (uiState.status) {
      PRIMARY -> {
        binding.swipeRefreshLayout.isRefreshing = false
        setLogoutButtonLoading(false)
        showProgressDialog(false)
      }

      // SECONDARY comes from verifyEmail, TERTIARY from DeleteAccountCoroutine and QUATERNARY from
      // ProcessRequestCoroutine.
      SECONDARY ->
        binding.swipeRefreshLayout.isRefreshing = true

      TERTIARY ->
        showProgressDialog(true)

      QUATERNARY ->
        setLogoutButtonLoading(true)
    }
  }
}
