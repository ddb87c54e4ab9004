/*
 * Forwards two callbacks to one AcademyHomeFragment: g casts its event to f.a_2 and passes it to
 * handleActivityResult, and l calls refresh; an event of another type fails the cast.
 */
package app.play.academy.presentation.home;

public final class HomeEventForwarder implements X0.i_2, f.b_2 {
    public final AcademyHomeFragment fragment;

    public HomeEventForwarder(AcademyHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void g(Object event) {
        AcademyHomeFragment.handleActivityResult(fragment, (f.a_2)event);
    }

    @Override
    public void l() {
        AcademyHomeFragment.refresh(fragment);
    }
}
