/*
 * The insights tab. It shows the four category cards (codes 0 to 3) through InfoCategoryAdapter, a
 * button to the AI doctor screen, and a floating tip bubble shown only when AppSettings allows it.
 * It also re-applies its status bar colour and light style whenever it becomes visible, through
 * onResume or through onHiddenChanged.
 */
package com.welvavik.pressure.bp.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentInfoBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightCategoryBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.sugar.monitor.R;

import java.util.Arrays;

public class InfoFragment extends BaseFragment {
    private FragmentInfoBinding binding;

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DataBoundListAdapter<Integer, ItemInsightCategoryBinding> adapter = new InfoCategoryAdapter();
        // The list order is the display order: blood pressure, blood sugar, body weight, then
        // healthy diet.
        adapter.submitList(Arrays.asList(0, 1, 2, 3));
        binding.recyclerView.setAdapter(adapter);
        binding.btnDoctor.setOnClickListener(this::onAiDoctorClick);
        showBubbleIfNeeded();
    }

    private void onAiDoctorClick(View view) {
        AiDoctorActivity.start(getActivity());
        AnalyticsUtils.logEvent("ClickInfoAiDoctor");
    }

    private void showBubbleIfNeeded() {
        // The bubble is marked as shown as soon as it appears, so leaving before the 3.5 s hide
        // does not affect the flag.
        if (binding != null && AppSettings.shouldShowDoctorBubble(getContext())) {
            AppSettings.setDoctorBubbleShown(getContext());
            binding.lyDoctorTipBubble.setVisibility(View.VISIBLE);
            binding.lyDoctorTipBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            // The bubble hides itself 3500 ms after appearing.
            ThreadUtils.runDelayed(this::onBubbleTimeout, 3500);
        }
    }

    private void onBubbleTimeout() {
        hideBubble();
    }

    private void hideBubble() {
        if (binding != null) {
            // The float animation is cleared before hiding, so the view stops animating while it
            // is gone.
            binding.lyDoctorTipBubble.clearAnimation();
            binding.lyDoctorTipBubble.setVisibility(View.GONE);
        }
    }

    /**
     * Showing a hidden fragment does not call onResume, so switching tabs needs this hook to
     * restore the status bar.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The isHidden check keeps a hidden tab from overriding the status bar of the tab
        // currently visible.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }
}
