/*
 * Records a gender choice for one audience row. It stores the option's label on the holder and in
 * the adapter's genders list, and marks only the clicked option as selected.
 */
package ui.audience;

import android.view.View;

public final class GenderOptionClickListener implements View.OnClickListener {
    public final AudienceDetailHolder holder;
    public final AudienceDetailAdapter adapter;
    public final String value;
    public final int id;

    /**
     * value is the label text the holder passes in; id 0 is the female option and any other id the
     * male one.
     */
    public GenderOptionClickListener(AudienceDetailHolder audienceDetailHolder, String value, AudienceDetailAdapter audienceDetailAdapter, int id) {
        this.id = id;
        this.holder = audienceDetailHolder;
        this.value = value;
        this.adapter = audienceDetailAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
            {
                AudienceDetailHolder audienceDetailHolder = this.holder;
                // The chained assignment gives the holder and the adapter list the same label.
                String gender = audienceDetailHolder.gender = this.value;
                audienceDetailHolder.femaleOption.setSelected(true);
                audienceDetailHolder.maleOption.setSelected(false);
                // The position is read at click time, so the entry matches the row the holder
                // shows now.
                int bindingAdapterPosition = audienceDetailHolder.getBindingAdapterPosition();
                this.adapter.genders.set(bindingAdapterPosition, gender);
                return;
            }
            default:
            {
                AudienceDetailHolder otherHolder = this.holder;
                String otherGender = otherHolder.gender = this.value;
                otherHolder.femaleOption.setSelected(false);
                otherHolder.maleOption.setSelected(true);
                int otherPosition = otherHolder.getBindingAdapterPosition();
                this.adapter.genders.set(otherPosition, otherGender);
                return;
            }
        }
    }
}
