/*
 * Spinner adapter over Audience items whose behaviour is fixed by the constructor that built it.
 * The List constructor sets mode 0, which draws drop-down rows from spinner_item_audience showing
 * each audience's name and seat info. The array constructor sets mode 1, which keeps
 * ArrayAdapter's drop-down rows but reports each position as a stable item id. Every other case
 * falls through to ArrayAdapter.
 */
package app.ui.adapter;

import dbl.play.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dbl.play.R;
import dbl.play.model.ticket.Audience;

import inflation.ViewInflater;

import java.util.List;

public final class AudienceAdapter extends ArrayAdapter {
    /**
     * 0 when built from a List and 1 when built from an array; no other value is set.
     */
    public final int mode;

    public AudienceAdapter(Context context, int resource, int textViewResourceId, List objects) {
        super(context, resource, textViewResourceId, objects);
        this.mode = 0;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                AudienceRowViews audienceRowViews;
                Audience audience = (Audience) getItem(position);
                // A recycled row already carries its AudienceRowViews in the tag, so findViewById
                // runs only when a row is first inflated.
                if (view == null) {
                    audienceRowViews = new AudienceRowViews();
                    view = ViewInflater.inflate(viewGroup, R.layout.spinner_item_audience, null, false);
                    audienceRowViews.nameView = (TextView) view.findViewById(R.id.tv_audience_name);
                    audienceRowViews.infoView = (TextView) view.findViewById(R.id.tv_audience_info);
                    view.setTag(audienceRowViews);
                } else {
                    audienceRowViews = (AudienceRowViews) view.getTag();
                }
                audienceRowViews.nameView.setText(audience.getName());
                audienceRowViews.infoView.setText(audience.getSeatInfo());
                return view;
            default:
                return super.getDropDownView(position, view, viewGroup);
        }
    }

    @Override
    public long getItemId(int position) {
        switch (this.mode) {
            case 1:
                // In mode 1, position 3 yields id 3, and hasStableIds below reports these ids as
                // stable.
                return (long) position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public boolean hasStableIds() {
        switch (this.mode) {
            case 1:
                return true;
            default:
                return super.hasStableIds();
        }
    }

    public AudienceAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.mode = 1;
    }
}
