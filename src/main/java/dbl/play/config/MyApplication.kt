/*
 * Sets up process-wide services once, when the application is created. It publishes the static
 * instance first and builds encrypted preferences from the "default_settings" file, with key
 * material taken from the Android id. It then installs the Calligraphy font interceptor into
 * ViewPump and starts Koin with the app and main-feature modules, storing a wrapper around the
 * Koin instance in AppContainer.service. Finally it fills AccountHolder, registers the activity
 * tracker and sets the analytics user id.
 */
package dbl.play.config

import android.content.Context
import android.provider.Settings
import android.app.Application as BaseApplication
import com.bumptech.glide.c_2
import com.google.firebase.analytics.FirebaseAnalytics
import dbl.play.R
import dbl.play.model.auth.Account
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import app.callback2.ActivityTracker
import app.container.AppContainer
import app.di.AppModules
import app.di.FeatureModules
import di.KoinApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import prefs.EncryptedPreferences
import session.AccountHolder
import java.io.UnsupportedEncodingException

class MyApplication : BaseApplication() {

    private var calligraphyConfig: CalligraphyConfig? = null

    /**
     * Null until onCreate has run; reads are synchronized, and only this class can assign it.
     */
    var secureStorage: EncryptedPreferences? = null
        @Synchronized get
        private set

    override fun onCreate() {
        super.onCreate()
        // Set first, so that getInstance works for any code called later in this method.
        instance = this
        val context = applicationContext
        val sharedPreferences = getSharedPreferences("default_settings", Context.MODE_PRIVATE)
        // The Android id serves as key material for the encrypted preferences.
        val preferences = EncryptedPreferences()
        preferences.preference = sharedPreferences
        EncryptedPreferences.masterKey =
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            ).toCharArray()
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        EncryptedPreferences.seed = try {
            androidId.toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }
        secureStorage = preferences


        // Views that don't set the fontPath attribute get Barlow-Medium as their default font.
        calligraphyConfig = CalligraphyConfig.Builder().setDefaultFontPath("fonts/Barlow-Medium.otf")
            .setFontAttrId(R.attr.fontPath).build()

        // ViewPump is set up here, before any activity inflates its views, so that every inflation
        // passes through the font interceptor.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(calligraphyConfig!!))
                .build()
        )

        // Koin starts with the app's own modules and those of the main screens' features; other
        // feature modules, such as chat, are loaded later by their activities.
        startKoin {
            androidContext(this@MyApplication)
            modules(listOf(app.di3.AppModules.retrofitModule, AppModules.networkModule, AppModules.sharedModule, AppModules.screenModule) +
                listOf(FeatureModules.homeModule, FeatureModules.matchModule, FeatureModules.profileModule))
        }.also { AppContainer.service = KoinApplication(it.koin) } // the holder through which activities load their feature modules
        AccountHolder.account = Account.getInstance()

        registerActivityLifecycleCallbacks(ActivityTracker)
        c_2.analytics = FirebaseAnalytics.getInstance(applicationContext)

        val account = Account.getInstance()
        // With no stored account, userId is null, and Firebase Analytics then clears the
        // "app_user_id" property instead of setting it.
        val userId = account?.id?.toString()

        c_2.analytics.setUserProperty("app_user_id", userId)
    }

    companion object {

        @JvmField
        var instance: MyApplication? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): MyApplication {
            // Throws if called before onCreate has assigned the instance, for example from code
            // that runs before the application is created.
            return instance ?: throw IllegalStateException(
                "MyApplication has not been constructed yet!!!"
            )
        }
    }
}
