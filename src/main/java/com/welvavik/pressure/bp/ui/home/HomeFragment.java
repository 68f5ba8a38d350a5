/*
 * Renders the home dashboard: the latest blood pressure, blood sugar and weight, today's water and
 * steps, the last HRV report date, and a scan shortcut, and sends taps to the matching detail
 * screens. onCreateView creates the binding and the view model, then observeData subscribes to the
 * view model's LiveData and to the unit, goal and ad settings before it starts the loads. Nearly
 * every change calls updateSummary, which redraws all cards from the current LiveData values and
 * the unit flags. updateGuide first resets the blood-sugar guide overlay, the ad container and the
 * status bar, then shows the overlay when the guide is still due and no blood-sugar record exists.
 * It runs again on resume and whenever the fragment becomes visible.
 */
package com.welvavik.pressure.bp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentHomeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.scan.ScanMainActivity;
import com.welvavik.pressure.bp.ui.step.StepActivity;
import com.welvavik.pressure.bp.ui.step.StepManager;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.welvavik.sugar.monitor.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;

public class HomeFragment extends BaseFragment {

    /**
     * Set in onCreateView; updateSummary, updateGuide and updateHrvDate return early while it is
     * null.
     */
    private FragmentHomeBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private HomeViewModel viewModel;

    /**
     * Each unit flag is true when its setting equals 0 (mg/dL, kg, ml), and its onXxxUnitChanged
     * handler sets it before redrawing.
     */
    private boolean mgDlUnit = true;
    private boolean kgUnit = true;
    private boolean mlUnit = true;
    /**
     * True until a scan count above zero arrives; onScanClick uses it to choose which scan screen
     * to open.
     */
    private boolean firstScan = true;

    /**
     * Set only by newInstance, so it stays null for a fragment created any other way, and
     * onMeasureClick checks it first.
     */
    private Callback callback;

    /**
     * The host implements this; startMeasure runs when the heart-rate button is tapped.
     */
    public interface Callback {
        void startMeasure();

        void onFinished();
    }

    /**
     * Starts false and is set by onBsChanged to true only when there is no blood-sugar record, so
     * the guide cannot show before that result arrives.
     */
    private boolean showGuide = false;

    /**
     * The observers are bound to the fragment's lifecycle, so values reach them only while it is
     * started. They are registered before the loads so that no result is missed.
     */
    private void observeData() {
        viewModel.getHrvRecord().observe(this, this::updateHrvDate);

        viewModel.getBpRecord().observe(this, this::onBpChanged);
        viewModel.getBsRecord().observe(this, this::onBsChanged);
        viewModel.getBmiRecord().observe(this, this::onBmiChanged);
        viewModel.getWaterList().observe(this, this::onWaterChanged);
        viewModel.getStepInfo().observe(this, this::onStepChanged);
        viewModel.getScanCount().observe(this, this::onScanCountChanged);


        // Settings LiveData also feeds the current unit and goal values to these handlers, and
        // each of them redraws the summary.
        AppSettings.getInstance().liveData.bsUnit().observe(this, this::onBsUnitChanged);
        AppSettings.getInstance().liveData.weightUnit().observe(this, this::onWeightUnitChanged);
        AppSettings.getInstance().liveData.waterUnit().observe(this, this::onWaterUnitChanged);
        AppSettings.getInstance().liveData.waterGoal().observe(this, this::onWaterGoalChanged);
        AppSettings.getInstance().liveData.stepGoal().observe(this, this::onStepGoalChanged);
        AppSettings.getInstance().liveData.adState().observe(this, this::onFabVisibilityChanged);


        // Each load starts an asynchronous query whose result comes back through the view model's
        // LiveData to the observers above.
        viewModel.loadRecords();
        viewModel.loadStepInfo();
        viewModel.loadWater();
        viewModel.loadScanCount();


    }

