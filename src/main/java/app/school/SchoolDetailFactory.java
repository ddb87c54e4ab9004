/*
 * Builds one of two objects for a SchoolDetailTabActivity, chosen by kind. Kind 0 returns an
 * ArgsBundle of the intent's "id" and "source" extras. Any other kind returns a
 * DelegateListAdapter assembled from a diff callback, a service factory and a renderer tied to the
 * activity.
 */
package app.school;

import ui.binding.DelegateListAdapter;
import app.readonly.CollectionUtils;
import dbl.play.ui.school.detail.SchoolDetailTabActivity;
import app.detail.ComposeItemRenderer;
import app.di.ServiceFactoryLambda;
import app.customerservice.ItemDiffCallback;
import kotlin.jvm.functions.Function0;
import params.ArgsBundle;

public final class SchoolDetailFactory implements Function0 {
    public final int kind;
    public final SchoolDetailTabActivity activity;

    public SchoolDetailFactory(SchoolDetailTabActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SchoolDetailTabActivity schoolDetailTabActivity = this.activity;
        switch (kind) {
            case 0: {
                int i = SchoolDetailTabActivity.DEFAULT_INDEX;
                // A missing "id" falls back to 0L; a missing "source" comes back as null. The list
                // holds id first, then source.
                Object[] args = {schoolDetailTabActivity.getIntent().getLongExtra("id", 0L),
                        schoolDetailTabActivity.getIntent().getStringExtra("source")};
                return new ArgsBundle(CollectionUtils.toList(args));
            }
            default: {
                int i = SchoolDetailTabActivity.DEFAULT_INDEX;
                // Every value other than 0 lands here; the renderer gets the activity, and the
                // last argument is null.
                return new DelegateListAdapter(
                        new ItemDiffCallback(6),
                        new ServiceFactoryLambda(9),
                        new ComposeItemRenderer(3, schoolDetailTabActivity),
                        null);
            }
        }
    }
}
