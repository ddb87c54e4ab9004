package app.dispatch3

import android.content.Context

/** Carries the context whose resources and assets tell which development platform built the app. */
class AddressSavedEvent(@JvmField val context: Context)
