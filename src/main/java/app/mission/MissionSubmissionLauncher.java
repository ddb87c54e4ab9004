/*
 * Connects a mission detail screen to submission preview: a chosen file URI opens the preview
 * activity for a result, and a refresh request reloads the mission on the same activity.
 */
package app.mission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.ui.callback.UriCallback;

import refresh.RefreshListener;

import dbl.play.ui.quest.mission.MissionSubmissionPreviewActivity;
import dbl.play.ui.quest.mission.detail.MissionDetailActivity;

final public class MissionSubmissionLauncher implements RefreshListener, UriCallback {

	public final int submissionType;
	final public MissionDetailActivity activity;

	public MissionSubmissionLauncher(MissionDetailActivity activity, int submissionType) {
		this.submissionType = submissionType;
		this.activity = activity;
	}

	@Override
	public void onUriSelected(Uri uri) {
		final Activity activity = this.activity;
		// A launcher built with submissionType 1 sends submission_type 2 to the preview, and every
		// other value sends 3, so 0 and 5 both give 3. Both paths use request code 13, so the
		// activity's result handling sees the same code either way.
		switch (submissionType) {
			case 1:
				int initial = MissionDetailActivity.STATE_INITIAL;
				activity.getClass();
				Intent intent = new Intent(activity, MissionSubmissionPreviewActivity.class);
				intent.putExtra("submission_type", 2);
				intent.putExtra("file_uri", uri);
				activity.startActivityForResult(intent, 13);
				return;
			default:
				int initialValue = MissionDetailActivity.STATE_INITIAL;
				Intent intent2 = new Intent(activity, MissionSubmissionPreviewActivity.class);
				intent2.putExtra("submission_type", 3);
				intent2.putExtra("file_uri", uri);
				activity.startActivityForResult(intent2, 13);
		}
	}

	@Override
	public void onRefresh() {
		int initial = MissionDetailActivity.STATE_INITIAL;
		activity.loadMission();
	}
}
