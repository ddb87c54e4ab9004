/*
 * Holds a reference to one AcademyHomeFragment and adds no behaviour of its own.
 */
package app.play.academy.presentation.home;

public final class HomeFragmentClickHandler {
    public final AcademyHomeFragment fragment;

    public HomeFragmentClickHandler(AcademyHomeFragment fragment) {
        this.fragment = fragment;
    }
}
