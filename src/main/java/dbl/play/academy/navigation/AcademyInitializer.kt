/*
 * Creates the AcademyFeature at app startup through androidx.startup, adds it to
 * ModuleRegistry.handlers, and returns it as the initializer's result; it depends on no other
 * initializer.
 */
package dbl.play.academy.navigation

import android.content.Context
import androidx.startup.Initializer
import app.deeplink.ModuleRegistry
import app.academy.route.AcademyFeature

class AcademyInitializer : Initializer<AcademyFeature> {
  override fun dependencies() = emptyList<Nothing>()

  override fun create(context: Context): AcademyFeature {
    return AcademyFeature(context).also { feature ->
      ModuleRegistry.handlers.add(feature)
    }
  }
}
