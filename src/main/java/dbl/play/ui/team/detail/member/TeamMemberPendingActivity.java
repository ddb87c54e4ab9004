/*
 * Shows a pending team member's role, name and avatar and lets the team leader act on that
 * membership. onCreate rejects an intent without a "members" extra, reads the leader id and locked
 * flag from the intent, and compares the leader id with the signed-in account. The action button
 * is hidden unless the viewer is the leader and the team is not locked. Clicking it opens a
 * confirmation dialog whose positive action is a ViewClickListener bound to this activity.
 */
package dbl.play.ui.team.detail.member;

import dbl.play.R;

import imageoptions.ImageRequestOptions;

import app.ui.list.BaseActivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import dbl.play.R;
import dbl.play.model.auth.Account;
import dbl.play.model.team.TeamMember;

import app.callbacks.ViewClickListener;

import app.dialog.ConfirmationDialog;

import app.team.detail.TeamPresenter;

import cache.CacheStrategy;

import parcel.BundleParcels;

/**
 * Unlike the member data screen, this screen has no refresh listener and makes no network request;
 * all it displays comes from the parceled member.
 */
public class TeamMemberPendingActivity extends BaseActivity implements View.OnClickListener {
	public ProgressDialog progressDialog;
	public ImageView avatarImage;
	public TextView nameText, roleText;
	public Button actionButton;

	public TeamPresenter presenter;
	public TeamMember member;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team_member_pending);
		if (!getIntent().hasExtra("members"))
			throw new RuntimeException(getClass().getSimpleName() + " must be sent member data");

		roleText = findViewById(R.id.role_text);
		nameText = findViewById(R.id.member_name_text);
		avatarImage = findViewById(R.id.member_avatar_image);

		actionButton = findViewById(R.id.action_button);

		setupToolbar((Toolbar) findViewById(R.id.toolbar), R.string.txt_member_detail);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.txt_saving));

		// Locals rather than fields, so later code cannot read the leader id, lock or leadership
		// decision.
		int teamLeaderId = getIntent().getIntExtra("team_leader", Account.getInstance().getId());
		boolean locked = getIntent().getBooleanExtra("locked", false);
		this.member = BundleParcels.unwrap(getIntent().getParcelableExtra("members"));

		boolean isLeader = teamLeaderId == Account.getInstance().getId();

		presenter = new TeamPresenter();
		presenter.view = this;
		basePresenter = presenter;

		// member.getRole() and member.getUser() are dereferenced directly, so the parceled member
		// must carry both.
		roleText.setText(member.getRole().getName());
		nameText.setText(member.getUser().getName());

		// The placeholder drawable and default cache strategy are bundled into one options object,
		// passed to the image chain below.
		ImageRequestOptions requestOptions = ImageRequestOptions.create()
				.placeholder(R.drawable.ic_account_picture)
				.cacheStrategy(CacheStrategy.DEFAULT);
		// The chain receives the member's avatar value, the options above and avatarImage as its
		// last argument.
		com.bumptech.glide.b_2.c(this).h(this)
				.l(member.getUser().getAvatar())
				.a(requestOptions)
				.C(avatarImage);

		// Example: a leader viewing an unlocked team keeps the button with this activity as its
		// listener; a non-leader, or any viewer when "locked" is true, sees it removed with GONE.
		if (!isLeader || locked){
			actionButton.setVisibility(View.GONE);
		} else {
			actionButton.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// Only action_button is handled; any other view's click is ignored.
		if(v.getId()==R.id.action_button){
			ConfirmationDialog dialog = new ConfirmationDialog(this);
			dialog.initLayout();
			dialog.setMessage(R.string.txt_remove_member);
			dialog.setNegativeText(R.string.txt_no);
			dialog.enableNegative();
			dialog.setPositiveButton(R.string.txt_yes_remove_member, new ViewClickListener(9, this), true);
			dialog.show();
		}
	}
}
