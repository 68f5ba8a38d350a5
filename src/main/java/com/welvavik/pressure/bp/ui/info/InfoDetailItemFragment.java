/*
 * Lists the articles of one insight category. The type code from 0 to 3 picks a title, a header
 * image and an InfoUtils list, which is fed to InfoItemAdapter, whose rows open
 * InfoDetailActivity. A scroll listener fades the header image out as the title bar fades in, and
 * a window-insets listener keeps the content clear of the system bars. A native ad is refreshed on
 * each resume for non-premium users.
 */
package com.welvavik.pressure.bp.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentInfoDetailItemBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.sugar.monitor.R;

public class InfoDetailItemFragment extends BaseFragment {
    private static final String ARG_INFO_TYPE = "info_type";

    /**
     * Stays 0 when the fragment has no arguments.
     */
    @InsightType
    private int infoType;

    private FragmentInfoDetailItemBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoDetailItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Left, right and bottom insets pad the root. The top inset goes to both the fading title
        // bar's padding and lyTitleBar's margin, so both sit below the status bar. The insets are
        // returned without being consumed.
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                binding.rootView.setPadding(windowInsets.getSystemWindowInsetLeft(), 0,
                        windowInsets.getSystemWindowInsetRight(),
                        windowInsets.getSystemWindowInsetBottom());

                binding.sizeLyTitleBar.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);

                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.lyTitleBar.getLayoutParams();
                lp.topMargin = windowInsets.getSystemWindowInsetTop();
                // Changing a margin on the existing layout params does not trigger layout on its
                // own, so requestLayout is needed.
                binding.lyTitleBar.requestLayout();
                return windowInsets;
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fade the header image out and the title bar in while scrolling
                binding.ivBg.setTranslationY(-scrollY);
                // Progress is scrollY over the scrollable header span. For example, with a 600 px
                // image, a 200 px bar and scrollY 100, progress is 0.25, so the image alpha is
                // 0.75 and the bar alpha is 0.25.
                float progress = scrollY * 1.0f / (binding.ivBg.getHeight() - binding.sizeLyTitleBar.getHeight());
                // The clamp keeps the bar fully opaque and the image fully transparent once
                // scrolling passes the header span.
                float fixProgress = Math.min(progress, 1.f);
                binding.ivBg.setAlpha(1.f - fixProgress);
                binding.sizeLyTitleBar.setAlpha(fixProgress);
            }
        });


        binding.nativeView.setPredicate(this::isPageResumed);
        binding.btnBack.setOnClickListener(this::onCloseClick);


        DataBoundListAdapter<InfoCateModel, ItemInsightBinding> adapter = new InfoItemAdapter();

        binding.recyclerView.setAdapter(adapter);

        // The arguments are read here as well as set in newInstance, because the system rebuilds
        // the fragment through the no-argument constructor, which leaves the field at 0.
        if (getArguments() != null && getArguments().containsKey(ARG_INFO_TYPE)) {
            infoType = getArguments().getInt(ARG_INFO_TYPE);
        }
        // A type outside 0 to 3 leaves the title, header image and list unset.
        switch (infoType) {
            case 0:
                binding.tvTitle.setText(R.string.blood_pressure);
                binding.ivBg.setImageResource(R.mipmap.img_knowcover_bg_bp);
                adapter.submitList(InfoUtils.getBloodPressureInfos());
                break;
            case 1:
                binding.tvTitle.setText(R.string.blood_suger);
                binding.ivBg.setImageResource(R.mipmap.img_knowcover_bg_bs);
                adapter.submitList(InfoUtils.getBloodSugarInfos());
                break;
            case 2:
                binding.tvTitle.setText(R.string.body_weight);
                binding.ivBg.setImageResource(R.mipmap.img_knowcover_bg_bw);
                adapter.submitList(InfoUtils.getBodyWeightInfos());
                break;
            case 3:
                binding.tvTitle.setText(R.string.healthy_diet);
                binding.ivBg.setImageResource(R.mipmap.img_knowcover_bg_hd);
                adapter.submitList(InfoUtils.getHealthyDietInfos());
                break;
        }
    }

    private void onCloseClick(View view) {
        finishActivity();
    }

    /**
     * The type is set on both the arguments and the field, so this instance is ready before
     * onActivityCreated reads the arguments again.
     */
    public static InfoDetailItemFragment newInstance(@InsightType int type) {
        InfoDetailItemFragment fragment = new InfoDetailItemFragment();
        // The type is kept in the fragment arguments so it survives recreation.
        Bundle args = new Bundle();
        args.putInt(ARG_INFO_TYPE, type);
        fragment.setArguments(args);
        fragment.infoType = type;
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null && !AppSettings.isPremium(getContext())) {
                // The banner is fetched after a 300 ms delay, and refreshBanner checks binding
                // again when it runs.
                ThreadUtils.runDelayed(this::refreshBanner, 300);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void refreshBanner() {
        if (binding == null) {
            return;
        }
        binding.nativeView.fetchAd();
    }
}
