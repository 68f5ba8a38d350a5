/*
 * Runs a three-page onboarding pager whose last page leads to the main screen. onViewCreated wires
 * up the pager, page indicators, inset padding and next button. Each page holds a native ad view
 * tagged with its index times ten, which refreshPageAds uses to find and reload those ads.
 * resumeCount, shared by onResume and onAutoAdvance, gates a floating finger hint and automatic
 * page advance, and both need more than one resume. For non-premium users each resume schedules
 * onAutoAdvance 300 ms later, which may turn a page and then reloads ads on the current and later
 * pages.
 */
package com.welvavik.pressure.bp.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.PermissionChecker;
import com.welvavik.pressure.bp.databinding.FragmentIntro2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg1Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg3Binding;
import com.welvavik.pressure.bp.repository.ConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.sugar.monitor.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.util.NetworkChecker;
import com.vellaria.ad.view.NativeViewMulti;

public class IntroFragmentV2 extends BaseFragment {
    private FragmentIntro2Binding binding;

    /**
     * Counts resumes; it can start at -1 when onViewCreated decrements it, and then an extra
     * resume is needed before the hint or auto advance.
     */
    private int resumeCount = 0;

    public static IntroFragmentV2 newInstance() {
        return new IntroFragmentV2();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentIntro2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Stops the hint animation and hides the finger along with the fragment.
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setVisibility(View.GONE);
        }
        // Unsets AdManager's current activity only while it is still this fragment's host.
        if (AdManager.getInstance().getCurrentActivity() == getActivity()) {
            AdManager.getInstance().setCurrentActivity(null);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;

        // Mode 1 always advances automatically, mode 2 only without a network connection.
        boolean isAutoNext = false;
        int mode = ConfigRepository.getInstance().getAutoNextMode();
        if (mode == 1) {
            isAutoNext = true;
        } else if (mode == 2){
            if (!NetworkChecker.isConnected(getContext())) {
                isAutoNext = true;
            }
        }
        // Example: with the plain count, the first resume gives 1 and no hint; the second gives 2
        // and the finger appears with its float animation.
        if (!isAutoNext && resumeCount > 1) {
            // The visibility check keeps a repeat resume from restarting an animation that is
            // already running.
            if (binding != null && binding.ivFinger.getVisibility() != View.VISIBLE) {
                binding.ivFinger.clearAnimation();
                binding.ivFinger.setVisibility(View.VISIBLE);
                binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
            }
        }
        if (binding != null && !AppSettings.isPremium(getContext())) {
            // Copied into an effectively final local so the lambda can capture it.
            boolean finalIsAutoNext = isAutoNext;
            ThreadUtils.runDelayed(() -> onAutoAdvance(finalIsAutoNext), 300);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);

        // onViewCreated runs before the first onResume, so when the permission is already held the
        // count drops to -1 and the first resume leaves it at 0.
        if (ConfigRepository.getInstance().isPermissionCheckEnabled()) {
            if (PermissionChecker.hasPermission(getActivity(), StringUtils.decode("", ""))) {
                resumeCount--;
            }
        }

        binding.layoutContent.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                // Pads the content by the top and bottom system insets so it clears the system
                // bars; horizontal padding is forced to zero.
                binding.layoutContent.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, windowInsets.getSystemWindowInsetBottom());
                return windowInsets;
            }
        });

        // The indicators start on page 0 to match the pager's initial item.
        binding.indicator1.setSelected(true);
        binding.indicator2.setSelected(false);
        binding.indicator3.setSelected(false);

        binding.viewPager.setAdapter(new IntroPagerAdapter());
        // With three pages, a limit of 2 keeps every page attached, so refreshPageAds can find
        // each ad view by its tag.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                binding.indicator1.setSelected(position == 0);
                binding.indicator2.setSelected(position == 1);
                binding.indicator3.setSelected(position == 2);
            }
        });

        binding.btnNext.setOnClickListener(this::onNextClick);
    }

    private void goToNextPage() {
        if (binding != null && binding.viewPager != null) {

            int pos = binding.viewPager.getCurrentItem();
            // Index 2 is the last of the adapter's three pages; next on that page ends the intro
            // instead of paging.
            if (pos == 2) {
                finishIntro();
            } else {
                binding.viewPager.setCurrentItem(pos + 1);
            }
            // Every advance, manual or automatic, hides the hint.
            binding.ivFinger.setVisibility(View.GONE);
            binding.ivFinger.clearAnimation();
        }
    }

    private void refreshPageAds() {
        try {
            if (binding == null) {
                return;
            }
            if (binding.viewPager == null || binding.viewPager.getAdapter() == null) {
                return;
            }
            int pageCount = binding.viewPager.getAdapter().getCount();

            int currentPos = binding.viewPager.getCurrentItem();
            for (int i = 0; i < pageCount; i++) {
                // Tags are index times ten: 0, 10 and 20 for the three pages.
                View v = binding.viewPager.findViewWithTag(i * 10);
                // Pages before the current one are skipped; for example, on page 1 only the ads on
                // pages 1 and 2 reload.
                if (i >= currentPos && v instanceof NativeViewMulti) {
                    ((NativeViewMulti) v).loadAd();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Failures are reported to Crashlytics and otherwise swallowed, so a lookup error
            // cannot crash the intro.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    private void finishIntro() {
        // The guide is marked finished before the main screen opens, and finishActivity is called
        // last.
        AppSettings.setGuideFinished(getContext());
        MainActivity.start(getContext());
        finishActivity();
    }


    private void onAutoAdvance(boolean isAutoNext) {
        if (binding == null) {
            return;
        }
        if (isAutoNext) {
            // Auto advance uses the same resume threshold as the hint, so the first counted resume
            // never turns the page.
            if (resumeCount > 1) {
                goToNextPage();
                AnalyticsUtils.logEventWithParam(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
            }
        }
        // Ads refresh on every scheduled call, whether or not a page turn happened.
        refreshPageAds();
    }


    private void onNextClick(View view) {
        goToNextPage();
    }

    /**
     * Static adapter with a fixed count of three; pages are plain views, not fragments, so the
     * view itself serves as the page key.
     */
    static class IntroPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns each page's root view, so comparing identity is enough.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the root view that instantiateItem added and returned.
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            switch (position) {
                case 0: {
                    FragmentIntroItemImg1Binding binding = FragmentIntroItemImg1Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                    binding.ivImage.setImageResource(R.drawable.img_intro_01);
                    binding.tvTitle.setText(R.string.intro_title2);
                    // Tag 0 equals 0 * 10, the key refreshPageAds looks up for this page.
                    binding.nativeView.setTag(position);
                    binding.nativeView.setShowEntrance(StringUtils.decode("", ""));
                    container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return binding.getRoot();
                }
                case 1: {
                    FragmentIntroItemImg2Binding binding = FragmentIntroItemImg2Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                    binding.ivImage.setImageResource(R.drawable.img_intro_02);
                    binding.tvTitle.setText(R.string.intro_title4);
                    binding.nativeView.setTag(position * 10);
                    binding.nativeView.setShowEntrance(StringUtils.decode("", ""));
                    container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return binding.getRoot();
                } default: {
                    FragmentIntroItemImg3Binding binding = FragmentIntroItemImg3Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                    binding.ivImage.setImageResource(R.drawable.img_intro_03);
                    binding.tvTitle.setText(R.string.intro_title5);
                    binding.nativeView.setTag(position * 10);
                    binding.nativeView.setShowEntrance(StringUtils.decode("", ""));
                    container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return binding.getRoot();
                }
            }
        }

    }
}
