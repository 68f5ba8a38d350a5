/*
 * Edits one blood pressure record passed in through the intent, either a new one or an existing
 * one. onCreate stamps new records with the current time and loads the date into the date view.
 * setupListeners then loads the tags, builds the three number pickers and wires the buttons.
 * Picker changes write straight into the record and refresh the level view. On save the record is
 * checked, its chosen time and joined tags are written, and it is stored on a background thread. A
 * success animation then opens the result screen and closes this one; deletion goes through a
 * confirm dialog.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceUtils;
import com.welvavik.pressure.bp.common.utils.VibrationHelper;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodPressureBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoUtils;
import com.welvavik.pressure.bp.worker.HeartRateWorker;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.manager.RewardInterstitialAdManager;
import com.vellaria.ad.util.AdLogger;

import java.util.ArrayList;
import java.util.Arrays;

public class AddBloodPressureActivity extends BaseActivity {

    public static final String recordModelKey = "KEY_RECORD_MODEL";
    public static final String isEditKey = "KEY_IS_EDIT";
    private ActivityAddBloodPressureBinding binding;
    /**
     * Record read from the intent. Every picker, tag and time change writes into it, and it is
     * what gets stored or deleted.
     */
    private BpRecordModel record;
    private boolean isEdit = false;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Tag texts. They are stored in the record as one comma-joined string.
     */
    private ArrayList<String> tags = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddBloodPressureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        // get the record
        record = getIntent().getParcelableExtra(recordModelKey);

        isEdit = getIntent().getBooleanExtra(isEditKey, false);

        // A new record gets the current time as its recordTime, which deleteBpByTime later uses as
        // its key. It also gets it as its dataChangesTime, which seeds the date view. An edited
        // record keeps both values.
        if (!isEdit) {
            long now = System.currentTimeMillis();
            record.setRecordTime(now);
            record.setDataChangesTime(now);
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnTips.setVisibility(View.GONE);
        }

        // time
        int[] date = DateUtils.getDateFields(record.getDataChangesTime());
        // getDateFields splits dataChangesTime into year, month, day, hour and minute, in that
        // index order.
        year = date[0];
        month = date[1];
        day = date[2];
        hour = date[3];
        minute = date[4];
        binding.dateTimeView.setDateTime(year, month, day, hour, minute);

        setupListeners();

        AdShowUtils.showInterstitialWithLimit(this, "AddBP");

        // load ad beforehand
        RewardInterstitialAdManager.getInstance().requestAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // While the hint of id 0 is pending, the guide arrow animates for 2000 ms and is then
            // hidden. onSaveClicked marks it shown under the same condition.
            if (AppSettings.shouldShowHint(this, 0)) {
                binding.imgAddGuide.setVisibility(View.VISIBLE);
                Animation animShow = AnimationUtils.loadAnimation(this, R.anim.translate_v);
                binding.imgAddGuide.startAnimation(animShow);

                ThreadUtils.runDelayed(this::hideHint, 2000L);
            }
            // Non-premium users have the native ad fetched 300 ms later through showHint.
            if (binding != null && !AppSettings.isPremium(this)) {
                ThreadUtils.runDelayed(this::showHint, 300L);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Example: a stored tag string "X,Y" where only Y is in the state_time array becomes tags [Y].
     * Despite its name, stateList collects the tags not found in the array, and removeAll drops
     * them. With no record or an empty tag string, the current tags list is filtered instead.
     */
    private void loadTags() {
        if (record != null && !TextUtils.isEmpty(record.getUserTag())) {
            String text = record.getUserTag();
            String[] textArray = text.split(",");

            // create array from items
            tags = new ArrayList<>();
            tags.addAll(Arrays.asList(textArray));
        }

        // keep only the tags that are state time values
        String[] stateArray = getResources().getStringArray(R.array.state_time);
        // tempStateArray is an element-by-element copy, so comparing against it gives the same
        // result as comparing against stateArray.
        String[] tempStateArray = new String[stateArray.length];

        // duplicate a temp state array
        for (int i = 0; i < stateArray.length; i++) {
            tempStateArray[i] = stateArray[i];
        }

        ArrayList<String> stateList = new ArrayList<>();
        for (String string : tags) {
            boolean isState = false;
            for (int i = 0; i < stateArray.length; i++) {
                if (string.equals(tempStateArray[i])) {
                    isState = true;
                    break;
                }
            }

            if (!isState) {
                stateList.add(string);
            }
        }

        tags.removeAll(stateList);

        updateTagsText();
    }

    private void setupListeners() {
        // Gives the native ad view a way to ask whether this activity is currently resumed.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClicked);
        if (record == null) {
            finish();
        }

        binding.btnTips.setOnClickListener(this::onInfoClicked);

        binding.btnDelete.setOnClickListener(this::showDeleteDialog);

        loadTags();

        setupPickers();

        binding.btnSelectNote.setOnClickListener(this::showTagPicker);
        binding.btnAddRecord.setOnClickListener(this::onSaveClicked);

        updateBpDisplay();
        updateTagsText();
    }

    //*************picker listener*****/
    private void onSystolicChanged(
            NumberPickerView picker,
            int oldVal,
            int newVal) {
        // Writes the settled picker value into the record and redraws the level view. The
        // scrolling listeners below only vibrate and change nothing.
        record.setSystolic(newVal);
        updateBpDisplay();
    }

    private void onDiastolicChanged(
            NumberPickerView picker,
            int oldVal,
            int newVal) {

        record.setDiastolic(newVal);
        updateBpDisplay();
    }


    private void onPulseChanged(
            NumberPickerView picker,
            int oldVal,
            int newVal) {
        record.setPulse(newVal);
        updateBpDisplay();
    }

    /**
     * Called while a picker is still scrolling, giving a short vibration each time.
     */
    private static void onSystolicScrolling(NumberPickerView picker, int oldVal, int newVal) {
        VibrationHelper.vibrate(20L);
    }

    private static void onDiastolicScrolling(NumberPickerView picker, int oldVal, int newVal) {
        VibrationHelper.vibrate(20L);
    }

    private static void onPulseScrolling(NumberPickerView picker, int oldVal, int newVal) {
        VibrationHelper.vibrate(20L);
    }
    //*****************************/

    private boolean isResumedState() {
        // True only while the lifecycle is exactly RESUMED, not merely started.
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onInfoClicked(View view) {
        InfoDetailActivity.start(this, InfoUtils.getCateModelById(1005));
    }

    private void deleteRecord() {
        try {
            // The record is identified by its recordTime alone. Any exception is printed and
            // swallowed.
            AlarmRepository.getInstance().getRecordDao().deleteBpByTime(record.getRecordTime());
            AdLogger.log("zzz the item deleted!!!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int btn) {

        // Any button other than confirm leaves the record in place.
        if (btn != CommonDialogFragment.BUTTON_CONFIRM) {
            return;
        }

        // The delete runs off the main thread, and the screen finishes at once without waiting for
        // it.
        ThreadUtils.runInBackground(this::deleteRecord);
        finish();
    }

    private void showDeleteDialog(View view) {

        CommonDialogFragment fragment = CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed);
        fragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Raw ArrayList from the picker. A null result keeps the current tags; otherwise they are
     * replaced wholesale.
     */
    private void onTagsPicked(ArrayList tags) {
        if (tags != null) {
            this.tags.clear();
            this.tags.addAll(tags);
            updateTagsText();
        }
    }

    private void showTagPicker(View view) {
        // The picker receives the current tags list itself along with this callback.
        NoteDialogPicker.show(getSupportFragmentManager(), 0, tags, this::onTagsPicked);
    }

    /**
     * Runs on a background thread, started from onSaveClicked.
     */
    private void saveRecord() {
        if (record != null) {
            AlarmRepository.getInstance().getRecordDao().insertBpRecords(record);
        }
    }

    private void onSaveClicked(View view) {
        // Saving counts as having seen the hint of id 0, even when the values then fail the check
        // below.
        if (AppSettings.shouldShowHint(this, 0)) {
            AppSettings.markHintShown(this, 0);
        }
        int systolic = record.getSystolic();
        int diastolic = record.getDiastolic();
        // Example: 120 over 80 passes, while 80 over 80 or 70 over 90 shows the tip and saves
        // nothing.
        if (systolic <= diastolic) {
            // invalid
            Toast.makeText(this, R.string.add_bp_tip, Toast.LENGTH_SHORT).show();
            return;
        }

        // time
        int[] dateFields = binding.dateTimeView.getDateTime();
        year = dateFields[0];
        month = dateFields[1];
        day = dateFields[2];
        hour = dateFields[3];
        minute = dateFields[4];

        // save date time
        record.setDataChangesTime(DateUtils.toMillis(year, month, day, hour, minute));


        // tags
        StringBuilder stringBuilder = new StringBuilder();
        // Example: tags [A, B] become "A,B", and an empty list stores an empty string.
        for (String string : tags) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(string);
        }
        record.setUserTag(stringBuilder.toString());

        // The insert runs in the background while the success animation plays. Nothing waits for
        // it before the result screen opens.
        ThreadUtils.runInBackground(this::saveRecord);

        showSuccessAnimation();
    }

    private void hideHint() {
        if (binding == null) {
            return;
        }

        binding.imgAddGuide.clearAnimation();
        binding.imgAddGuide.setVisibility(View.GONE);
    }

    private void showHint() {
        if (binding == null) {
            return;
        }

        binding.nativeView.fetchAd();
    }

    /**
     * The listener is attached before playback so the end of the animation is caught. At the end
     * the overlay hides, HeartRateWorker is scheduled, the record state is reset to 0, and the
     * result screen opens for this record before this activity finishes.
     */
    private void showSuccessAnimation() {
        binding.lyFinishView.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);

                HeartRateWorker.schedule();

                // reset the state
                AppSettings.recordSettings.saveState(AddBloodPressureActivity.this, 0);

                // show record item detail
                BloodPressureResultActivity.start(AddBloodPressureActivity.this, record);

                finish();
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }

    /**
     * Both starters pass the record as a Parcelable extra; only the edit flag differs.
     */
    public static void startForNew(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, AddBloodPressureActivity.class);
        intent.putExtra(recordModelKey, record);
        intent.putExtra(isEditKey, false);

        context.startActivity(intent);
    }

    public static void startForEdit(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, AddBloodPressureActivity.class);
        intent.putExtra(recordModelKey, record);
        intent.putExtra(isEditKey, true);

        context.startActivity(intent);
    }

    private void updateBpDisplay() {
        binding.viewBpLevel.setValues(record.getSystolic(), record.getDiastolic());
    }

    private void updateTagsText() {
        if (tags == null || tags.isEmpty()) {
            binding.tvNote.setText(R.string.note);
        } else {
            // The quantity string picks the form for the tag count, and the count is also its
            // format argument.
            String text = getResources().getQuantityString(R.plurals.num_notes, tags.size(), tags.size());
            binding.tvNote.setText(text);
        }
    }


    private void setupPickers() {
        NumberPickerView[] pickers = new NumberPickerView[]{binding.npViewS, binding.npViewD, binding.npViewP};
        // Defaults are used only when there is no record: systolic 100, diastolic 75, pulse 70.
        int[] values = new int[]{100, 75, 70};
        if (record != null) {
            values[0] = record.getSystolic();
            values[1] = record.getDiastolic();
            values[2] = record.getPulse();
        }

        try {

            for (int i = 0; i < pickers.length; i++) {
                NumberPickerView picker = pickers[i];
                picker.setContentTextTypeface(TypefaceUtils.getNunitoExtraBold());
                picker.postInvalidate();

                // Systolic and diastolic offer 281 values, 20 to 300, and pulse offers 181, 20 to
                // 200. Entry k shows k + 20, so the displayed text matches the value between min
                // and max; a value of 120, for example, is entry 100.
                int size = i == 2 ? 181 : 281;
                String[] contents = new String[size];
                for (int k = 0; k < size; k++) {
                    contents[k] = String.valueOf(k + 20);
                }
                picker.setDisplayedValues(contents);
                picker.setMinValue(20);
                picker.setMaxValue(20 + size - 1);

                // A record value is passed to setValue as it is. An exception anywhere in this
                // loop is printed, and the remaining pickers are skipped.
                picker.setValue(values[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //*******setup listeners*********/
        binding.npViewS.setOnValueChangedListener(this::onSystolicChanged);
        binding.npViewD.setOnValueChangedListener(this::onDiastolicChanged);
        binding.npViewP.setOnValueChangedListener(this::onPulseChanged);

        binding.npViewS.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onSystolicScrolling);
        binding.npViewD.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onDiastolicScrolling);
        binding.npViewP.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onPulseScrolling);


    }

}
