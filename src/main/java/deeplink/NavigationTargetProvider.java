/*
 * Function0 returning a value chosen by kind. Kind 0 gives the list of link handlers and 6 a new
 * Kg.A_2. Kinds 1, 3, 4 and 5 give Unit, 2 gives null, and any other kind gives a list of URL
 * fragments.
 */
package deeplink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationTargetProvider implements Function0 {

    /** Pages the payment web view opens outside itself. */
    public static final String PRIVACY_POLICY_URL = "https://www.sports-league.example/privacy-policy";
    public static final String REFUND_POLICY_URL = "https://www.sports-league.example/refund-policy";
    public static final String TC_URL = "https://www.sports-league.example/terms-and-conditions";

    /**
     * Fixed at construction, so an instance always returns the same kind of result, though the
     * lists and the Kg.A_2 object are built anew on each call.
     */
    public final int kind;

    public NavigationTargetProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Twenty-six handler singletons in this order, wrapped by Arrays.asList into a
                // fixed-size list on which add or remove throws UnsupportedOperationException.
                return java.util.Arrays.asList(new DeepLinkHandler[]{AlbumDetailLink.INSTANCE, VoucherLink.INSTANCE, ShortVideoLink.INSTANCE, EventRegistrationLink.INSTANCE, ExploreLink.INSTANCE, GalleryLink.INSTANCE, LiveStreamLink.INSTANCE, MatchLink.INSTANCE, MatchClipsLink.INSTANCE, MatchShortVideoLink.INSTANCE, MatchStatisticsLink.INSTANCE, MyGalleryLink.INSTANCE, MyTicketLink.INSTANCE, MyTicketDetailLink.INSTANCE, NewsLink.INSTANCE, OnboardingLink.INSTANCE, PaymentResultLink.INSTANCE, PhotoDetailLink.INSTANCE, SchoolDetailLink.INSTANCE, SearchLink.INSTANCE, ShortVideoDetailLink.INSTANCE, TeamInvitationLink.INSTANCE, TicketDetailLink.INSTANCE, TicketResultLink.INSTANCE, TicketLink.INSTANCE, PublicProfileLink.INSTANCE});
            case 1: {
                return unit;
            }
            case 2: {
                // The only branch that returns null rather than a value.
                return null;
            }
            case 3: {
                return unit;
            }
            case 4: {
                return unit;
            }
            case 5: {
                return unit;
            }
            case 6:
                return new Kg.A_2();
            default: {
                // Twelve string fragments mixing scheme prefixes ending in "://", host forms
                // opening with slashes and path pieces opening with one slash; the list is
                // fixed-size as well.
                return java.util.Arrays.asList(new String[]{"gojek://", "gopay://", "//gojek.link", "//gopay.co.id", "//gopayapp.page.link", "///gojek.page.link", "shopeeid://", "//wsa.wallet.airpay.co.id/", "/gopay/partner/", "/shopeepay/", "/app.shopeepay", "//tmrwbyuobid.page.link"});
            }
        }
    }
}
