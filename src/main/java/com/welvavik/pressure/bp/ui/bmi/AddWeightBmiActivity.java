/*
 * Screen for adding or editing one BMI record that arrives as a parcelable extra. onCreate reads
 * the record and the edit flag, stamps a new record with the current time, seeds the date-time
 * picker, subscribes to the weight and height unit settings and wires the views. The weight,
 * height and note pickers write back into the record and refresh the display. Saving copies the
 * picker time and the comma-joined notes into the record, inserts it on a background thread, and
 * plays a finish animation whose end opens the result screen and closes this one. Deleting removes
 * the stored record matched by its record time.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityAddWeightBmiBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BodyHeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.BodyWeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.manager.RewardInterstitialAdManager;
import com.vellaria.ad.util.AdLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class AddWeightBmiActivity extends BaseActivity {
    /**
     * Extra keys read in onCreate; startForAdd and startForEdit fill them.
     */
    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";
    public static final String EXTRA_IS_EDIT = "KEY_IS_EDIT";

    private ActivityAddWeightBmiBinding binding;
    private BmiRecordModel record;

    /**
     * Date-time fields in the order DateUtils.getDateFields returns them: year, month, day, hour,
     * minute. onCreate fills them from the record and saveRecord refills them from the picker.
     */
    private int recordYear;
    private int recordMonth;
    private int recordDay;
    private int recordHour;
    private int recordMinute;

    /**
     * Selected note tags. loadUserTags may replace this list and setNotes refills it in place;
     * saveRecord joins it with commas into the record's user tag.
     */
    private ArrayList<String> notes = new ArrayList<>();

    private boolean isEdit = false;

    /**
     * 0 shows the stored weight as kilograms; any other value shows it converted with kgToLb. The
     * settings observer updates it.
     */
    @BodyWeightUnit
    private int weightUnit = 0;

    /**
     * 0 shows the stored height as centimetres; any other value shows it converted with cmToFoot.
     * The settings observer updates it.
     */
    @BodyHeightUnit
    private int heightUnit = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddWeightBmiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this,true);

        record = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT,false);

        // A new record gets the current time both as its record time, which deleteRecord later
        // uses as the lookup key, and as its data-changes time, which seeds the picker.
        if (!isEdit){
            long now = System.currentTimeMillis();
            record.setRecordTime(now);
            record.setDataChangesTime(now);
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.newRecordHint.setVisibility(View.VISIBLE);
        }else {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.newRecordHint.setVisibility(View.GONE);
        }

        // The picker is seeded from the data-changes time rather than the record time, so an
        // edited record shows the time last saved for it.
        int[] dataTimeFields = DateUtils.getDateFields(record.getDataChangesTime());
        recordYear = dataTimeFields[0];
        recordMonth = dataTimeFields[1];
        recordDay = dataTimeFields[2];
        recordHour = dataTimeFields[3];
        recordMinute = dataTimeFields[4];
        binding.dateTimePicker.setDateTime(recordYear, recordMonth, recordDay, recordHour, recordMinute);

        // LiveData delivers the current unit once the activity is started, so these callbacks
        // first run after initViews and set the unit labels; later setting changes redraw the
        // values.
        AppSettings.getInstance().liveData.weightUnit().observe(this, integer -> onWeightUnitChanged(integer));
        AppSettings.getInstance().liveData.heightUnit().observe(this, integer -> onHeightUnitChanged(integer));

        initViews();

        AdShowUtils.showInterstitialWithLimit(this, "AddBMI");

        RewardInterstitialAdManager.getInstance().requestAd();
    }

    private void initViews() {
        // The ad view is given the resumed-state check as its predicate.
        binding.adView.setPredicate(this::isResumedState);

        binding.btnBack.setOnClickListener(this::onBackClick);

        if (record == null){
            finish();
        }

        binding.newRecordHint.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::confirmDelete);

        // Tags are loaded before updateNotesText runs at the end of setup, so the note label
        // counts the kept tags.
        loadUserTags();

        bindWeightHeightClicks();

        binding.btnNote.setOnClickListener(this::showNotePicker);

        binding.btnSave.setOnClickListener(this::saveRecord);
        binding.btnUserProfile.setOnClickListener(this::showUserProfile);

        updateProfileLabels();
        updateDisplayValues();

        onSetupComplete();

        updateNotesText();
    }
    /**
     * Opens the weight dialog at the record's stored weight. The chosen value is written back, and
     * weight, height and the BMI gauge are redrawn.
     */
    private void showWeightPicker(View view) {
        BodyWeightDialogPicker.show(getSupportFragmentManager(), record.getWeight(), new BodyWeightDialogPicker.OnWeightChangedListener() {
            @Override
            public void onWeightChanged(float weight) {
                record.setWeight(weight);
                updateDisplayValues();
            }
        });
    }

    private void showHeightPicker(View view) {
        BodyHeightDialogPicker.showPicker(getSupportFragmentManager(), record.getHeight(), new BodyHeightDialogPicker.OnHeightChangedListener() {
            @Override
            public void onHeightConfirmed(float height) {
                record.setHeight(height);
                updateDisplayValues();
            }
        });
    }

    private void saveRecord(View view) {
        // The value 3 is also passed to recordSettings.saveState and NoteDialogPicker. Keep all
        // three in step.
        if (AppSettings.shouldShowHint(this, 3)) {
            AppSettings.markHintShown(this, 3);
        }

        // The picker's current fields replace those loaded in onCreate, so a time edited by the
        // user is the one that gets saved.
        int[] fields = binding.dateTimePicker.getDateTime();
        recordYear = fields[0];
        recordMonth = fields[1];
        recordDay = fields[2];
        recordHour = fields[3];
        recordMinute = fields[4];

        record.setDataChangesTime(DateUtils.toMillis(recordYear,recordMonth,recordDay,recordHour,recordMinute));

        // Joins the notes with commas, e.g. [A, B] becomes "A,B"; loadUserTags splits on the same
        // separator when the record is opened again.
        StringBuilder sb = new StringBuilder();
        for (String s : notes) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(s);
        }
        record.setUserTag(sb.toString());

        // The insert runs off the main thread while the finish animation plays on the main thread.
        ThreadUtils.runInBackground(this::updateRecord);
        playFinishAnimation();
    }

    private void showUserProfile(View view) {
        UserProfileDialogFragment.showWithListener(getSupportFragmentManager(), this::updateProfileLabels);
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Deletes by the record time set when the record was created. Any exception is printed and
     * swallowed, so the background task ends quietly.
     */
    private void deleteRecord(){
        try {
            AlarmRepository.getInstance()
                    .getRecordDao()
                    .deleteBmiByTime(record.getRecordTime());

            AdLogger.log("zzz the item deleted!!!");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only the confirm button deletes. The screen closes at once and does not wait for the
     * background delete.
     */
    private void onDeleteConfirmed(int which) {
        if (which == CommonDialogFragment.BUTTON_CONFIRM) {
            ThreadUtils.runInBackground(this::deleteRecord);
            finish();
        }
    }

    private void confirmDelete(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Copies into the existing list instead of keeping the caller's list; a null list leaves the
     * notes unchanged.
     */
    private void setNotes(ArrayList<String> notes) {
        if (notes != null) {
            this.notes.clear();
            this.notes.addAll(notes);

            updateNotesText();
        }
    }

    private void showNotePicker(View view) {
        NoteDialogPicker.show(getSupportFragmentManager(), 3,notes,this::setNotes);
    }

    /**
     * Called on a background thread from saveRecord. The same DAO insert is used for both new and
     * edited records.
     */
    private void updateRecord(){
        if(record != null){
            AlarmRepository.getInstance().getRecordDao().insertBmiRecords(record);
        }
    }

    /**
     * Stores the unit, switches the label between kilograms and pounds, and redraws the values in
     * the new unit.
     */
    private void onWeightUnitChanged(Integer unit) {
        weightUnit = unit;
        binding.tvWeightUnit.setText(unit == 0 ? "(Kg)" : "(Lbs)");
        updateDisplayValues();
    }

    private void onHeightUnitChanged(Integer unit){
        heightUnit = unit;
        binding.tvHeightUnit.setText(unit == 0 ? "(Cm)" : "(Ft)");
        updateDisplayValues();
    }

    /**
     * Runs 300 ms after onResume; the binding check skips the fetch if no view was set up.
     */
    private void onResumeDelayed() {
        if (binding == null){
            return;
        }
        binding.adView.fetchAd();
    }

    /**
     * The listener does the remaining save steps only after the animation ends. It hides the
     * overlay, records the saved state, opens the result screen with this record and closes this
     * activity.
     */
    private void playFinishAnimation(){
        binding.finishLayout.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.finishLayout.setVisibility(View.GONE);
                AppSettings.recordSettings.saveState(AddWeightBmiActivity.this,3);
                WeightBmiResultActivity.launchFromAdd(AddWeightBmiActivity.this,record);
                finish();
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }

    /**
     * Launches in add mode; onCreate then overwrites the record's times with the current time.
     */
    public static void startForAdd(Context context, BmiRecordModel record){
        Intent intent = new Intent(context,AddWeightBmiActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL,record);
        intent.putExtra(EXTRA_IS_EDIT,false);
        context.startActivity(intent);
    }

    /**
     * Launches in edit mode, which keeps the record's times and shows the delete button.
     */
    public static void startForEdit(Context context,BmiRecordModel record){
        Intent intent = new Intent(context, AddWeightBmiActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL,record);
        intent.putExtra(EXTRA_IS_EDIT,true);
        context.startActivity(intent);
    }

    private void onSetupComplete(){

    }

    /**
     * Record values stay in kilograms and centimetres, and only the display converts them, with
     * one decimal in the device locale. E.g. a stored weight of 70.0 shows as 70.0 with unit 0, or
     * as kgToLb(70.0) otherwise.
     */
    private void updateDisplayValues() {
        binding.tvWeight.setText(String.format(Locale.getDefault(), "%.1f",
                weightUnit == 0 ? record.getWeight() : UnitConverter.kgToLb(record.getWeight())));

        binding.tvHeight.setText(String.format(Locale.getDefault(), "%.1f",
                heightUnit == 0 ? record.getHeight() : UnitConverter.cmToFoot(record.getHeight())));

        binding.bmiLevelView.setBmi(record.getBmi());
    }

    /**
     * With no notes the plain note label shows. Otherwise the plural string receives the count,
     * e.g. two notes select the plural form for 2 and fill in 2.
     */
    private void updateNotesText(){
        if (notes == null || notes.isEmpty()) {
            binding.tvNote.setText(R.string.note);
        } else {
            binding.tvNote.setText(getResources().getQuantityString(R.plurals.num_notes, notes.size(),
                    notes.size()));
        }
    }

    /**
     * Underlines both labels. Gender 0 shows male and any other value shows female; an age of 0 is
     * shown as "??" after the age label.
     */
    private void updateProfileLabels() {
        binding.tvGender.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG);
        int gender = AppSettings.LanguageSettings.getGender(this);
        binding.tvGender.setText(getString(gender == 0 ? R.string.gender_male : R.string.gender_female));

        int age = AppSettings.LanguageSettings.getAge(this);
        binding.tvAge.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        String ageLabel = age != 0
                ? String.format(Locale.getDefault(), "%s: %d", getString(R.string.user_profile_sex_age), age)
                : String.format(Locale.getDefault(), "%s: %s", getString(R.string.user_profile_sex_age), "??");
        binding.tvAge.setText(ageLabel);
    }

    private void bindWeightHeightClicks() {
        binding.tvWeight.setOnClickListener(this::showWeightPicker);

        binding.tvHeight.setOnClickListener(this::showHeightPicker);
    }

    /**
     * Parses the stored comma-joined tags and drops any tag not exactly equal to one of the preset
     * strings, e.g. stored "X,Y" where only X is a preset leaves notes as [X]. The invalid tags
     * are collected first and removed after the loop, because removing while iterating would
     * throw.
     */
    private void loadUserTags(){
        if (record != null && !TextUtils.isEmpty(record.getUserTag())){
            String[] split = record.getUserTag().split(",");
            notes = new ArrayList<>();
            notes.addAll(Arrays.asList(split));
        }

        String[] presetTags = new String[]{
                getString(R.string.fasting_default),
                getString(R.string.after_breakfast),
                getString(R.string.before_breakfast),
                getString(R.string.after_lunch),
                getString(R.string.before_lunch),
                getString(R.string.after_dinner),
                getString(R.string.before_dinner),
                getString(R.string.habit_morning),
                getString(R.string.at_noon),
                getString(R.string.evening),
                getString(R.string.at_night)};

        // Keep only the tags that match one of the preset notes.
        ArrayList<String> invalidTags = new ArrayList<>();
        for (String note : notes) {
            boolean isContained = false;
            for (String presetTag : presetTags) {
                if (note.equals(presetTag)) {
                    isContained = true;
                    break;
                }
            }
            if (!isContained) {
                invalidTags.add(note);
            }
        }

        notes.removeAll(invalidTags);
        updateNotesText();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Premium users and a missing binding skip the ad fetch; otherwise the fetch is
            // delayed by 300 ms.
            if (binding == null || AppSettings.isPremium(this)){
                return;
            }
            ThreadUtils.runDelayed(this::onResumeDelayed,300L);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
