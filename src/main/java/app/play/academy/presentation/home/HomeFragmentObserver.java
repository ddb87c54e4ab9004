/*
 * Holds a reference to one AcademyHomeFragment and adds no behaviour of its own.
 */
package app.play.academy.presentation.home;

public final class HomeFragmentObserver {
    public final AcademyHomeFragment fragment;

    public HomeFragmentObserver(AcademyHomeFragment fragment) {
        this.fragment = fragment;
    }
}
