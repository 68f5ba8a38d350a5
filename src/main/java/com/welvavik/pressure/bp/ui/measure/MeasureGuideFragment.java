/*
 * Shows a guide screen before a measurement and passes its back and start buttons to a
 * GuideCallback supplied through newInstance. While AppSettings reports hint 2 as still pending,
 * the back button is hidden and an animated finger overlay is shown. Pressing start then marks
 * that hint shown and switches the screen to its normal layout. The callback is held only in a
 * field, so an instance built without newInstance has a null callback and both buttons skip the
 * callback call.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.databinding.FragmentMeasureGuideBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.sugar.monitor.R;

public class MeasureGuideFragment extends BaseFragment {

    /**
     * Assigned in onCreateView, so setupViews and both click handlers must run only after
     * inflation.
     */
    private FragmentMeasureGuideBinding binding;

    private GuideCallback callback;

    private void setupViews() {
        binding.btnBack.setOnClickListener(this::onCloseClick);
        binding.btnNext.setOnClickListener(this::onStartClick);
        // The string resource is parsed as HTML so any markup in it renders as styled text.
        binding.tvGuideDesc.setText(Html.fromHtml(getString(R.string.finder_turns_red)));

        // First-run layout: the user can only go forward, and the animation is cleared before it
        // is set again so that only one animation stays attached.
        if (AppSettings.shouldShowHint(getContext(), 2)) {
            binding.btnBack.setVisibility(View.GONE);
            binding.viewHolder.setVisibility(View.VISIBLE);
            binding.guideFingerHr.setVisibility(View.VISIBLE);
            binding.guideFingerHr.clearAnimation();
            binding.guideFingerHr.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        } else {
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.viewHolder.setVisibility(View.GONE);
            binding.guideFingerHr.setVisibility(View.GONE);
            binding.guideFingerHr.clearAnimation();
        }
    }

    private void onCloseClick(View view) {
        if (callback != null) {
            callback.onClose();
        }
    }

    /**
     * The callback runs before the hint is marked, so the host sees the hint as still pending
     * while it handles the start.
     */
    private void onStartClick(View view) {
        if (callback != null) {
            callback.onStartMeasure();
        }

        // Marking hint 2 here makes later calls to setupViews and the host's back check take the
        // normal path.
        if (AppSettings.shouldShowHint(getContext(), 2)) {
            AppSettings.markHintShown(getContext(), 2);
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.viewHolder.setVisibility(View.GONE);
            binding.guideFingerHr.clearAnimation();
        }
    }

    /**
     * Stores the callback directly on the instance rather than in fragment arguments.
     */
    public static MeasureGuideFragment newInstance(GuideCallback callback) {
        MeasureGuideFragment fragment = new MeasureGuideFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeasureGuideBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (binding != null) {
            // The binding may be null if the view was never created, so the check avoids a crash.
            binding.guideFingerHr.clearAnimation();
        }
    }

    public interface GuideCallback {
        void onStartMeasure();

        void onClose();
    }
}
