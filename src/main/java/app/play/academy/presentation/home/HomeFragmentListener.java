/*
 * Holds a reference to one AcademyHomeFragment and adds no behaviour of its own.
 */
package app.play.academy.presentation.home;

public final class HomeFragmentListener {
    public final AcademyHomeFragment fragment;

    public HomeFragmentListener(AcademyHomeFragment fragment) {
        this.fragment = fragment;
    }
}
