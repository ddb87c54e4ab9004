/*
 * Keeps one process-wide user account, loaded lazily from encrypted preferences as JSON under
 * Key.ACCOUNT and written back the same way. getInstance fills the companion instance and falls
 * back to a blank Account when nothing is parsed. save serializes that shared instance, reports id
 * and name to crash reporting, and publishes it to AccountHolder. Most setters are private, so
 * values arrive through deserialization or the few public setters, some of which save at once.
 * Writes share one editor field between the edit/apply pair and doEdit/doApply, which hold off
 * while a bulk edit is open.
 */
package dbl.play.model.auth

import android.content.SharedPreferences
import app.account.AccountBilling
import components.ComponentRegistry
import crashlytics.CrashlyticsLogTask
import crashreporting.CrashlyticsComponent
import dbl.play.config.MyApplication
import dbl.play.model.data.City
import dbl.play.model.data.EducationLevel
import dbl.play.model.data.Occupation
import dbl.play.model.data.Province
import dbl.play.model.interest.Interest
import dbl.play.model.school.School
import json.JsonMapper
import prefs.EncryptedPreferencesEditor
import com.google.gson.annotations.SerializedName as JsonField
import session.AccountHolder

class Account private constructor() : AccountBilling {

    /**
     * Shared by save, edit/apply and doEdit/doApply; save leaves its applied editor here, and
     * doEdit then reuses it instead of opening a new one.
     */
    @Transient
    private var editor: SharedPreferences.Editor? = null

    var id = 0
        private set

    @field:JsonField("avatar_path")
    var avatar: String? = null
        private set

    @field:JsonField("instagram_username")
    var instagramUsername: String? = null
        private set

    @field:JsonField("first_name")
    var firstName: String? = null
        private set

    var name: String? = null
        private set

    @field:JsonField("mobile_phone")
    var phone: String? = null
        private set

    var email: String? = null
        private set

    @field:JsonField("birth_place")
    var birthPlace: String? = null
        private set

    @field:JsonField("birth_date")
    var birthDate: String? = null
        private set

    var gender: String? = null
        private set

    @field:JsonField("qr_code")
    var qrCode: String? = null
        private set

    var nik: String? = null
        private set

    @field:JsonField("dbl_coins")
    var dblCoins = 0
        private set

    @field:JsonField("is_email_confirmed")
    var isEmailConfirmed = false
        private set

    @field:JsonField("is_ticket_distributor")
    var isTicketDistributor = false
        private set

    /**
     * Read through hasPassword(); setHasPassword changes it without saving.
     */
    @field:JsonField("password_set")
    private var hasPassword: Boolean = false

    /**
     * Marked transient, so Java serialization and Gson's default output leave it out.
     */
    @Transient
    var loginProvider: String? = null
        private set

    @field:JsonField("tiktok_username")
    var tiktokUsername: String? = null
        private set

    @field:JsonField("is_verified")
    var isVerified = false
        private set

    @field:JsonField("interests")
    var interests: List<Interest>? = null
        private set

    @field:JsonField("bio")
    var bio: String? = null
        private set

    @field:JsonField("education_level")
    var educationLevel: EducationLevel? = null
        private set

    @field:JsonField("is_school_locked")
    var isSchoolLocked = false
        private set

    var province: Province? = null
        private set

    var city: City? = null
        private set

    var occupation: Occupation? = null
        private set

    var school: School? = null
        private set

    /**
     * True between edit and apply, making doEdit and doApply leave the editor alone so changes are
     * committed once by apply.
     */
    @Transient
    private var bulkUpdating = false

    override fun getAccountId(): Int = id

    /**
     * Changes only the in-memory balance with no lower bound, e.g. 5 coins minus 8 leaves -3;
     * nothing is stored until a later save.
     */
    override fun purchaseWithCoins(amount: Int) {
        dblCoins -= amount
    }

    fun hasPassword(): Boolean {
        return hasPassword
    }

    /**
     * save serializes the companion instance, so on any other Account object the new balance is
     * not what gets stored.
     */
    fun setDblCoins(dblCoins: Int): Account {
        this.dblCoins = dblCoins
        save()
        return this
    }

    fun setHasPassword(hasPassword: Boolean): Account {
        this.hasPassword = hasPassword
        return this
    }

    fun setLoginProvider(loginProvider: String?): Account {
        this.loginProvider = loginProvider
        save()
        return this
    }

    // Attaches the user's id and name to crash reports.
    private fun logCrashlytics() {
        // Throws when the component is missing, and since save calls this first, nothing is
        // written in that case.
        val crashlytics = ComponentRegistry.getInstance().get(CrashlyticsComponent::class.java) as CrashlyticsComponent?
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        val userId = id.toString()
        val core = crashlytics.core
        core.worker.queue.submit(CrashlyticsLogTask(core, userId, 0))
        val nameCrashlytics = ComponentRegistry.getInstance().get(CrashlyticsComponent::class.java) as CrashlyticsComponent?
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        val userName = name
        val nameCore = nameCrashlytics.core
        nameCore.worker.queue.submit(CrashlyticsLogTask(nameCore, userName, 1))
    }

    // Persists the shared instance (not necessarily this one) and publishes it.
    fun save(): Account {
        logCrashlytics()

        val application: MyApplication = MyApplication.getInstance()
        val secureStorage = application.secureStorage!!
        editor = EncryptedPreferencesEditor(secureStorage)

        val account = JsonMapper().toJson(instance)
        editor?.putString(Key.ACCOUNT, account)
        editor?.apply()

        // getInstance reloads from storage if the shared instance is still null here.
        AccountHolder.account = getInstance()
        return instance!!
    }

    fun save(instance: Account?): Account {
        Companion.instance = instance
        save()
        return Companion.instance!!
    }

    /**
     * Must be paired with a later apply; calling apply while the editor field is null throws at
     * editor!!.
     */
    fun edit() {
        val application: MyApplication = MyApplication.getInstance()
        val secureStorage = application.secureStorage!!
        editor = EncryptedPreferencesEditor(secureStorage)
        bulkUpdating = true
    }

    fun apply() {
        editor!!.apply()
        editor = null
        bulkUpdating = false
    }

    private fun doEdit() {
        if (!bulkUpdating && editor == null) {
            val preferences = MyApplication.getInstance().secureStorage!!
            editor = EncryptedPreferencesEditor(preferences)
        }
    }

    private fun doApply() {
        if (!bulkUpdating && editor != null) {
            editor!!.apply()
            editor = null
        }
    }

    /**
     * Clears only stored keys; the in-memory instance stays set, so getInstance keeps returning
     * the old account until it is replaced. Inside an edit batch the removals wait for apply.
     */
    fun deleteCurrentUser() {
        doEdit()
        for (key in Key.KEYS) {
            editor!!.remove(key)
        }
        doApply()
    }

    companion object {

        private var instance: Account? = null

        @JvmStatic
        fun getInstance(): Account {
            if (instance == null) {
                val preferences = MyApplication.getInstance().secureStorage!!
                // When fromJson yields null, the check below creates a blank Account with id 0 and
                // no coins.
                instance = JsonMapper().fromJson(Account::class.java, preferences
                    .getString(Key.ACCOUNT, "")) as Account?
            }
            if (instance == null) {
                instance = Account()
            }
            return instance!!
        }
    }

    object Key {

        const val ACCOUNT = "account_key"
        /**
         * Every key deleteCurrentUser removes; a new stored key must be listed here to be cleared.
         */
        val KEYS = arrayOf(ACCOUNT)

    }

}
