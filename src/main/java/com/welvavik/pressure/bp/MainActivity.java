/*
 * Hosts the app's five-tab main screen: a bottom bar built from item bindings switches between
 * home, tracker, measure, info and settings fragments. These fragments share one container and are
 * shown or hidden rather than replaced. onCreate reads launch intent extras (from-guide,
 * notification source and type, interstitial flag) to pick an ad attempt, to decide whether to
 * open the heart-rate screen, and to choose the first tab. It also binds ad and billing singletons
 * to this activity, observes ad and tracker state from settings live data, and schedules push
 * workers plus one reminder per recent alarm. onDestroy undoes that wiring and disposes the alarm
 * subscription.
 */
package com.welvavik.pressure.bp;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.billing.BillingHelper;
import com.welvavik.pressure.bp.common.BackPressHandler;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.databinding.ActivityMainBinding;
import com.welvavik.pressure.bp.databinding.ViewTabItemBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.repository.DataManager;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailFragment;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailFragment;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailFragment;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.ExitDialogFragment;
import com.welvavik.pressure.bp.ui.home.HomeFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoFragment;
import com.welvavik.pressure.bp.ui.measure.MeasureHomeFragment;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.setting.SettingFragment;
import com.welvavik.pressure.bp.worker.InsightsPushWorker;
import com.welvavik.pressure.bp.worker.LocalPushWorker;
import com.welvavik.pressure.bp.worker.ReminderTaskWorker;
import com.welvavik.pressure.bp.worker.ReportPushWorker;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.manager.AdActivityTracker;
import com.vellaria.ad.manager.AdBannerView;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.util.AdLogger;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import rxutils.RxSchedulers;

public class MainActivity extends BaseActivity {
    /**
     * Intent extra keys shared by the static start methods and onCreate; renaming one on only one
     * side means the extra is silently read as its default.
     */
    private static final String FROM_GUIDE_KEY = "KEY_FROM_GUIDE";
    private static final String ACTION_FROM_KEY = "KEY_ACTION_FROM";
    private static final String ACTION_TYPE_KEY = "KEY_ACTION_TYPE";
    private static final String SHOW_INTERS_AD_KEY = "KEY_SHOW_INTERS_AD";

    private ActivityMainBinding binding;

    private HomeFragment homeFragment;
    private BloodPressureDetailFragment bpMeasureFragment;
    private BloodSugarDetailFragment bsMeasureFragment;
    private MeasureHomeFragment measureHomeFragment;
    private WeightBmiDetailFragment weightBmiFragment;
    private InfoFragment infoHomeFragment;
    private SettingFragment settingFragment;
    /**
     * One binding per bottom tab, indexed by tab position 0 to 4; filled by setupTabs and read by
     * every show*Tab method, so no tab can be selected before setupTabs has run.
     */
    private ViewTabItemBinding tabBindings[] = new ViewTabItemBinding[5];

    /**
     * Set when the exit dialog opens and cleared by its confirm or cancel callback; a back press
     * while it is set skips the dialog and finishes the activity.
     */
    private boolean isShowExitDialog = false;
    /**
     * Counts taps on the tracker tab in this activity instance only; each tap pushes the new value
     * to the home view model.
     */
    private int trackerClickCount = 0;
    /**
     * Notification source and type from the launch intent; both are null for a plain start, which
     * handleNotificationAction logs as a launcher start.
     */
    private String actionFrom;
    private String actionType;
    private HomeViewModel homeViewModel;

    /**
     * Holds the alarm query subscription so onDestroy can dispose it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The decision rests on the local tap counter alone: before the first tracker tap in this
     * instance, tracker state changes are ignored; afterwards each change reselects the tracker
     * tab, which rereads the stored tracker type.
     */
    private void onTrackerCountChanged(Integer count) {
        if (trackerClickCount > 0) {
            showTrackerTab();
        }
    }

