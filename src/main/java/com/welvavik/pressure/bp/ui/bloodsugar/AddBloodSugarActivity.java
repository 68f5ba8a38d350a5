/*
 * Screen for adding or editing one blood sugar record, which arrives as a parcel in the Intent.
 * The slider reports values to onValueSelected, which clamps them and writes mg/dL onto the model,
 * while the unit and meal state come from shared AppSettings LiveData whose observers redraw the
 * value, level and state views. The chosen date and time live in five int fields and reach the
 * model only on save. Saving fills the model on the main thread, inserts it on a background thread
 * and plays a finish animation; when it ends, the result screen opens and this one closes.
 * Deleting removes rows by the record's recordTime.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodSugarBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoUtils;
import com.welvavik.pressure.bp.widget.BloodSugarValueView;
import com.welvavik.pressure.bp.worker.HeartRateWorker;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.manager.RewardInterstitialAdManager;
import com.vellaria.ad.util.AdLogger;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 血糖记录始终以 mg/dL 保存；以 mmol/L 输入时先乘以18 换算。
 */
public class AddBloodSugarActivity extends BaseActivity implements BloodSugarValueView.ValueListener {

    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";
    public static final String EXTRA_IS_EDIT = "KEY_IS_EDIT";
    public static final String EXTRA_FROM_SPLASH = "KEY_FROM_SPLASH";

    /**
     * In add mode onCreate writes timestamps onto the model, so callers must pass a non-null
     * model, as the history screen does with a new BsRecordModel.
     */
    public static void startForAdd(Context context, BsRecordModel model, boolean fromSplash) {
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        intent.putExtra(EXTRA_IS_EDIT, false);
        intent.putExtra(EXTRA_FROM_SPLASH, fromSplash);
        context.startActivity(intent);
    }

    /**
     * No splash flag is written, so onCreate reads it as false and back navigation works normally.
     */
    public static void startForEdit(Context context, BsRecordModel model) {
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        intent.putExtra(EXTRA_IS_EDIT, true);
        context.startActivity(intent);
    }

    private ActivityAddBloodSugarBinding binding;
    private BsRecordModel recordModel;
    /**
     * Picked date and time, seeded from dataChangesTime; month is zero-based, which is why
     * updateTimeUi adds 1.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private ArrayList<String> userTags = new ArrayList<>();
    private boolean isEdit = false;
    private Boolean fromSplash = false;

    @BloodSugarUnit
    private int unit = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBloodSugarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, true);

        recordModel = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);

        // A new record gets the current time both as recordTime, which deleteRecord later uses as
        // the key, and as the default displayed time.
        if (!isEdit) {
            long now = System.currentTimeMillis();
            recordModel.setRecordTime(now);
            recordModel.setDataChangesTime(now);

            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnTips.setVisibility(View.GONE);

        }

        // Opened from the splash flow, the back button is hidden and onBackPressed ignores back,
        // so saving is how this screen is left.
        if (fromSplash) {
            binding.btnBack.setVisibility(View.GONE);
            binding.viewHolder.setVisibility(View.VISIBLE);
        } else {
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.viewHolder.setVisibility(View.GONE);
        }

        int[] fields = DateUtils.getDateFields(recordModel.getDataChangesTime());
        year = fields[0];
        month = fields[1];
        day = fields[2];
        hour = fields[3];
        minute = fields[4];
        // LiveData delivers only once the activity is started, so initViews first draws with the
        // default unit 0, and these observers then redraw with the stored unit and state.
        AppSettings.getInstance().liveData.bsUnit().observe(this, this::onUnitChanged);
        AppSettings.getInstance().bloodSugarStore.getStateLiveData().observe(this, this::onStateChanged);
        initViews();
        // Shows a rate-limited interstitial under the tag "AddBS" and requests a reward ad in
        // advance.
        AdShowUtils.showInterstitialWithLimit(this, "AddBS");
        RewardInterstitialAdManager.getInstance().requestAd();
    }


    private void initViews() {
        // native
        binding.nativeView.setPredicate(this::isResumedState);
        // 返回
        binding.btnBack.setOnClickListener(this::onBackClick);
        // 保护
        if (recordModel == null) {
            finish();
        }

        binding.btnTips.setOnClickListener(this::onInfoClick);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        setupClickListeners();

        binding.btnSelectTime.setOnClickListener(this::onTimeClick);
        binding.btnSelectState.setOnClickListener(this::onStateClick);
        binding.btnAddRecord.setOnClickListener(this::onSaveClick);
        updateTimeUi();
        updateValueUi();
        updateStateUi();
    }
    /**
     * The unit buttons only write the setting; the screen follows through the observer in
     * onUnitChanged and not directly.
     */
    private void setupClickListeners() {
        binding.btnMg.setOnClickListener(AddBloodSugarActivity::onUnitMgdlClick);
        binding.btnMol.setOnClickListener(AddBloodSugarActivity::onUnitMmolClick);
    }


