/*
 * Lists the water reminders (alarm type 4) and stores a default set when none exist. onViewCreated
 * gets the AlarmViewModel, observes its alarm list, asks it to load and then wires the views. Each
 * list it delivers either triggers insertion of the defaults through AlarmRepository, or goes to
 * the adapter while the reminder flag is recorded in AppSettings. The add button opens the
 * set-alarm dialog for type 4, and a confirmed alarm plays a one-time completion animation over
 * the screen.
 */
package com.welvavik.pressure.bp.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentReminderBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.sugar.monitor.R;

import java.util.List;

/**
 * 喝水Fragment
 */
public class WaterAlarmFragment extends BaseFragment {

    private final String tag = WaterAlarmFragment.class.getSimpleName();

    /**
     * Set in onCreateView; onResume and refreshAd check it for null before touching any view.
     */
    private FragmentReminderBinding binding;

    private AlarmViewModel viewModel;

    /**
     * Created in setupViews and fed only by handleAlarmList through submitList.
     */
    private AlarmAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReminderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guide ad is refreshed only while AppSettings reports the animation as not yet
        // played, 300 ms after resume. Any exception here is printed and swallowed, so resume
        // always completes.
        try {
            if (binding != null) {
                if (!AppSettings.isAnimationPlayed(getContext())) {
                    ThreadUtils.runDelayed(this::refreshAd, 300L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewModel is scoped to this fragment, so it outlives configuration changes while the
        // fragment exists.
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);

        // The adapter is built after observing starts, which works because LiveData delivers
        // values only once the view lifecycle is at least started, after onViewCreated returns.
        observeAlarms();
        setupViews();
    }

    private void observeAlarms(){
        viewModel.getAlarms().observe(getViewLifecycleOwner(), this::handleAlarmList);
        viewModel.loadAlarms();
    }

    /**
     * Builds one enabled reminder per entry of the water_reminder_peroid array, with a repeat
     * string of seven 1s and that entry's text as its tag, then stores them all in one repository
     * call. Indexes 0 to 7 each get their own fixed alarm time; any later entry keeps whatever
     * alarm time AlarmModel starts with.
     */
    private void insertDefaultAlarms(){
        String[] peroid = getResources().getStringArray(R.array.water_reminder_peroid);
        AlarmModel[] array = new AlarmModel[peroid.length];
        for (int i=0; i<array.length; i++){
            AlarmModel am = new AlarmModel();
            // Record times step back ten minutes per index so each default has a distinct one:
            // index 2 gets now minus 2 × 600 × 1000 = 1,200,000 ms.
            am.setRecordTime(System.currentTimeMillis() - i * 600 * 1000L);
            am.setAlarmType(4);
            am.setOpen(true);
            am.setRepeatDays("1111111");
            if (i==0){
                am.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 8, 30));
            } else if (i==1){
                am.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 8, 50));
            } else if (i==2){
                am.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 9, 50));
            } else if (i==3){
                am.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 11, 30));
            } else if (i==4){
                am.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 13, 30));
            } else if (i==5){
                am.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 18, 30));
            } else if (i==6){
                am.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 20, 30));
            } else if (i==7){
                am.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 22, 30));
            }
            am.setAlarmTags(peroid[i]);
            array[i] = am;
        }
        AlarmRepository.getInstance().insertAlarms(array);
    }

    private void setupViews(){
        binding.guideView.setPredicate(this::isStateResumed);

        binding.backButton.setOnClickListener(this::onBackButtonClick);
        adapter = new AlarmAdapter();
        // INVISIBLE rather than GONE keeps the space of the header and add button in the layout.
        binding.headerView.setVisibility(View.INVISIBLE);
        binding.addButton.setVisibility(View.INVISIBLE);
        binding.recyclerView.setAdapter(adapter);
        binding.addButton.setOnClickListener(this::onSetAlarmClick);

    }

    /**
     * A null or empty list inserts the defaults and shows nothing. A non-empty list is shown, and
     * the type-4 reminder is marked enabled; the size check is true in this branch.
     */
    private void handleAlarmList(List<AlarmModel> alarms) {
        if (alarms==null || alarms.size()<= 0){
            insertDefaultAlarms();
        } else {
            adapter.submitList(alarms);
            AppSettings.instance.setReminderEnabled(getContext(), 4, alarms.size()!=0);
        }
    }

    private boolean isStateResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackButtonClick(View v) {
        finishActivity();
    }

    private void onSetAlarmClick(View view) {
        showSetAlarmDialog(4);
    }

    /**
     * Called from the delayed runnable that onResume schedules, so it checks the binding again at
     * the moment it runs.
     */
    private void refreshAd(){
        if (binding == null) return;
        binding.guideView.fetchAd();
    }

    public static WaterAlarmFragment newInstance() {
        return new WaterAlarmFragment();
    }


    /**
     * The type is passed through to the dialog unchanged. Only a completed set has an effect;
     * cancel and dismiss do nothing.
     */
    private void showSetAlarmDialog(int type) {
        SetAlarmDialogFragment.show(type, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmSetListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onAlarmSet(AlarmModel alarmModel) {
                playFinishedAnimation();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Shows the completion overlay, loads the bundled lottie asset and plays it. The listener
     * hides the overlay when playback ends, so the overlay stays visible only while the animation
     * runs.
     */
    private void playFinishedAnimation(){
        binding.finishedLayout.setVisibility(View.VISIBLE);
        binding.lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.finishedLayout.setVisibility(View.GONE);
            }
        });
        binding.lottieView.setAnimation("lottie/lottie_finished.zip");
        binding.lottieView.playAnimation();
    }

}
