package app.profile

/** Provides the app's package name. */
interface PackageNameProvider {
    fun get(): String
}
