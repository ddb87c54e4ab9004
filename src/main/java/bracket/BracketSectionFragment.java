/*
 * Shows one bracket's title and its matches in a vertical list, reading the bracket, its pager
 * position and the previous section's match count from the arguments. It picks the starting row
 * height from those values; BracketPagerFragment later overwrites matchHeight and the adapter's
 * layoutMode as pages are swiped.
 */
package bracket;

import dbl.play.R;

import app.session.DpUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ContentAdapter;

import dbl.play.R;
import dbl.play.model.standings.Bracket;

import java.util.List;

import parcel.BundleParcels;

/**
 * Bracket section fragment.
 */
public class BracketSectionFragment extends Fragment {

  /**
   * Match count of the section before this one, from the "previous_section_size" argument;
   * compared with this section's count to choose the row height.
   */
  public int previousSectionSize;

  // Match row heights in pixels
  public int fullMatchHeight;

  public int compactMatchHeight;

  public int matchHeight;

  public TextView titleView;
  public RecyclerView recyclerView;
  public Bracket bracket;
  public ContentAdapter matchAdapter;
  public int sectionPosition = 0;
  public List matches;

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sectionPosition = getArguments().getInt("section_position");
    // The arguments must carry a bracket, since getMatches is called on it right away.
    bracket = BundleParcels.unwrap(getArguments().getParcelable("bracket"));
    previousSectionSize = getArguments().getInt("previous_section_size");
    matches = bracket.getMatches();
    // Both heights come from DpUtils.dpToPx for this context, with inputs 270 and 135, so the
    // compact input is half the full one.
    fullMatchHeight = DpUtils.dpToPx(getContext(), 270);
    compactMatchHeight = DpUtils.dpToPx(getContext(), 135);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_bracket_section, container, false);
    titleView = view.findViewById(R.id.bracket_title);
    recyclerView = view.findViewById(R.id.list);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
    // The first section is always compact. Later ones: previous count 8 with 4 matches here gives
    // full rows, 4 and 4 gives compact; if the previous count is smaller, matchHeight keeps its
    // earlier value, 0 on a fresh fragment.
    if (sectionPosition == 0) {
      matchHeight = compactMatchHeight;
    } else {
      if (previousSectionSize > matches.size()) {
        matchHeight = fullMatchHeight;
      } else if (previousSectionSize == matches.size()) {
        matchHeight = compactMatchHeight;
      }
    }
    titleView.setText(bracket.getName());
    matchAdapter = new ContentAdapter(matches, null, 3, false);
    // The adapter receives the chosen height as its layoutMode.
    matchAdapter.layoutMode = matchHeight;
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setAdapter(matchAdapter);
    recyclerView.smoothScrollToPosition(0);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
  }
}