    /**
     * Routes a bottom-bar tap by the integer tag set in setupTabs: 0 home, 1 tracker, 2 measure, 3
     * info, any other value settings. An ad attempt tagged Tab runs before the switch, and
     * exceptions from the switch are printed and swallowed so the tap does not crash the activity.
     */
    private void onTabClick(View view) {
        int pos = (int) view.getTag();
        AdShowUtils.tryShowAd(this, "Tab");

        try {
            if (pos == 0) {
                showHomeTab();
                AnalyticsUtils.logEvent("ShowHome");
            } else if (pos == 1) {
                // Incremented before the view model update, so the first tracker tap reports 1.
                trackerClickCount++;
                homeViewModel.setTrackerClickCount(trackerClickCount);
                showTrackerTab();
                AnalyticsUtils.logEvent("ShowTracker");
            } else if (pos == 2) {
                showMeasureTab();
                AnalyticsUtils.logEvent("ShowMeasure");
            } else if (pos == 3) {
                showInfoTab();
                AnalyticsUtils.logEvent("ShowInfo");
            } else {
                showSettingTab();
                AnalyticsUtils.logEvent("ShowSetting");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs one analytics event joining notification state with an Android version bucket, e.g.
     * notifications off on API 33 logs NotiDisable_Android13Above. Below API 24 the enabled check
     * is skipped and NotiEnable is reported. Returns false in every case.
     */
    private boolean checkNotificationStatus() {
        int sdkVersion = Build.VERSION.SDK_INT;
        String statusEvent = "NotiEnable";
        if (sdkVersion >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            boolean notificationEnable = notificationManager.areNotificationsEnabled();
            if (!notificationEnable) {
                statusEvent = "NotiDisable";
            }
        }
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            AnalyticsUtils.logEvent(statusEvent + "_Android13Above");
        } else if (sdkVersion >= Build.VERSION_CODES.S) {
            AnalyticsUtils.logEvent(statusEvent + "_Android12_12L");
        } else {
            AnalyticsUtils.logEvent(statusEvent + "_Android11Below");
        }
        return false;
    }


    /**
     * Replaces all reminder work: existing reminders are cancelled first, so a null or empty list
     * leaves none scheduled. Each alarm is scheduled with its list index, e.g. three alarms get
     * indices 0, 1 and 2.
     */
    private void scheduleReminders(List<AlarmModel> tasks) throws Exception {
        ReminderTaskWorker.cancelAll(this);

        if (tasks == null) {
            return;
        }
        for (int i = 0; i < tasks.size(); i++) {
            AlarmModel model = tasks.get(i);
            ReminderTaskWorker.scheduleReminder(this, model, i);
        }


    }


    /**
     * Hides every other content fragment, then creates the home fragment on first use and shows
     * it. Its callback lets home jump to the measure tab, or to the tracker tab when it reports it
     * has finished.
     */
    private void showHomeTab() {
        hideDetailFragments();
        hideMeasureFragment();
        hideInfoFragment();
        hideSettingFragment();

        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance(new HomeFragment.Callback() {
                @Override
                public void startMeasure() {
                    showMeasureTab();
                }

                @Override
                public void onFinished() {
                    showTrackerTab();
                }
            });
            // commitAllowingStateLoss lets the tab switch run even after the activity state is
            // saved, at the cost of the change being lost if that saved state is later restored.
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), homeFragment).commitAllowingStateLoss();
        }
        // A freshly added fragment is not yet visible because the add transaction executes later,
        // so a show transaction is queued as well; showing an already shown fragment changes
        // nothing.
        if (!homeFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(homeFragment).commitAllowingStateLoss();
        }


