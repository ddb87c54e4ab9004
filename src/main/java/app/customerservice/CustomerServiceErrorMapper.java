/*
 * Turns a DataResult.Error into a new state with an error status, for one of three state types
 * chosen by kind. invoke casts its argument to that type, keeps the state's content and builds a
 * fresh state around the error message.
 */
package app.customerservice;

import app.school.School;
import app.school.SchoolDetailState;
import app.shortvideo.ShortVideoDetailState;

import dbl.play.core.domain.DataResult;

import kotlin.jvm.functions.Function1;

/** Replaces the status of the given state with the message of a failed result. */
public final class CustomerServiceErrorMapper implements Function1 {

    /**
     * Picks the branch: 0 for CustomerServiceState2, 1 for SchoolDetailState, any other value for
     * ShortVideoDetailState; the object passed to invoke must match, or the cast throws
     * ClassCastException.
     */
    public final int kind;

    public final DataResult.Error error;

    public CustomerServiceErrorMapper(DataResult.Error error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String message = this.error.getMessage();
                // A null message becomes fixed text, so ErrorStatus gets a non-null string in this
                // branch.
                if (message == null) {
                    message = "Submission failed";
                }
                return CustomerServiceState2.withStatus((CustomerServiceState2) obj, new ErrorStatus(message));
            }
            case 1: {
                SchoolDetailState state = (SchoolDetailState) obj;
                // No fallback in this branch: a null message reaches app.school.Error as is.
                app.school.Error status = new app.school.Error(this.error.getMessage());
                School detail = state.getSchool();
                return new SchoolDetailState(detail, status);
            }
            default: {
                String message2 = this.error.getMessage();
                // The video stays; the status and the false flag are written.
                ShortVideoDetailState video = (ShortVideoDetailState) obj;
                return video.copy(new app.shortvideo.Error(message2 == null ? "Unknown error" : message2), video.getShortVideo(), false);
            }
        }
    }
}
