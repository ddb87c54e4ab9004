package app.ui.binding5;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import databinding.RequiredViewsKt;
import dbl.play.R;

/**
 * The views of an academy list row. A student row (layout item_academy_student, made by
 * {@link #bind}) fills the iv, tv and rb fields; an attendance row, made through
 * {@link ItemScheduleBinding}, fills the name, date, time, description, status and scan texts and
 * the reschedule button. root and rootView both name the row.
 */
public class Binding implements ViewBinding {
    public final View root;
    public final View rootView;

    public ImageView ivAvatar;
    public ImageView ivStageLogo;
    public TextView tvName;
    public TextView tvBranch;
    public TextView tvCourse;
    public TextView tvStatus;
    public CompoundButton rbSelected;
    public TextView tvLeaveRequest;

    public TextView nameText;
    public TextView dateText;
    public TextView timeText;
    public TextView descriptionText;
    public TextView statusText;
    public TextView scanText;
    public View rescheduleButton;

    public Binding(View root) {
        this.root = root;
        this.rootView = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** A student row already inflated from item_academy_student. */
    public static Binding bind(View view) {
        Binding binding = new Binding(view);
        binding.ivAvatar = (ImageView) RequiredViewsKt.requiredView(view, R.id.iv_avatar);
        binding.ivStageLogo = (ImageView) RequiredViewsKt.requiredView(view, R.id.iv_stage_logo);
        binding.tvName = (TextView) RequiredViewsKt.requiredView(view, R.id.tv_name);
        binding.tvBranch = (TextView) RequiredViewsKt.requiredView(view, R.id.tv_branch);
        binding.tvCourse = (TextView) RequiredViewsKt.requiredView(view, R.id.tv_course);
        binding.tvStatus = (TextView) RequiredViewsKt.requiredView(view, R.id.tv_status);
        binding.rbSelected = (CompoundButton) RequiredViewsKt.requiredView(view, R.id.rb_selected);
        binding.tvLeaveRequest = (TextView) RequiredViewsKt.requiredView(view, R.id.tv_leave_request);
        return binding;
    }
}
