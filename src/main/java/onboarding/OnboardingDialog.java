/*
 * Shows a full-screen, frameless dialog that pages through five onboarding screens. onCreate sets
 * the style, and onCreateView inflates the layout and finds the pager, dot indicator and next
 * button. onViewCreated then configures the dialog window, builds the five page fragments into an
 * adapter, and wires up the pager, indicator, button and page listener. The button listener and
 * the page listener are both handed this dialog, and the page listener also gets the adapter.
 */
package onboarding;

import dbl.play.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import app.binding.ClickActionListener;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;

public class OnboardingDialog extends DialogFragment {

    public ViewPager pager;
    public WormDotsIndicator dotsIndicator;
    public Button nextButton;

    public OnboardingDialog() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog itself is created, for
        // STYLE_NO_FRAME and the FullScreen theme to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_onboarding_dialog, container, false);
        pager = view.findViewById(R.id.fragment_onboarding_pager_dialog);
        dotsIndicator = view.findViewById(R.id.fragment_onboarding_indicator_dialog);
        nextButton = view.findViewById(R.id.fragment_onboarding_button);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final Dialog d = getDialog();
        // The window is made non-focusable while the immersive system UI flags are applied. The
        // flag is cleared again after the visibility call, so the dialog can receive input once
        // more.
        d.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        d.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Sticky immersive mode hides the navigation bar and lets it reappear only briefly on a
        // swipe from the edge.
        d.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        d.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Behaviour 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed. The child fragment manager ties the page fragments to this
        // dialog's lifecycle.
        final OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(getChildFragmentManager(), 1);

        // The page list must be filled before setAdapter, because the adapter's getCount reads
        // pages.size() directly.
        adapter.pages = new ArrayList();
        OnboardingPageFragment fragment;
        fragment = OnboardingPageFragment.newInstance(R.drawable.move_card, getString(R.string.onboarding_title_move), getString(R.string.onboarding_subtitle_move), getString(R.string.onboarding_message1_move), getString(R.string.onboarding_message2_move));
        adapter.pages.add(fragment);
        // The null title and null second message make OnboardingPageFragment hide those two views
        // on this page.
        fragment = OnboardingPageFragment.newInstance(R.drawable.order_card, null, getString(R.string.onboarding_subtitle_order), getString(R.string.onboarding_message1_order), null);
        adapter.pages.add(fragment);
        fragment = OnboardingPageFragment.newInstance(R.drawable.multicard, getString(R.string.onboarding_title_multicard), getString(R.string.onboarding_subtitle_multicard), getString(R.string.onboarding_message1_multicard), null);
        adapter.pages.add(fragment);
        fragment = OnboardingPageFragment.newInstance(R.drawable.automation_card, null, getString(R.string.onboarding_subtitle_automation), getString(R.string.onboarding_message1_automation), null);
        adapter.pages.add(fragment);
        fragment = OnboardingPageFragment.newInstance(R.drawable.default_card, null, getString(R.string.onboarding_subtitle_about), getString(R.string.onboarding_message1_about), getString(R.string.onboarding_message2_about));
        adapter.pages.add(fragment);

        pager.setAdapter(adapter);
        // The pager gets its adapter first, so the indicator attached here can size its dots from
        // the adapter's page count.
        dotsIndicator.setViewPager(pager);
        nextButton.setOnClickListener(new ClickActionListener(13, this));

        pager.addOnPageChangeListener(new OnboardingPageListener(0, this, adapter));
    }

}