    /**
     * Every card is redrawn from the current values, not only the one that changed, so any single
     * observer keeps the whole screen consistent with the unit flags and goals.
     */
    private void updateSummary() {
        if (binding == null) return;

        binding.tvBpUnit.setText(R.string.mmhg);
        binding.tvBsUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvWbUnit.setText(kgUnit ? "KG" : "LBS");


        BpRecordModel bpRecord = viewModel.getBpRecord().getValue();
        if (bpRecord != null) {
            binding.tvBpValue.setText(String.format(Locale.getDefault(), "%d/%d", bpRecord.getSystolic(), bpRecord.getDiastolic()));
        } else {
            binding.tvBpValue.setText("--/--");
        }


        BsRecordModel bsRecord = viewModel.getBsRecord().getValue();
        if (bsRecord != null) {
            // The stored value is treated as mg/dL and converted only when the mmol/L unit is
            // selected.
            binding.tvBsValue.setText(String.format(Locale.getDefault(), "%.1f", mgDlUnit ? bsRecord.getBloodSugar() : UnitConverter.mgdlToMmol(bsRecord.getBloodSugar())));
        } else {
            binding.tvBsValue.setText("--");
        }


        BmiRecordModel bmiRecord = viewModel.getBmiRecord().getValue();
        if (bmiRecord != null) {
            binding.tvWbValue.setText(String.format(Locale.getDefault(), "%.1f", kgUnit ? bmiRecord.getWeight() : UnitConverter.kgToLb(bmiRecord.getWeight())));
        } else {
            binding.tvWbValue.setText("--");
        }


        // The water goal is read directly from settings here, so onWaterGoalChanged only needs to
        // trigger a redraw.
        List<WaterModel> waterList = viewModel.getWaterList().getValue();
        float waterGoal = AppSettings.getWaterGoal(getContext());

        if (waterList != null) {
            float sum = 0;
            // Example: cups of 250 and 500 ml with a 2000 ml goal give sum 750, the text "750",
            // the unit "/2000ml" and a progress of round(37.5) = 38.
            for (WaterModel w : waterList) sum += w.getCupVol();
            binding.tvWtValue.setText(String.format(Locale.getDefault(), "%.0f", mlUnit ? sum : UnitConverter.mlToOz(sum)));
            binding.tvWtUnit.setText(String.format(Locale.getDefault(), mlUnit ? "/%.0fml" : "/%.0foz", mlUnit ? waterGoal : UnitConverter.mlToOz(waterGoal)));
            binding.progressBarWt.setProgress(Math.round(sum * 100 / waterGoal));
        } else {
            // Before the water list loads, the card shows 0 against the goal in the selected unit.
            binding.tvWtValue.setText(String.format(Locale.getDefault(), "%d", 0));
            binding.tvWtUnit.setText(String.format(Locale.getDefault(), mlUnit ? "/%.0fml" : "/%.0foz", !mlUnit ? UnitConverter.mlToOz(waterGoal) : waterGoal));
            binding.progressBarWt.setProgress(0);
        }


        StepInfo stepInfo = viewModel.getStepInfo().getValue();

        // Below Android 10 the view model always reports no permission, so the step card shows
        // placeholders there.
        if (!viewModel.isActivityRecognitionGranted(getActivity())) {
            // 没有权限
            binding.tvScValue.setText("---");
            binding.tvScUnit.setText("/----");
            binding.progressBarSc.setProgress(0);
        } else {
            // With the grant, steps are counted from the start (StepManager starts only once).
            StepManager.getInstance().start(getContext());
            int stepGoal = AppSettings.getStepGoal(getContext());
            if (stepInfo != null) {
                binding.tvScValue.setText(String.format(Locale.getDefault(), "%d", stepInfo.getSteps()));
                binding.tvScUnit.setText(String.format(Locale.getDefault(), "/%d", stepGoal));
                // Integer division truncates: 4567 steps with a goal of 10000 gives 456700 / 10000
                // = 45.
                binding.progressBarSc.setProgress(stepInfo.getSteps() * 100 / stepGoal);
            } else {
                binding.tvScValue.setText(String.format(Locale.getDefault(), "%d", 0));
                binding.tvScUnit.setText(String.format(Locale.getDefault(), "/%d", stepGoal));
                binding.progressBarSc.setProgress(0);
            }
        }

    }

