/*
 * Runs a three-page intro in which an image pager leads and a text pager follows it. When the
 * image pager changes page, it updates three indicator dots, the button label and the text page,
 * and its scroll events move the text pager by the same fraction of a page. The next button steps
 * forward until the last page. On that page, and at any time for the skip button, the intro
 * finishes: on newer systems with notifications off it routes to the notification-permission
 * screen, and otherwise it marks the guide done and opens the main screen.
 */
package com.welvavik.pressure.bp.settings;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.common.utils.VibrationHelper;
import com.welvavik.pressure.bp.databinding.FragmentIntroBinding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg1Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg3Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemTextBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.widget.NoScrollViewPager;
import com.welvavik.sugar.monitor.R;

public class IntroFragment extends BaseFragment {
    private FragmentIntroBinding binding;

    /**
     * On API 33 and above with notifications disabled, this opens the permission screen in splash
     * mode and returns early, so the guide flag is not set here and the main screen is not
     * started.
     */
    private void finishIntro() {
        if (VibrationHelper.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            if (!notificationManager.areNotificationsEnabled()) {
                NotiPermissionActivity.startFromSplash(getContext());
                return;
            }
        }

        // Reached on older systems, or when notifications are already enabled.
        AppSettings.setGuideFinished(getContext());
        MainActivity.startFromGuide(getContext());
    }

    private void onNextClicked(View view) {
        // Index 2 is the last of the three image pages.
        int pos = binding.viewPager.getCurrentItem();
        if (pos == 2) {
            finishIntro();
            // Called after the next screen has been started, whichever route finishIntro took.
            finishActivity();
        } else {
            binding.viewPager.setCurrentItem(pos + 1);
        }
    }

    /**
     * Ends the intro from any page, with the same steps as next on the last page.
     */
    private void onSkipClicked(View view) {
        finishIntro();
        finishActivity();
    }

    public static IntroFragment newInstance() {
        return new IntroFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentIntroBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The insets become left, right and bottom padding. The top stays 0, so content can extend
        // under the status bar. Returning the insets unconsumed lets child views still receive
        // them.
        binding.rootView1.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.rootView1.setPadding(insets.getSystemWindowInsetLeft(),
                        0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        // The first dot starts selected to match page 0, because onPageSelected does not fire for
        // the initial page.
        binding.viewIndicator1.setSelected(true);
        binding.viewIndicator2.setSelected(false);
        binding.viewIndicator3.setSelected(false);
        binding.viewPager.setAdapter(new ImagePagerAdapter());
        binding.viewPager2.setAdapter(new TextPagerAdapter());
        // Only the image pager has a listener, and the text pager is driven entirely from here.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.viewIndicator1.setSelected(position == 0);
                binding.viewIndicator2.setSelected(position == 1);
                binding.viewIndicator3.setSelected(position == 2);
                // The last page shows the let_go label, and going back from it restores next.
                binding.btnNext.setText(position == 2 ? R.string.let_go : R.string.next);

                // Snaps the text pager to the exact page without animation once a selection is
                // made, independent of the proportional scroll below.
                binding.viewPager2.setCurrentItem(position, false);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // Keep the text pager scrolled in proportion to the image pager
                if (binding != null && binding.viewPager.getWidth() != 0 &&
                        binding.viewPager2.getWidth() != 0) {

                    ViewPager vp1 = binding.viewPager;
                    NoScrollViewPager vp2 = binding.viewPager2;

                    // Converts the image pager's absolute scroll (page index times page stride,
                    // plus the pixel offset) into the text pager's stride. For example, with
                    // strides 1000 and 800, position 1 and offset 250: (1000+250)*800/1000 = 1000.
                    // Integer division drops any remainder, and the width checks above rule out a
                    // zero page width.
                    int vp2ScrollX = (position * (vp1.getWidth() + vp1.getPageMargin()) + positionOffsetPixels)
                            * (vp2.getWidth() + vp2.getPageMargin())
                            / (vp1.getWidth() + vp1.getPageMargin());

                    // Skips scrollTo when the text pager is already at the target.
                    if (vp2.getScrollX() != vp2ScrollX) {
                        vp2.scrollTo(vp2ScrollX, 0);
                    }
                }
            }
        });

        binding.btnNext.setOnClickListener(this::onNextClicked);
        binding.btnSkip.setOnClickListener(this::onSkipClicked);
    }

    /**
     * Each page is inflated from its own layout with its own image when requested, and removed
     * again in destroyItem.
     */
    static class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by the root views that instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View contentView;
            switch (position) {
                case 0: {
                    FragmentIntroItemImg1Binding binding = FragmentIntroItemImg1Binding.inflate(
                            LayoutInflater.from(container.getContext()), container, false);
                    binding.splashImage.setImageResource(R.drawable.img_intro_01);
                    // The view is added to the container by hand because it was inflated with
                    // attachToRoot false.
                    container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    contentView = binding.getRoot();
                }
                break;
                case 1: {
                    FragmentIntroItemImg2Binding binding = FragmentIntroItemImg2Binding.inflate(
                            LayoutInflater.from(container.getContext()), container, false);
                    binding.ivSplash.setImageResource(R.drawable.img_intro_02);
                    container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    contentView = binding.getRoot();
                }
                break;
                // Any position above 1 gets the third page; with a count of 3, only position 2
                // reaches it.
                case 2:
                default: {
                    FragmentIntroItemImg3Binding binding = FragmentIntroItemImg3Binding.inflate(
                            LayoutInflater.from(container.getContext()), container, false);
                    binding.ivSplash.setImageResource(R.drawable.img_intro_03);
                    container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    contentView = binding.getRoot();
                }
                break;
            }
            return contentView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Uses one text layout for all pages and changes only its title and description strings. Its
     * position is set solely by the image pager's listener.
     */
    static class TextPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FragmentIntroItemTextBinding binding = FragmentIntroItemTextBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

            // There is no default branch, so another position would keep the layout's own text;
            // the count of 3 limits positions to 0 to 2.
            switch (position) {
                case 0: {
                    binding.tvTitle.setText(R.string.intro_title2);
                    binding.tvDesc.setText(R.string.intro_desc1);
                }
                break;
                case 1: {
                    binding.tvTitle.setText(R.string.intro_title4);
                    binding.tvDesc.setText(R.string.intro_desc4);
                }
                break;
                case 2: {
                    binding.tvTitle.setText(R.string.intro_title3);
                    binding.tvDesc.setText(R.string.intro_desc3);
                }
                break;
            }
            // Attached here, after the texts are set, because the inflate above did not attach it.
            container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
