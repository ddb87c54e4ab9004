/*
 * Displays one onboarding page: an image plus up to four lines of text. newInstance packs the
 * values into the argument Bundle, and onCreate reads them back into fields. onCreateView inflates
 * the layout and finds the views, then onViewCreated fills them and hides any view whose text is
 * null or empty. Keeping the values in arguments rather than constructor parameters lets the
 * fragment manager recreate the page with the same content.
 */
package onboarding;

import dbl.play.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class OnboardingPageFragment extends Fragment {

    public String title;
    public String subtitle;
    public String message1;
    public String message2;
    public int imageRes;

    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView message1View;
    public TextView message2View;


    /**
     * Stores everything in a Bundle under the keys image, title, subtitle, message1 and message2.
     * Any of the four texts may be null.
     */
    public static OnboardingPageFragment newInstance(@DrawableRes int image, String title, String subtitle, String message1, String message2) {
        final OnboardingPageFragment fragment = new OnboardingPageFragment();
        final Bundle args = new Bundle();
        args.putInt("image", image);
        args.putString("title", title);
        args.putString("subtitle", subtitle);
        args.putString("message1", message1);
        args.putString("message2", message2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment was made without
        // arguments, meaning not through newInstance.
        imageRes = requireArguments().getInt("image");
        title = requireArguments().getString("title");
        subtitle = requireArguments().getString("subtitle");
        message1 = requireArguments().getString("message1");
        message2 = requireArguments().getString("message2");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_onboarding, container, false);
        imageView = view.findViewById(R.id.fragment_onboarding_image);
        titleView = view.findViewById(R.id.fragment_onboarding_title);
        subtitleView = view.findViewById(R.id.fragment_onboarding_subtitle);
        message1View = view.findViewById(R.id.fragment_onboarding_message1);
        message2View = view.findViewById(R.id.fragment_onboarding_message2);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The views used here are assigned only in onCreateView, which always runs before this
        // method.
        imageView.setImageResource(imageRes);
        // TextUtils.isEmpty treats null and an empty string alike. For example, the order page is
        // built with a null title, so its titleView ends up GONE instead of leaving blank space.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message1)) {
            message1View.setText(message1);
        } else {
            message1View.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message2)) {
            message2View.setText(message2);
        } else {
            message2View.setVisibility(View.GONE);
        }
    }


}
