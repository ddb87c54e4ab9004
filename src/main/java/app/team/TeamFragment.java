/*
 * Fragment that shows one team and loads its data through a TeamPresenter. onCreate reads the team
 * id from the "team" argument. onCreateView inflates the layout and looks up the refresh control,
 * the logo and the two text views. onActivityCreated then wires pull-to-refresh, creates the
 * presenter with this fragment as its view, and starts the first load. Without network, loadTeam
 * calls only e_2.N. Otherwise it calls setRefreshing(true) on the presenter's view and passes the
 * verificationStatus call for the team to presenter.addCall.
 */
package app.team;

import app.billing.RefreshRunnable;
import app.category.ClickListener;
import app.file.FileResultListener;
import util.NetworkUtils;
import app.team.detail.TeamPresenter;
import app.ui.list.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.e_2;

import dbl.play.model.team.TeamRepositoryLegacy;

public class TeamFragment extends BaseFragment {
   public SwipeRefreshLayout swipeRefresh;
   public TextView teamInfoText;
   public ImageView teamLogo;
   public TextView teamNameText;
   public TeamPresenter teamPresenter;
   public int teamId;

   public final void loadTeam() {
      // When no network is available, no request is made and setRefreshing is not called, so the
      // indicator stays as it was.
      if (!NetworkUtils.isNetworkAvailable(this.getContext())) {
         e_2.N(this.getContext());
      } else {
         TeamPresenter presenter = this.teamPresenter;
         int id = this.teamId;
         ((TeamFragment)presenter.view).setRefreshing(true);
         // The FileResultListener is built with the presenter, and the call returned for this team
         // id is handed to the presenter's addCall.
         presenter.addCall(TeamRepositoryLegacy.verificationStatus(id, new FileResultListener(11, presenter)));
      }
   }

   /**
    * Runs after onCreateView, so swipeRefresh already exists here. teamPresenter is assigned
    * before loadTeam, which needs it.
    */
   public final void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.swipeRefresh.setOnRefreshListener(new ClickListener(4, this));
      this.swipeRefresh.setColorSchemeResources(2131099730);
      TeamPresenter presenter = new TeamPresenter();
      presenter.view = this;
      this.teamPresenter = presenter;
      // The same presenter is stored twice: in teamPresenter for this class and in the inherited
      // presenter field.
      this.presenter = presenter;
      this.loadTeam();
   }

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // onCreate runs before onCreateView and onActivityCreated, so teamId is set before the first
      // load. A fragment created without arguments throws here.
      if (this.getArguments() != null) {
         this.teamId = this.getArguments().getInt("team");
      } else {
         throw new RuntimeException(this.getClass().getSimpleName() + " must be accessed via instance method");
      }
   }

   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131558623, container, false);
      // swipeRefresh must be found here, because onActivityCreated and setRefreshing use it later.
      this.swipeRefresh = (SwipeRefreshLayout)view.findViewById(2131362787);
      this.teamLogo = (ImageView)view.findViewById(2131363196);
      this.teamNameText = (TextView)view.findViewById(2131363198);
      this.teamInfoText = (TextView)view.findViewById(2131363194);
      return view;
   }

   public final void setRefreshing(boolean refreshing) {
      // A RefreshRunnable carrying this fragment and the flag is posted to swipeRefresh, so it
      // runs later on the UI thread through the view's queue and not inside the caller.
      this.swipeRefresh.post(new RefreshRunnable(this, refreshing, 24));
   }
}
