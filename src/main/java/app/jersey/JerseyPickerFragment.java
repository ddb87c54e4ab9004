/*
 * Shows a team's home, away and alternate jersey images and lets an unlocked team leader pick new
 * ones. newInstance packs the team id, the leader and locked flags and the wrapped jersey into the
 * arguments. onCreate requires the jersey, restores the fields and creates the file result
 * listener, and onCreateView finds the three image views. onViewCreated wires clicks and fills the
 * images. A click records the tapped slot in selectedType and starts a permission request that
 * carries this fragment.
 */
package app.jersey;

import dbl.play.R;

import callbacks.ActionSupplier;

import app.callback2.MediaDownloadUtils;
import app.dispatch3.TaskDispatcher;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cache.CacheStrategy;

import com.bumptech.glide.b_2;
import com.bumptech.glide.e_2;

import dbl.play.model.team.TeamJersey;

import files.FileResultListener;

import imageoptions.ImageRequestOptions;

import java.util.List;

import parcel.BundleParcels;

public class JerseyPickerFragment extends Fragment implements View.OnClickListener {
    public ImageView awayImage;
    public ImageView alternateImage;
    public FileResultListener chooser;
    public int teamId;
    public boolean isTeamLeader;
    public boolean isLocked;
    public TeamJersey jersey;
    public String selectedType;
    public ImageView homeImage;

    /**
     * Use this factory rather than the bare constructor, because onCreate throws unless the
     * team_jersey argument is present.
     */
    public static JerseyPickerFragment newInstance(int teamId, boolean teamLeader, boolean locked, TeamJersey teamJersey) {
        JerseyPickerFragment jerseyPickerFragment = new JerseyPickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", teamId);
        bundle.putBoolean("team_leader", teamLeader);
        bundle.putBoolean("locked", locked);
        bundle.putParcelable("team_jersey", BundleParcels.wrap(teamJersey));
        jerseyPickerFragment.setArguments(bundle);
        return jerseyPickerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Checked again here even though onViewCreated only wires clicks for leaders; a non-leader
        // gets the message and nothing else happens.
        if (!this.isTeamLeader) {
            Context context = getContext();
            e_2.M(context, context.getString(R.string.jersey_no_team_leader));
            return;
        }
        // An id other than the three images leaves selectedType at its previous value.
        int id = view.getId();
        if (id == R.id.jersey_home_image) {
            this.selectedType = "jersey_home";
        } else if (id == R.id.jersey_away_image) {
            this.selectedType = "jersey_away";
        } else if (id == R.id.jersey_alternate_image) {
            this.selectedType = "jersey_alternate";
        }
        // Requests storage and camera permissions with the rationale title and text. The
        // ActionSupplier built with this fragment is passed as the granted action, and the
        // dispatcher also holds this fragment as its secondary.
        List permissions = MediaDownloadUtils.getStoragePermissionsWithCamera();
        String title = getString(R.string.photo_rationale_title);
        String content = getString(R.string.photo_rationale_content);
        ActionSupplier onGranted = new ActionSupplier(25, this);
        TaskDispatcher dispatcher = new TaskDispatcher(9);
        dispatcher.secondary = this;
        MediaDownloadUtils.requestPermissions(dispatcher, permissions, title, content, onGranted);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Missing arguments or a missing jersey key fail fast, with this class's name in the
        // message.
        if (getArguments() == null || !getArguments().containsKey("team_jersey")) {
            throw new RuntimeException(getClass().getSimpleName().concat(" must be sent jersey data"));
        }
        this.teamId = getArguments().getInt("id");
        this.isTeamLeader = getArguments().getBoolean("team_leader");
        this.isLocked = getArguments().getBoolean("locked");
        this.jersey = (TeamJersey) BundleParcels.unwrap(getArguments().getParcelable("team_jersey"));
        // The listener keeps this fragment as its owner and is stored in chooser.
        FileResultListener listener = new FileResultListener(5);
        listener.owner = this;
        this.chooser = listener;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_jersey_picker, viewGroup, false);
        this.homeImage = (ImageView) inflate.findViewById(R.id.jersey_home_image);
        this.awayImage = (ImageView) inflate.findViewById(R.id.jersey_away_image);
        this.alternateImage = (ImageView) inflate.findViewById(R.id.jersey_alternate_image);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Clicks are wired only for an unlocked team leader; everyone else sees the images
        // read-only.
        if (this.isTeamLeader && !this.isLocked) {
            this.homeImage.setOnClickListener(this);
            this.awayImage.setOnClickListener(this);
            this.alternateImage.setOnClickListener(this);
        }
        boolean editable;
        if (this.isTeamLeader && !this.isLocked) {
            editable = true;
        } else {
            editable = false;
        }
        // One options object, with the empty-jersey placeholder and the DATA cache strategy, is
        // shared by all three image requests.
        ImageRequestOptions options = (ImageRequestOptions) ((ImageRequestOptions) ImageRequestOptions.create().placeholder(R.drawable.jersey_empty_state)).cacheStrategy(CacheStrategy.DATA);
        // For each slot, a non-empty url goes through the chain that ends at its view. An empty
        // url sets the empty-state drawable only when the images are not editable, so an editor
        // keeps whatever the layout put there.
        if (!TextUtils.isEmpty(this.jersey.getHomeImageUrl())) {
            b_2.c(getContext()).g(this).l(this.jersey.getHomeImageUrl()).a(options).C(this.homeImage);
        } else if (!editable) {
            this.homeImage.setImageResource(R.drawable.jersey_empty_state);
        }
        if (!TextUtils.isEmpty(this.jersey.getAwayImageUrl())) {
            b_2.c(getContext()).g(this).l(this.jersey.getAwayImageUrl()).a(options).C(this.awayImage);
        } else if (!editable) {
            this.awayImage.setImageResource(R.drawable.jersey_empty_state);
        }
        if (!TextUtils.isEmpty(this.jersey.getAlternateImageUrl())) {
            b_2.c(getContext()).g(this).l(this.jersey.getAlternateImageUrl()).a(options).C(this.alternateImage);
        } else if (!editable) {
            this.alternateImage.setImageResource(R.drawable.jersey_empty_state);
        }
    }
}
