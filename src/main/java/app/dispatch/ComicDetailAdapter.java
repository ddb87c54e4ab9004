/*
 * Shows a comic's detail screen as one header row followed by its chapters. Position 0 gets view
 * type 1 and a header holder, and every later position gets type 2 and a chapter holder, so
 * onCreateViewHolder and onBindViewHolder agree through those two numbers. Binding fills the
 * header from the comic itself and each chapter row from the chapter one place earlier in the
 * list, with clicks wired back to the detail activity.
 */
package app.dispatch;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClickHandler;
import app.dispatch3.DateFormatUtil;

import com.bumptech.glide.Glide;

import dbl.play.model.comic.Chapter;
import dbl.play.model.comic.Comic;
import dbl.play.ui.comic.detail.ComicDetailActivity;

import util.CollectionUtils;

import text.BracketFormatter;

import account.AccountHolder;

import inflation.ViewInflater;

public final class ComicDetailAdapter extends RecyclerView.Adapter {
    public final Comic comic;
    public final ComicDetailActivity activity;

    public ComicDetailAdapter(Comic comic, ComicDetailActivity comicDetailActivity) {
        this.comic = comic;
        this.activity = comicDetailActivity;
    }

    // One header row followed by one row per chapter
    @Override
    public final int getItemCount() {
        Comic comic = this.comic;
        // Example: three chapters give 4 items, and an empty chapter list gives 1, the header
        // alone.
        return CollectionUtils.isEmpty(comic.getChapters()) ? 1 : comic.getChapters().size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // These numbers must match the check in onCreateViewHolder: 1 selects the header layout,
        // and anything else selects the chapter layout.
        return i == 0 ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean isHeader = viewHolder instanceof ComicHeaderViewHolder;
        Comic comic = this.comic;
        if (isHeader) {
            ComicHeaderViewHolder comicHeaderViewHolder = (ComicHeaderViewHolder) viewHolder;
            comicHeaderViewHolder.getClass();
            String name = comic.getName();
            TextView textView = comicHeaderViewHolder.title;
            textView.setText(name);
            comicHeaderViewHolder.excerpt.setText(comic.getExcerpt());
            comicHeaderViewHolder.rating.setText(String.valueOf(comic.getRating()));
            comicHeaderViewHolder.views.setText(AccountHolder.formatCount(comic.getViews()));
            // The button text comes from the featured chapter, so the comic needs one whenever the
            // header is bound.
            comicHeaderViewHolder.button.setText(comic.getFeaturedChapter().getButtonText());
            // The four listeners differ only by index and cover the excerpt, the inner root view,
            // the button and the whole row.
            comicHeaderViewHolder.excerpt.setOnClickListener(new ComicItemClickListener(comicHeaderViewHolder, comic, 0));
            comicHeaderViewHolder.root.setOnClickListener(new ComicItemClickListener(comicHeaderViewHolder, comic, 1));
            comicHeaderViewHolder.button.setOnClickListener(new ComicItemClickListener(comicHeaderViewHolder, comic, 2));
            comicHeaderViewHolder.itemView.setOnClickListener(new ComicItemClickListener(comicHeaderViewHolder, comic, 3));
            return;
        }
        // Positions are shifted by one for the header, so position 1 binds chapter 0 and position
        // 3 binds chapter 2.
        Chapter chapter = (Chapter) comic.getChapters().get(i - 1);
        ChapterViewHolder chapterViewHolder = (ChapterViewHolder) viewHolder;
        Glide.with(chapterViewHolder.cover).load(chapter.getImagePath()).into(chapterViewHolder.cover);
        chapterViewHolder.title.setText(chapter.getTitle());
        chapterViewHolder.label.setText(BracketFormatter.concat("#", chapter.getChapterLabel()));
        // Rewrites the release date from the yyyy-MM-dd form into a long form with the weekday and
        // month spelled out.
        chapterViewHolder.date.setText(DateFormatUtil.convert(chapter.getReleaseDate(), "yyyy-MM-dd", "EEEE, dd MMMM yyyy"));
        // The icon resource depends on whether the chapter is liked, and only the left drawable is
        // set.
        chapterViewHolder.likes.setCompoundDrawablesWithIntrinsicBounds(chapter.isLiked() ? 2131231407 : 2131231408, 0, 0, 0);
        chapterViewHolder.likes.setText(AccountHolder.formatCount(chapter.getLikeCount()));
        chapterViewHolder.itemView.setOnClickListener(new ClickHandler(24, chapterViewHolder, chapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ComicDetailActivity comicDetailActivity = this.activity;
        if (i == 1) {
            return new ComicHeaderViewHolder(ViewInflater.inflate(viewGroup, 2131558518, viewGroup, false), comicDetailActivity);
        }
        return new ChapterViewHolder(ViewInflater.inflate(viewGroup, 2131558639, viewGroup, false), comicDetailActivity);
    }
}
