/*
 * Kotlin no-argument callback bound to a TeamMemberDataUpdateActivity that starts one of two
 * request paths, depending on the variant given at construction. Variant 0 configures a
 * PermissionRequester for images with multiple selection allowed, then subscribes a ClickListener
 * built with 2 and the activity. Any other variant sends a GET_CONTENT intent that accepts any
 * MIME type and starts it for a result. Either way, invoke returns Unit.INSTANCE.
 */
package app.team.member;

import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;

import app.category.ClickListener;
import app.dispatch3.DateFormatUtil;
import app.permissions.PermissionRequester;
import dbl.play.ui.team.detail.member.TeamMemberDataUpdateActivity;
import kotlin.jvm.functions.Function0;
import ui.options.MediaType;

public final class MediaPickerAction implements Function0 {

    /**
     * 0 selects the PermissionRequester image path; every other value, negative ones included,
     * selects the GET_CONTENT chooser.
     */
    public final int variant;
    public final TeamMemberDataUpdateActivity activity;

    public MediaPickerAction(TeamMemberDataUpdateActivity teamMemberDataUpdateActivity, int i) {
        this.variant = i;
        this.activity = teamMemberDataUpdateActivity;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;

        Activity hostActivity = this.activity;
        switch (this.variant) {
            case 0:
                hostActivity.getClass();

                PermissionRequester requester = DateFormatUtil.permissionRequester(hostActivity);
                requester.mediaType = MediaType.IMAGE;
                requester.allowMultiple = true;
                requester.subscribe(new ClickListener(2, hostActivity));
                break;
            default:
                int requestCode = TeamMemberDataUpdateActivity.REQUEST_CODE;
                hostActivity.getClass();

                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                intent.addFlags(3);
                hostActivity.startActivityForResult(intent, 8888);
        }

        return result;
    }
}