        // Marks only tab 0 as selected: its icon is selected and its selected label is shown,
        // while every other tab shows its normal label.
        for (int i = 0; i < tabBindings.length; i++) {
            tabBindings[i].ivIcon.setSelected(i == 0);
            tabBindings[i].tvSelected.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            tabBindings[i].tvNormal.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
        }

    }

    /**
     * Same hide, lazy add and show pattern as the home tab, for the info fragment at tab position
     * 3.
     */
    private void showInfoTab() {
        hideHomeFragment();
        hideDetailFragments();
        hideMeasureFragment();
        hideSettingFragment();
        if (infoHomeFragment == null) {
            infoHomeFragment = new InfoFragment();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), infoHomeFragment).commitAllowingStateLoss();
        }
        if (!infoHomeFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(infoHomeFragment).commitAllowingStateLoss();
        }

        for (int i = 0; i < tabBindings.length; i++) {
            tabBindings[i].ivIcon.setSelected(i == 3);
            tabBindings[i].tvSelected.setVisibility(i == 3 ? View.VISIBLE : View.INVISIBLE);
            tabBindings[i].tvNormal.setVisibility(i == 3 ? View.INVISIBLE : View.VISIBLE);
        }


    }

    /**
     * Measure tab at position 2; also reached from the home callback and from a heart_rate
     * notification launch.
     */
    private void showMeasureTab() {
        hideHomeFragment();
        hideDetailFragments();
        hideInfoFragment();
        hideSettingFragment();
        if (measureHomeFragment == null) {
            measureHomeFragment = MeasureHomeFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), measureHomeFragment).commitAllowingStateLoss();
        }
        if (!measureHomeFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(measureHomeFragment).commitAllowingStateLoss();
        }

        for (int i = 0; i < tabBindings.length; i++) {
            tabBindings[i].ivIcon.setSelected(i == 2);
            tabBindings[i].tvSelected.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
            tabBindings[i].tvNormal.setVisibility(i == 2 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Settings tab at position 4, following the same hide, add and show pattern.
     */
    private void showSettingTab() {
        hideHomeFragment();
        hideDetailFragments();
        hideMeasureFragment();
        hideInfoFragment();
        if (settingFragment == null) {
            settingFragment = new SettingFragment();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), settingFragment).commitAllowingStateLoss();
        }
        if (!settingFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(settingFragment).commitAllowingStateLoss();
        }

        for (int i = 0; i < tabBindings.length; i++) {
            tabBindings[i].ivIcon.setSelected(i == 4);
            tabBindings[i].tvSelected.setVisibility(i == 4 ? View.VISIBLE : View.INVISIBLE);
            tabBindings[i].tvNormal.setVisibility(i == 4 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Creates the weight and BMI detail fragment with a true flag on first use and shows it.
     * Unlike the tab methods it neither hides other fragments nor updates the tab bar, so
     * showTrackerTab does both around it.
     */
    private void showWeightBmiFragment() {
        if (weightBmiFragment == null) {
            weightBmiFragment = WeightBmiDetailFragment.newInstance(true);
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), weightBmiFragment).commitAllowingStateLoss();
        }
        if (!weightBmiFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(weightBmiFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Blood pressure counterpart of showWeightBmiFragment, with the same lazy creation and no tab
     * bar update.
     */
    private void showBloodPressureFragment() {
        if (bpMeasureFragment == null) {
            bpMeasureFragment = BloodPressureDetailFragment.newInstance(true);
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), bpMeasureFragment).commitAllowingStateLoss();
        }
        if (!bpMeasureFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(bpMeasureFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Blood sugar counterpart of showWeightBmiFragment, with the same lazy creation and no tab bar
     * update.
     */
    private void showBloodSugarFragment() {
        if (bsMeasureFragment == null) {
            bsMeasureFragment = BloodSugarDetailFragment.newInstance(true);
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), bsMeasureFragment).commitAllowingStateLoss();
        }
        if (!bsMeasureFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(bsMeasureFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Hides the four top-level fragments, then shows exactly one detail fragment picked by the
     * stored tracker type and hides the other two. The type is reread on each call, so a changed
     * type swaps which detail fragment is visible.
     */
    private void showTrackerTab() {
        hideHomeFragment();
        hideInfoFragment();
        hideSettingFragment();
        hideMeasureFragment();

        // Tracker type: 0 = blood pressure, 3 = weight/BMI, otherwise blood sugar
        int trackerType = AppSettings.getTrackerType(this);
        if (trackerType == 0) {
            hideBloodSugarFragment();
            hideWeightBmiFragment();
            showBloodPressureFragment();
        } else if (trackerType == 3) {
            hideBloodPressureFragment();
            hideBloodSugarFragment();
            showWeightBmiFragment();
        } else {
            hideBloodPressureFragment();
            hideWeightBmiFragment();
            showBloodSugarFragment();
        }

        for (int i = 0; i < tabBindings.length; i++) {
            tabBindings[i].ivIcon.setSelected(i == 1);
            tabBindings[i].tvSelected.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);
            tabBindings[i].tvNormal.setVisibility(i == 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Starts this activity in a fresh task, since NEW_TASK with CLEAR_TASK removes existing
     * activities of the task, and sets the from-guide flag that makes onCreate open the heart-rate
     * measure screen.
     */
    public static void startFromGuide(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(FROM_GUIDE_KEY, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Plain start in a cleared task; with no extras onCreate tries the HomeSplash interstitial and
     * opens the home tab.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Schedules the three push workers and clears reminder work, then queries recent alarms and
     * reschedules reminders from the result. scheduleReminders cancels again on each emission, so
     * every result replaces the earlier reminders. The subscription is kept in disposables so it
     * ends at onDestroy.
     */
    private void scheduleBackgroundWork() {
        LocalPushWorker.schedule(this);
        ReportPushWorker.schedule(this);
        InsightsPushWorker.schedule(this);
        ReminderTaskWorker.cancelAll(this);
        disposables.add(AlarmRepository.getInstance().getRecordDao().getRecentAlarms()
                                   .compose(RxSchedulers.applySchedulers())
                                   .subscribe(tasks -> {
                                       scheduleReminders(tasks);
                                   }));
    }

    /**
     * Carries the notification source and type; the interstitial flag is left out, so onCreate
     * defaults it to true.
     */
    public static void startWithAction(Context context, String from, String type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(ACTION_FROM_KEY, from);
        intent.putExtra(ACTION_TYPE_KEY, type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Like startWithAction, but passing false for showInters suppresses the launch ad in onCreate.
     */
    public static void startWithActionAndAd(Context context, String from, String type, boolean showInters) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(ACTION_FROM_KEY, from);
        intent.putExtra(ACTION_TYPE_KEY, type);
        intent.putExtra(SHOW_INTERS_AD_KEY, showInters);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Observers use this activity as lifecycle owner, so their callbacks stop when it is
     * destroyed. The activity-scoped home view model must exist before any tracker tap, because
     * onTabClick writes to it.
     */
    private void observeViewModels() {
        AppSettings.getInstance().liveData.adState().observe(this, this::onAdVisibilityChanged);
        AppSettings.getInstance().liveData.trackerState().observe(this, this::onTrackerCountChanged);

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    }

    /**
     * Logs the launch source, then picks the first tab. Weather and credits pushes open home and
     * the insights push opens info. A heart_rate type with any other source opens measure, and
     * everything else, including a launcher start, opens home. The source is checked before the
     * type, so insights_push with heart_rate still opens info.
     */
    private void handleNotificationAction() {
        if (!TextUtils.isEmpty(actionFrom)) {
            if (!TextUtils.isEmpty(actionType)) {
                AnalyticsUtils.logEventWithParam("NOTI_ACTION", actionFrom, actionType);
            }
            AnalyticsUtils.logEvent("NOTI_ACTION_" + actionFrom);
        } else {
            AnalyticsUtils.logEvent("NOTI_ACTION_Launcher");
        }
        if ("weather_push".equals(actionFrom)) {
            showHomeTab();
        } else if ("credits_push".equals(actionFrom)) {
            showHomeTab();
        } else if ("insights_push".equals(actionFrom)) {
            showInfoTab();
        } else if ("heart_rate".equals(actionType)) {
            showMeasureTab();
        } else {
            showHomeTab();
        }
    }

    /**
     * Each hide helper skips fragments that were never created or are already hidden, so callers
     * can hide every fragment without checking its state first.
     */
    private void hideHomeFragment() {
        if (homeFragment != null && !homeFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(homeFragment).commitAllowingStateLoss();
        }

    }

    private void hideInfoFragment() {
        if (infoHomeFragment != null && !infoHomeFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(infoHomeFragment).commitAllowingStateLoss();
        }

    }

    private void hideMeasureFragment() {
        if (measureHomeFragment != null && !measureHomeFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(measureHomeFragment).commitAllowingStateLoss();
        }

    }

    private void hideSettingFragment() {
        if (settingFragment != null && !settingFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(settingFragment).commitAllowingStateLoss();
        }

    }

    private void hideWeightBmiFragment() {
        if (weightBmiFragment != null && !weightBmiFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(weightBmiFragment).commitAllowingStateLoss();
        }
    }

    private void hideBloodPressureFragment() {
        if (bpMeasureFragment != null && !bpMeasureFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(bpMeasureFragment).commitAllowingStateLoss();
        }
    }

    private void hideBloodSugarFragment() {
        if (bsMeasureFragment != null && !bsMeasureFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(bsMeasureFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Hides the three tracker detail fragments; used by every non-tracker tab.
     */
    private void hideDetailFragments() {
        hideBloodPressureFragment();
        hideBloodSugarFragment();
        hideWeightBmiFragment();
    }

    /**
     * Registers callbacks on the banner that only log; banner layout visibility follows the ad
     * state observed in observeViewModels.
     */
    private void setupAdBanner() {
        binding.adBannerView.setCallback(new AdBannerView.AdCallback() {

            @Override
            public void onFirstShowAd() {

                AdLogger.log("zzz adBanner onFirstShowAd ");

            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdLoadFail() {
                AdLogger.log("zzz adBanner onAdLoadFail ");
            }
        });

    }

    /**
     * Builds the five tab items from parallel icon and name arrays, which must stay at length 5 to
     * match tabBindings. Each item root is tagged with its index for onTabClick and given equal
     * weight in the bar. removeAllViews clears items left from any earlier call.
     */
    private void setupTabs() {


        int icons[] = {
                R.drawable.btn_tab_home_sel,
                R.drawable.btn_tab_tracker_sel,
                R.drawable.btn_tab_measure_sel,
                R.drawable.btn_tab_info_sel,
                R.drawable.btn_tab_set_sel
        };

        String names[] = {
                getString(R.string.home),
                getString(R.string.tracker),
                getString(R.string.measure),
                getString(R.string.info),
                getString(R.string.setting)
        };

        binding.tabLayout.removeAllViews();
        for (int i = 0; i < icons.length; i++) {
            ViewTabItemBinding tabItemBinding = ViewTabItemBinding.inflate(getLayoutInflater());
            tabItemBinding.ivIcon.setImageResource(icons[i]);
            tabItemBinding.tvSelected.setText(names[i]);
            tabItemBinding.tvNormal.setText(names[i]);
            tabItemBinding.getRoot().setTag(i);
            tabItemBinding.getRoot().setOnClickListener(v -> {
                onTabClick(v);
            });
            tabBindings[i] = tabItemBinding;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1f;
            binding.tabLayout.addView(tabItemBinding.getRoot(), params);
        }

    }

    /**
     * Ad state 0 shows the banner layout; any other value hides it with GONE, so it takes no
     * space.
     */
    private void onAdVisibilityChanged(Integer visible) {
        boolean show = (visible == 0);
        binding.bannerLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Ignored before the binding exists; onCreate hides the container at start, and other callers
     * can reveal it later.
     */
    public void setAdContainerVisible(boolean visible) {
        if (binding != null) {
            binding.adContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Back handling runs in stages. First, any visible fragment implementing BackPressHandler may
     * consume the press. Otherwise, if home exists but is hidden, the home tab is shown. Otherwise
     * the exit dialog is shown, and a press while it is open finishes the activity.
     */
    @Override
    public void onBackPressed() {

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible() && fragment instanceof BackPressHandler) {
                boolean consumed = ((BackPressHandler) fragment).onBackPressed();
                if (consumed) {
                    return;
                }
            }
        }

        if (homeFragment != null) {
            if (homeFragment.isHidden()) {
                showHomeTab();
                return;
            }
        }

        try {
            // The flag is cleared only by the dialog's callbacks; a press while it is still set
            // falls through to the default back behaviour and finish.
            if (!isShowExitDialog) {
                isShowExitDialog = true;
                ExitDialogFragment.show(getSupportFragmentManager(), new ExitDialogFragment.ExitListener() {
                    @Override
                    public void onConfirm() {
                        isShowExitDialog = false;
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        isShowExitDialog = false;
                    }
                });

            } else {
                super.onBackPressed();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Order matters here. Ad and billing singletons are bound before any ad call. The extras are
     * read before handleNotificationAction uses them. setupTabs runs before anything selects a
     * tab. A guide launch opens the heart-rate screen and tries the GuideFinish ad; other launches
     * try a limited HomeSplash interstitial unless they come from insights or weather pushes.
     * Either ad is skipped when the intent flag is false.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No fragment is restored: the tabs are added again below, with their callbacks.
        super.onCreate(null);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdActivityTracker.setActivity(this);
        NativeAdManager.getInstance().setActivity(this);
        BillingHelper.getInstance().prepareBilling(this);
        DataManager.getInstance().init();
        boolean showInters = true;
        try {

            actionFrom = getIntent().getStringExtra(ACTION_FROM_KEY);
            actionType = getIntent().getStringExtra(ACTION_TYPE_KEY);

            try {
                showInters = getIntent().getBooleanExtra(SHOW_INTERS_AD_KEY, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            boolean isFromGuide = getIntent().getBooleanExtra(FROM_GUIDE_KEY, false);
            if (isFromGuide) {
                MeasureHrActivity.start(MainActivity.this, true);
                if (showInters) AdShowUtils.tryShowAd(this, "GuideFinish");
            } else {
                if (!"insights_push".equals(actionFrom) && !"weather_push".equals(actionFrom)) {
                    if (showInters) AdShowUtils.showInterstitialWithLimit(this, "HomeSplash");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupTabs();
        setupAdBanner();
        setAdContainerVisible(false);
        observeViewModels();

        handleNotificationAction();

        scheduleBackgroundWork();

        // Runs off the main thread; its only effect is an analytics event.
        ThreadUtils.runInBackground(this::checkNotificationStatus);
    }

    /**
     * The ad singletons are cleared only when they still reference this activity, so a newer
     * instance that has already registered itself is left untouched. Errors during this cleanup
     * are printed, not thrown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        try {
            if (NativeAdManager.getInstance().getContext() == this) {
                NativeAdManager.getInstance().setActivity(null);
            }
            if (AdActivityTracker.getActivity() == this) {
                AdActivityTracker.setActivity(null);
            }
            BillingHelper.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every resume, including a return from another screen, resets the ad helper and then attempts
     * a Home ad.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AdShowUtils.reset();
        AdShowUtils.tryShowAd(this, "Home");

    }
}
