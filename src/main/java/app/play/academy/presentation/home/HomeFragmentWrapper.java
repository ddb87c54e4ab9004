/*
 * Holds a reference to one AcademyHomeFragment and adds no behaviour of its own.
 */
package app.play.academy.presentation.home;

public final class HomeFragmentWrapper {
    public final AcademyHomeFragment fragment;

    public HomeFragmentWrapper(AcademyHomeFragment fragment) {
        this.fragment = fragment;
    }
}
