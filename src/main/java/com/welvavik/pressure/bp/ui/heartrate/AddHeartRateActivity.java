package com.welvavik.pressure.bp.ui.heartrate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodPressureBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.history.ResultSections;
import com.welvavik.sugar.monitor.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Adds a heart rate record by hand, or edits one, on the blood pressure add screen's layout with
 * only its pulse picker. EXTRA_IS_EDIT tells an existing record from a new one.
 */
public class AddHeartRateActivity extends BaseActivity {

    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";
    public static final String EXTRA_IS_EDIT = "KEY_IS_EDIT";

    private ActivityAddBloodPressureBinding binding;
    private HrRecordModel record;
    private boolean isEdit;
    private final ArrayList<String> tags = new ArrayList<>();

    public static void startForAdd(Context context, HrRecordModel record) {
        start(context, record, false);
    }

    public static void startForEdit(Context context, HrRecordModel record) {
        start(context, record, true);
    }

    private static void start(Context context, HrRecordModel record, boolean isEdit) {
        Intent intent = new Intent(context, AddHeartRateActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, record);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBloodPressureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        record = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        if (record == null) {
            finish();
            return;
        }
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        if (!isEdit) {
            record.setBpm(70);
        }
        binding.tvTitle.setText(isEdit ? R.string.edit_record : R.string.new_record);
        binding.btnDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // An edit keeps the record's time.
        binding.lySelectTime.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        binding.viewBpLevel.setVisibility(View.GONE);
        binding.btnTips.setVisibility(View.GONE);
        ((View) binding.npViewS.getParent()).setVisibility(View.GONE);
        ((View) binding.npViewD.getParent()).setVisibility(View.GONE);
        binding.nativeView.setVisibility(View.GONE);

        // Entry k shows k + 20, from 20 to 200 bpm.
        String[] contents = new String[181];
        for (int k = 0; k < contents.length; k++) {
            contents[k] = String.valueOf(k + 20);
        }
        binding.npViewP.setDisplayedValues(contents);
        binding.npViewP.setMinValue(20);
        binding.npViewP.setMaxValue(200);
        binding.npViewP.setValue(record.getBpm());
        binding.npViewP.setOnValueChangedListener((picker, oldVal, newVal) -> record.setBpm(newVal));

        if (!TextUtils.isEmpty(record.getUserTag())) {
            tags.addAll(Arrays.asList(record.getUserTag().split(",")));
        }
        updateTagsText();

        binding.btnBack.setOnClickListener(v -> finish());
        ResultSections.setupDelete(this, binding.btnDelete, record,
                recordTime -> AlarmRepository.getInstance().getRecordDao().deleteHrByTime(recordTime));
        binding.btnSelectNote.setOnClickListener(v -> NoteDialogPicker.show(getSupportFragmentManager(), 2, tags, this::onTagsPicked));
        binding.btnAddRecord.setOnClickListener(this::onSaveClicked);
    }

    private void onTagsPicked(ArrayList<String> picked) {
        if (picked != null) {
            tags.clear();
            tags.addAll(picked);
            updateTagsText();
        }
    }

    private void updateTagsText() {
        if (tags.isEmpty()) {
            binding.tvNote.setText(R.string.note);
        } else {
            binding.tvNote.setText(getResources().getQuantityString(R.plurals.num_notes, tags.size(), tags.size()));
        }
    }

    /**
     * A new record takes the picked time as its change time and now as its record time. The save
     * runs off the main thread while the finish animation plays; the result screen follows.
     */
    private void onSaveClicked(View view) {
        if (!isEdit) {
            int[] fields = binding.dateTimeView.getDateTime();
            record.setRecordTime(System.currentTimeMillis());
            record.setDataChangesTime(DateUtils.toMillis(fields[0], fields[1], fields[2], fields[3], fields[4]));
        }
        record.setUserTag(TextUtils.join(",", tags));
        ThreadUtils.runInBackground(() -> AlarmRepository.getInstance().getRecordDao().insertHrRecords(record));

        binding.lyFinishView.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.lyFinishView.setVisibility(View.GONE);
                HeartRateResultActivity.start(AddHeartRateActivity.this, record);
                finish();
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }
}
