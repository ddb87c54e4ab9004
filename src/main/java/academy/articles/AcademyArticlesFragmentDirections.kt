package academy.articles

import android.os.Bundle
import androidx.navigation.NavDirections
import dbl.play.academy.R

/** The navigation actions that leave the academy articles screen, one factory an action. */
class AcademyArticlesFragmentDirections private constructor() {

    private data class ActionAcademyArticlesFragmentToAcademyArticleDetailsFragment(
        val articleId: Long
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_academyArticlesFragment_to_academyArticleDetailsFragment

        override val arguments: Bundle
            get() = Bundle().apply { putLong("articleId", articleId) }
    }

    companion object {
        /** Opens the detail of the article [articleId]. */
        fun actionAcademyArticlesFragmentToAcademyArticleDetailsFragment(articleId: Long): NavDirections =
            ActionAcademyArticlesFragmentToAcademyArticleDetailsFragment(articleId)
    }
}
