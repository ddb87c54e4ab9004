/*
 * Builds a runtime permission request and starts it through TedPermissionActivity. start checks
 * that a listener and permissions are present. On devices below API 23 it reports success at once
 * with no denied list. Otherwise it packs the request into intent extras, starts the permission
 * screen with the listener holder, and records in shared preferences that each permission has been
 * asked.
 */
package permission;


import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.internal.measurement.X1_2;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.TedPermissionResult;
import com.gun0912.tedpermission.provider.TedPermissionProvider;


public final class PermissionRequest {
    public PermissionListenerHolder listener;
    public String[] permissions;
    public final boolean showSettingButton = true;
    /**
     * Taken from the provider when this object is built, so the provider's context must be set
     * first. The two string fields below read it, which is why it is declared above them.
     */
    public final Context context = TedPermissionProvider.context;
    public final String deniedDialogCloseText = context.getString(2131952437);
    public final String rationaleConfirmText = context.getString(2131952438);
    public final int screenOrientation = -1;

    public static void start(PermissionRequest permissionRequest) {
        // Both guards throw IllegalArgumentException before anything starts, so a listener and
        // permissions must be set before calling start.
        if (permissionRequest.listener == null) {
            throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
        } else if (X1_2.h(permissionRequest.permissions)) {
            throw new IllegalArgumentException("You must setPermissions() on TedPermission");
        } else if (Build.VERSION.SDK_INT < 23) {
            PermissionListenerHolder permissionListenerHolder = permissionRequest.listener;
            permissionListenerHolder.listener.succeed(new TedPermissionResult(null));
        } else {
            Context context2 = permissionRequest.context;
            Intent intent = new Intent(context2, TedPermissionActivity.class);
            intent.putExtra("permissions", permissionRequest.permissions);
            // The rationale and deny titles and messages, and the settings button text, are sent
            // explicitly as null.
            intent.putExtra("rationale_title", (CharSequence) null);
            intent.putExtra("rationale_message", (CharSequence) null);
            intent.putExtra("deny_title", (CharSequence) null);
            intent.putExtra("deny_message", (CharSequence) null);
            intent.putExtra("package_name", context2.getPackageName());
            intent.putExtra("setting_button", permissionRequest.showSettingButton);
            intent.putExtra("denied_dialog_close_text", (CharSequence) permissionRequest.deniedDialogCloseText);
            intent.putExtra("rationale_confirm_text", (CharSequence) permissionRequest.rationaleConfirmText);
            intent.putExtra("setting_button_text", (CharSequence) null);
            intent.putExtra("screen_orientation", permissionRequest.screenOrientation);
            intent.addFlags(268435456);
            intent.addFlags(262144);
            PermissionListenerHolder permissionListenerHolder2 = permissionRequest.listener;
            // Each request pushes its own holder before its activity starts.
            TedPermissionActivity.startActivity(context2, intent, permissionListenerHolder2);
            String[] strArr = permissionRequest.permissions;
            // Mark every requested permission as no longer being a first request
            for (String str : strArr) {
                // Example: asking for android.permission.CAMERA writes
                // IS_FIRST_REQUEST_android.permission.CAMERA as false. apply saves the value in
                // the background, and these writes run after the activity start call.
                TedPermissionProvider.context.getSharedPreferences("PREFS_NAME_PERMISSION", 0).edit().putBoolean("IS_FIRST_REQUEST_" + str, false).apply();
            }
        }
    }
}
