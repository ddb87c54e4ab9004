/*
 * Two separate MatchFilters instances; MatchViewModel builds its starting state with
 * initialFilter.
 */
package app.match;

import com.google.android.gms.internal.play_billing.z_2;

public final class MatchFilters extends z_2 {
   public static final MatchFilters initialFilter = new MatchFilters();
   public static final MatchFilters emptyFilter;

   static {
      emptyFilter = new MatchFilters();
   }
}
