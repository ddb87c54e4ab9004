/*
 * Holds a reference to one AcademyHomeFragment and adds no behaviour of its own.
 */
package app.play.academy.presentation.home;

public final class HomeFragmentRequester {
    public final AcademyHomeFragment fragment;

    public HomeFragmentRequester(AcademyHomeFragment fragment) {
        this.fragment = fragment;
    }
}
