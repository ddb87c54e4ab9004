/*
 * DiffUtil item callback for search results. Two results count as the same item when getIdentifier
 * gives == values, and as having the same contents when equals holds.
 */
package app.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import dbl.play.domain.SearchResponse;

public final class SearchResultDiffCallback extends DiffUtil.ItemCallback<SearchResponse.Result> {

    @Override
    public final boolean areContentsTheSame(SearchResponse.Result oldItem, SearchResponse.Result newItem) {
        return ((SearchResponse.Result) oldItem).equals((SearchResponse.Result) newItem);
    }


    @Override
    public final boolean areItemsTheSame(SearchResponse.Result oldItem, SearchResponse.Result newItem) {
        return ((SearchResponse.Result) oldItem).getIdentifier() == ((SearchResponse.Result) newItem).getIdentifier();
    }
}
