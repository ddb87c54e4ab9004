/*
 * Holds a reference to one AcademyHomeFragment and adds no behaviour of its own.
 */
package app.play.academy.presentation.home;

public final class HomeFragmentCallback {
    public final AcademyHomeFragment fragment;

    public HomeFragmentCallback(AcademyHomeFragment fragment) {
        this.fragment = fragment;
    }
}
