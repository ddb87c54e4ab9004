/*
 * A clickable text span with two behaviours chosen by kind. Kind 0, on the ticket order summary
 * screen, opens the summary_link string resource as a URL. Any other kind, on the registration
 * screen, starts the login screen and finishes registration, so Back does not return to it. Both
 * kinds keep the default link styling except for the underline.
 */
package ticket.ui;

import dbl.play.R;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.callback2.MediaDownloadUtils;
import app.ui.list.BaseActivity;

import dbl.play.R;
import dbl.play.ui.auth.login.LoginActivity;
import dbl.play.ui.auth.register.RegistrationActivity;
import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity;

public final class LinkSpan extends ClickableSpan {
    public final BaseActivity host;
    public final int kind;

    public LinkSpan(BaseActivity baseActivity, int kind) {
        super();
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                // For kind 0 the host must be a TicketOrderSummaryActivity, and for any other kind
                // a RegistrationActivity; otherwise the cast throws.
                Context context = (TicketOrderSummaryActivity) this.host;
                MediaDownloadUtils.openUrl(context, context.getString(R.string.summary_link));
                return;

            default:
                RegistrationActivity registrationActivity = (RegistrationActivity) this.host;

                registrationActivity.startActivity(new Intent(registrationActivity, LoginActivity.class));

                registrationActivity.finish();
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {

        switch (this.kind) {
            case 0:
                // super sets the link colour and turns the underline on, so switching the
                // underline off has to come after that call or it would be overwritten.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;

            default:
                // This is the same as kind 0, so the kind makes no difference to how the span is
                // drawn.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