    /**
     * Every call first puts the screen into its no-guide state, so showing or hiding the guide
     * depends only on the current flags and never on the previous call.
     */
    private void updateGuide() {
        if (binding == null) return;
        binding.lyGuideBase.setVisibility(View.GONE);
        binding.guideViewMask.setVisibility(View.GONE);
        binding.guideFingerBs.clearAnimation();
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            // The ad container shows unless the guide mask is up, and the status bar color
            // switches with the mask. Both are reset here and changed again if the guide is shown.
            activity.setAdContainerVisible(true);
        }
        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
        // Both conditions must hold: guide 1 must still be needed according to settings, and no
        // blood-sugar record must exist.
        if (AppSettings.needsGuide(getContext(), 1) && showGuide) {
            binding.lyGuideBase.setVisibility(View.VISIBLE);
            binding.guideViewMask.setVisibility(View.VISIBLE);
            if (activity != null) {
                activity.setAdContainerVisible(false);
            }
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.transparent_black_60p);
            binding.guideBtnBloodSugar.setVisibility(View.VISIBLE);
            binding.guideBubbleBs.setVisibility(View.VISIBLE);
            binding.guideFingerBs.setVisibility(View.VISIBLE);
            // setAnimation attaches the floating finger animation; the reset above, the guide
            // button and onDestroy stop it with clearAnimation.
            binding.guideFingerBs.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        }
    }

    private void onInitViews() {
    }

    /**
     * Formats the HRV record's change timestamp with the pattern "MMM dd,yyyy", or shows "--" when
     * there is no record.
     */
    private void updateHrvDate(HrvRecordModel model) {
        if (binding == null) return;
        if (model != null) {
            binding.tvLastReportTime.setText(DateUtils.formatTimestamp(model.getDataChangesTime(), "MMM dd,yyyy"));
        } else {
            binding.tvLastReportTime.setText("--");
        }
    }

    private void onBpChanged(BpRecordModel bpRecord) {
        updateSummary();
    }

    private void onBsChanged(BsRecordModel bsRecord) {
        updateSummary();
        // Set before updateGuide so the overlay follows the newest blood-sugar result; once a
        // record exists, the guide is hidden.
        showGuide = bsRecord == null;
        updateGuide();
    }

    private void onBmiChanged(BmiRecordModel bmiRecord) {
        updateSummary();
    }

    private void onWaterChanged(List<WaterModel> waters) {
        updateSummary();
    }

    private void onStepChanged(StepInfo steps) {
        updateSummary();
    }

    private void onScanCountChanged(Integer count) {
        if (count > 0) {
            firstScan = false;
        } else {
            firstScan = true;
        }
    }


    private void onBsUnitChanged(Integer unit) {
        // 0 selects mg/dL; any other value selects mmol/L.
        mgDlUnit = unit == 0;
        updateSummary();
    }

    private void onWeightUnitChanged(Integer unit) {
        kgUnit = unit == 0;
        updateSummary();
    }

    private void onWaterUnitChanged(Integer unit) {
        mlUnit = unit == 0;
        updateSummary();
    }

    private void onWaterGoalChanged(Float goal) {
        updateSummary();
    }

    private void onStepGoalChanged(Integer goal) {
        updateSummary();
    }


    /**
     * 0 shows the ad container. Any other value makes it INVISIBLE, which hides it but keeps its
     * layout space.
     */
    private void onFabVisibilityChanged(Integer visibility) {
        if (visibility == 0) {
            binding.adRectContainer.setVisibility(View.VISIBLE);
        } else {
            binding.adRectContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void onBloodPressureClick(View v) {
        BloodPressureDetailActivity.start(getActivity());
        AnalyticsUtils.logEvent("ClickHomeBloodPressure");
    }

    private void onMeasureClick(View v) {
        if (callback != null) {
            callback.startMeasure();
        }
        AnalyticsUtils.logEvent("ClickHomeMeasure");
    }

    private void onHrHistoryClick(View v) {
        MeasureHistoryActivity.start(getActivity());
        AnalyticsUtils.logEvent("HrHistoryClick");
    }

    private void onBloodSugarClick(View v) {
        BloodSugarDetailActivity.start(getActivity());
        AnalyticsUtils.logEvent("ClickHomeBloodSugar");
    }

    private void onWeightBmiClick(View v) {
        WeightBmiDetailActivity.start(getActivity());
        AnalyticsUtils.logEvent("ClickHomeWeightBmi");
    }

    private void onWaterClick(View v) {
        WaterActivity.start(getActivity());
        AnalyticsUtils.logEvent("ClickHomeWaterTracker");
    }

    private void onStepClick(View v) {
        StepActivity.start(getActivity());
        AnalyticsUtils.logEvent("ClickHomeStepCounter");
    }

    private void onAiDoctorClick(View v) {
        AiDoctorActivity.start(getActivity());
        AnalyticsUtils.logEvent("ClickHomeAiDoctor");
    }

    /**
     * Users with no scans go to ScanActivity; everyone else goes to ScanMainActivity.
     */
    private void onScanClick(View v) {
        if (firstScan) {
            ScanActivity.start(getActivity());
        } else {
            ScanMainActivity.start(getActivity());
        }
        AnalyticsUtils.logEvent("ClickHomeScanner");
    }

    /**
     * The callback is stored in a field, not in the fragment arguments.
     */
    public static HomeFragment newInstance(Callback callback) {
        HomeFragment fragment = new HomeFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        observeData();

        binding.btnBloodPressure.setOnClickListener(this::onBloodPressureClick);
        binding.btnHeartRate.setOnClickListener(this::onMeasureClick);
        binding.lyLastReport.setOnClickListener(this::onHrHistoryClick);

        binding.btnBloodSugar.setOnClickListener(this::onBloodSugarClick);
        binding.btnWeightBmi.setOnClickListener(this::onWeightBmiClick);
        binding.btnWaterTracker.setOnClickListener(this::onWaterClick);

        binding.btnStepCounter.setOnClickListener(this::onStepClick);
        // The step card is removed from the layout when the device has no step sensor.
        if (StepManager.getInstance().isStepSensorAvailable(getContext())) {
            binding.btnStepCounter.setVisibility(View.VISIBLE);
        } else {
            binding.btnStepCounter.setVisibility(View.GONE);
        }

        binding.btnAiDoctor.setOnClickListener(this::onAiDoctorClick);
        binding.btnScanner.setOnClickListener(this::onScanClick);

        binding.progressBarSc.setEnabled(false);
        binding.progressBarWt.setEnabled(false);

        onInitViews();

        // Opens blood-sugar detail, records guide 1 as shown in settings and stops the finger
        // animation.
        binding.guideBtnBloodSugar.setOnClickListener(v -> {
            BloodSugarDetailActivity.start(getActivity());
            AnalyticsUtils.logEvent("GuideStepClickBloodSugar");
            AppSettings.markGuideShown(getContext(), 1);
            binding.guideFingerBs.clearAnimation();
        });
        // On first creation showGuide is still false, so this applies the hidden-guide state until
        // the blood-sugar result arrives.
        updateGuide();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing ends any subscriptions held in the composite; clearing the animation stops the
        // finger float on the view.
        disposables.dispose();
        if (binding != null) {
            binding.guideFingerBs.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
            updateGuide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isHidden check keeps a hidden home fragment from overriding the status bar of the
        // fragment on screen when the activity resumes.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
            updateGuide();
        }
    }
}
