/*
 * Click listener whose target depends on kind. Kind 0 opens MainActivity and then calls
 * AppUtils.openMenuItem with 7 and a null third argument; any other kind starts LoginActivity.
 */
package deeplink;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dbl.play.ui.auth.login.LoginActivity;
import dbl.play.ui.main.MainActivity;

import work.AppUtils;

public final class NavigationClickListener implements View.OnClickListener {

    public final int kind;

    public final Context context;

    public NavigationClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                Intent intent = new Intent(context, MainActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(603979776);
                context.startActivity(intent);
                AppUtils.openMenuItem(7, context, null);
                return;
            default:
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
        }
    }
}