    private static void onUnitMgdlClick(View view) {
        AppSettings.getInstance().setBloodSugarUnit(0);
    }

    private static void onUnitMmolClick(View view) {
        AppSettings.getInstance().setBloodSugarUnit(1);
    }

    /**
     * Writes the picked state to the shared setting; onStateChanged then applies it to the record
     * and the views.
     */
    private static void selectUnit(int unit) {
        AppSettings.getInstance().setBloodSugarState(unit);
    }

    private void onStateClick(View view) {
        // The picker opens with the record's current state already selected.
        BsStateDialogPicker.show(recordModel.getState(), getSupportFragmentManager(), AddBloodSugarActivity::selectUnit);
    }

    /**
     * The stored mg/dL value does not change here; only its display and the slider scale follow
     * the new unit.
     */
    private void onUnitChanged(Integer unitValue) {
        this.unit = unitValue;
        updateUnitUi();

        updateValueUi();
    }

    private void onStateChanged(Integer state) {
        // -1 is the history filter's value for all states; a record needs a concrete state, so it
        // falls back to 0.
        if (state == -1) state = 0; // fallback
        recordModel.setState(state);
        updateStateUi();
        updateValueUi();
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onInfoClick(View view) {
        InfoDetailActivity.start(this, InfoUtils.getCateModelById(2002));
    }

    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void onDeleteConfirmed(int closeReason) {
        if (closeReason == CommonDialogFragment.BUTTON_CONFIRM) {
            // The delete runs in the background and the screen closes at once, without waiting for
            // it to finish.
            ThreadUtils.runInBackground(this::deleteRecord);
            finish();
        }
    }

    private void deleteRecord() {
        try {
            // Removes by recordTime, which stays fixed after creation; edits only change
            // dataChangesTime.
            AlarmRepository.getInstance().getRecordDao().deleteBsByTime(recordModel.getRecordTime());
            AdLogger.log("zzz the item deleted!!!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTimeClick(View view) {
        // The picker gets the current five fields and writes the chosen ones back; the model is
        // untouched until onSaveClick.
        TimeDialogPicker.show(new int[]{year, month, day, hour, minute}, getSupportFragmentManager(), new TimeDialogPicker.OnTimeSetListener() {
            @Override
            public void onTimeSet(int[] new_ymdhm) {
                AddBloodSugarActivity.this.year = new_ymdhm[0];
                AddBloodSugarActivity.this.month = new_ymdhm[1];
                AddBloodSugarActivity.this.day = new_ymdhm[2];
                AddBloodSugarActivity.this.hour = new_ymdhm[3];
                AddBloodSugarActivity.this.minute = new_ymdhm[4];

                updateTimeUi();
            }
        });
    }

    private void onSaveClick(View view) {
        // The first save marks hint 1 as shown, which stops onResume from playing the guide
        // animation again.
        if (AppSettings.shouldShowHint(this, 1)) {
            AppSettings.markHintShown(this, 1);
        }
        // Only dataChangesTime takes the picked time; recordTime is kept so an edited record keeps
        // its key.
        recordModel.setDataChangesTime(DateUtils.toMillis(year, month, day, hour, minute));
        // Tags are joined with commas, for example ["a", "b"] becomes "a,b", the format the
        // history adapters split again.
        StringBuilder tags = new StringBuilder();
        for (String userTag : userTags) {
            if (tags.length() > 0) {
                tags.append(",");
            }
            tags.append(userTag);
        }
        // In add mode the tag is always written, even as an empty string; in edit mode an empty
        // list keeps the record's existing tag.
        if (!isEdit || !userTags.isEmpty()) {
            recordModel.setUserTag(tags.toString());
        }
        binding.bsBar.setValue(recordModel.getBloodSugar(), unit == 0);
        // Every field is set above before the background insert starts, so the insert never sees a
        // half-filled model.
        ThreadUtils.runInBackground(this::saveRecord);

        playFinishAnimation();
    }

    private void saveRecord() {
        // 提前填充好了才开始异步线程存库
        if (recordModel != null) {
            AlarmRepository.getInstance().getRecordDao().insertBsRecords(recordModel);
        }
    }

    private void playFinishAnimation() {
        binding.lyFinishView.setVisibility(View.VISIBLE);
        // The listener is added before playback starts so the end callback cannot be missed; the
        // screen only navigates away once the animation has finished.
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);
                HeartRateWorker.schedule();
                AppSettings.recordSettings.saveState(AddBloodSugarActivity.this, 1);
                // The result screen gets the model as saved, with its mg/dL value and the picked
                // time.
                BloodSugarResultActivity.start(AddBloodSugarActivity.this, recordModel);
                finish();
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }

    private void updateUnitUi() {
        binding.btnMg.setSelected(unit == 0);
        binding.btnMol.setSelected(unit == 1);
        // The callback is set again on each unit change, and the bar is given the mg/dL value plus
        // whether it should show mg/dL.
        binding.bsBar.setCallback(this);
        binding.bsBar.setValue(recordModel.getBloodSugar(), unit == 0);
    }

    private void updateStateUi() {
        // The pair holds a drawable id first and a label second, which explains the two casts.
        Pair info = HealthLevelUtils.getBsStateInfo(this, recordModel.getState());
        binding.ivState.setImageResource((Integer) info.first);
        binding.tvState.setText((CharSequence) info.second);
        // Each state has its own value LiveData; removing this owner's observers from it first
        // stops repeated calls for the same state from stacking observers.
        LiveData<float[]> valueLiveData = AppSettings.getInstance().bloodSugarStore.getValueLiveData(recordModel.getState());
        valueLiveData.removeObservers(this);
        valueLiveData.observe(this, this::onDataChanged);
    }

    private void updateTimeUi() {
        // The year is cut to two digits with modulo 100, and the zero-based month is shifted by
        // one.
        binding.tvTime.setText(String.format(Locale.getDefault(), "%02d-%02d-%02d %02d:%02d", year % 100, month + 1, day, hour, minute));
    }

    private void updateValueUi() {
        // The level view gets the mg/dL value together with the unit flag; only the text beside it
        // is converted to mmol/L when unit is 1.
        binding.viewBsLevel.setLevel(recordModel.getState(), recordModel.getBloodSugar(), unit);
        // Shown with one decimal, so 126 mg/dL in mg/dL mode reads 126.0.
        binding.tvSugar.setText(String.format(Locale.getDefault(), "%.1f", unit == 0 ? recordModel.getBloodSugar() : UnitConverter.mgdlToMmol(recordModel.getBloodSugar())));
    }

    @Override
    public void onValueSelected(float value) {
        // mg/dL input is clamped to 18–630 with a toast. mmol/L input in 1–35 is multiplied by 18,
        // so 5.5 is stored as 99, while values outside that range are stored as 18 or 630, the
        // mg/dL bounds.
        if (unit == 0) {
            if (value < 18f) {
                Toast.makeText(this, getString(R.string.input_toast, "18.0 - 630.0 mg/dL"), Toast.LENGTH_SHORT).show();
                recordModel.setBloodSugar(18f);
            } else if (value > 630f) {
                Toast.makeText(this, getString(R.string.input_toast, "18.0 - 630.0 mg/dL"), Toast.LENGTH_SHORT).show();
                recordModel.setBloodSugar(630);
            } else {
                recordModel.setBloodSugar(value);
            }
        } else {
            if (value < 1f) {
                Toast.makeText(this, getString(R.string.input_toast, "1.0 - 35.0 mmol/l"), Toast.LENGTH_SHORT).show();
                recordModel.setBloodSugar(18f);
            } else if (value > 35f) {
                Toast.makeText(this, getString(R.string.input_toast, "1.0 - 35.0 mmol/l"), Toast.LENGTH_SHORT).show();
                recordModel.setBloodSugar(630);
            } else {
                recordModel.setBloodSugar(value * 18);
            }
        }
        updateValueUi();
    }

    /**
     * Fires when the values for the current state change, so the level view is redrawn with them.
     */
    private void onDataChanged(float[] data) {
        // data在这里是没用的，但是要传入
        updateValueUi();
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    public void onBackPressed() {
        if (!fromSplash) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Clearing the callback stops the slider from calling back into an activity that has
            // been destroyed.
            binding.bsBar.setCallback(null);
            binding.imgAddGuide.clearAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The guide animation plays on each resume until the first save marks the hint as
            // shown, and it is hidden 2 seconds later.
            if (AppSettings.shouldShowHint(this, 1)) {
                binding.imgAddGuide.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.translate_h);
                binding.imgAddGuide.startAnimation(anim);
                ThreadUtils.runDelayed(this::hideHintAnimation, 2000);
            }

            // Non-premium users get a fresh native ad 300 ms after each resume.
            if (binding != null && !AppSettings.isPremium(this)) {
                ThreadUtils.runDelayed(this::resetValueView, 300);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideHintAnimation() {
        if (binding == null) return;
        binding.imgAddGuide.clearAnimation();
        binding.imgAddGuide.setVisibility(View.GONE);
    }

    /**
     * Fetches a new native ad if the views are still bound.
     */
    private void resetValueView() {
        if (binding == null) return;
        binding.nativeView.fetchAd();
    }
}
