/*
 * Keeps the academy account, as Gson JSON, and the chosen student index in DeviceIdStore
 * preferences, and derives the current student and branch from them. account parses the stored
 * JSON on every read, and selectedStudent and branch read through it. Each write puts an encoded
 * key and value between beginEdit and flushEdit.
 */
package dbl.play.academy.domain.model

import com.google.gson.Gson
import dbl.play.academy.data.remote.model.AccountResponse
import org.koin.core.component.KoinComponent
import app.deviceid.DeviceIdStore
import app.deviceid.ObfuscatedPreferences
import app.deviceid.PreferenceKey

object AcademySession : KoinComponent {
  /**
   * Resolved from Koin on first use, so a DeviceIdStore must be registered before any member here
   * is read.
   */
  private val preferenceHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoin().get<DeviceIdStore>()
  }

  private val KEY_ACCOUNT = PreferenceKey.ACADEMY_ACCOUNT
  private val KEY_STUDENT_INDEX = PreferenceKey.ACADEMY_SELECTED_STUDENT_INDEX

  val account: AccountResponse?
    get() {
      val value = preferenceHelper.applyPending.getString(KEY_ACCOUNT.name, null)
      return value?.let { Gson().fromJson(it, AccountResponse::class.java) }
    }

  fun save(account: AccountResponse) {
    val value = Gson().toJson(account)
    // Both the key and the value are written encoded
    preferenceHelper.beginEdit()
    // Throws if beginEdit leaves editor null.
    val pending = preferenceHelper.editor!!
    val encodedKey = ObfuscatedPreferences.encode(KEY_ACCOUNT.name)
    val encodedValue = ObfuscatedPreferences.encode(value)
    pending.editor.putString(encodedKey, encodedValue)
    preferenceHelper.flushEdit()
  }

  val selectedStudent: AccountResponse.Student?
    get() {
      // Only a loaded non-parent account returns here; with no account at all, the lookup below
      // yields null anyway.
      if (account?.isParentUser() == false) return null

      // Defaults to 0, the first student; an index past the list end, such as 3 with two students,
      // gives null from getOrNull.
      val selectedIndex = preferenceHelper.applyPending.getInt(KEY_STUDENT_INDEX.name, 0)
      return account?.students?.getOrNull(selectedIndex)
    }

  fun selectStudent(index: Int) {
    // The index is stored as an encoded string
    preferenceHelper.beginEdit()
    val pending = preferenceHelper.editor!!
    val encodedKey = ObfuscatedPreferences.encode(KEY_STUDENT_INDEX.name)
    val encodedValue = ObfuscatedPreferences.encode(index.toString())
    pending.editor.putString(encodedKey, encodedValue)
    preferenceHelper.flushEdit()
  }

  val branch: AccountResponse.Branch?
    get() {
      if (account?.isParentUser() != true) return null
      return selectedStudent?.branch
    }
}
