/*
 * Inflates ViewProfileContentHeaderBinding from an inflater, an optional parent and an attach
 * flag. All three are passed straight through. INSTANCE gives one reusable function object.
 */
package app.school3

import android.view.LayoutInflater
import android.view.ViewGroup
import dbl.play.databinding.ViewProfileContentHeaderBinding

class ProfileHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewProfileContentHeaderBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ViewProfileContentHeaderBinding {

        return ViewProfileContentHeaderBinding.inflate(p1, p2, p3)
    }

    companion object {
        val INSTANCE = ProfileHeaderInflater()
    }
}
