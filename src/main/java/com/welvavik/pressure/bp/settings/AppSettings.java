package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.sugar.monitor.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The user's settings, kept in SharedPreferences. Settings that screens watch are also LiveData,
 * posted whenever they are saved.
 */
public class AppSettings {

    private static final String PREFS_NAME = "app_settings";

    private static final String KEY_PURCHASE_STATUS = "purchase_status";
    private static final String KEY_BS_UNIT = "bs_unit";
    private static final String KEY_WEIGHT_UNIT = "weight_unit";
    private static final String KEY_HEIGHT_UNIT = "height_unit";
    private static final String KEY_WATER_UNIT = "water_unit";
    private static final String KEY_WATER_GOAL = "water_goal";
    private static final String KEY_CUP_VOLUME = "cup_volume";
    private static final String KEY_STEP_GOAL = "step_goal";
    private static final String KEY_BS_STATE = "bs_state";
    private static final String KEY_TRACKER_TYPE = "tracker_type";
    private static final String KEY_TRACKER_COUNT = "tracker_count";
    private static final String KEY_HINT_SHOWN = "hint_shown_";
    private static final String KEY_HOME_GUIDE_SHOWN = "home_guide_shown_";
    private static final String KEY_ALARM_PROMPT_SHOWN = "alarm_prompt_shown_";
    private static final String KEY_DOCTOR_BUBBLE_SHOWN = "doctor_bubble_shown";
    private static final String KEY_ANIMATION_PLAYED = "animation_played";
    private static final String KEY_REMINDER_ENABLED = "reminder_enabled_";
    private static final String KEY_GUIDE_FINISHED = "guide_finished";
    private static final String KEY_RATE_COUNT = "rate_count";
    private static final String KEY_FIRST_RATE_TIP_SHOWN = "first_rate_tip_shown";
    private static final String KEY_RATED = "rated";
    private static final String KEY_FEEDBACK_GIVEN = "feedback_given";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_AGE = "age";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_AVATAR_RES = "avatar_res";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";
    private static final String KEY_INTERVAL_CHECK_TIME = "interval_check_time";
    private static final String KEY_REWARD_TIME = "reward_time";
    private static final String KEY_REWARD_COUNT = "reward_count";

    private static final float DEFAULT_WATER_GOAL = 2000f;
    private static final float DEFAULT_CUP_VOLUME = 100f;
    private static final int DEFAULT_STEP_GOAL = 10000;

    public static final AppSettings instance = new AppSettings();

    public static final RecordSettings recordSettings = new RecordSettings();

    public final SettingsLiveData liveData = new SettingsLiveData();

    public final BloodSugarStore bloodSugarStore = new BloodSugarStore();

    public final BillingStatus billingStatus = new BillingStatus();

    public static AppSettings getInstance() {
        return instance;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static Context app() {
        return App.getInstance();
    }

    /**
     * LiveData may be posted from any thread; on the main thread the value is set at once.
     */
    private static <T> void post(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    // ---------------------------------------------------------------- purchase

    /**
     * 0 nothing bought, 1 ads removed, 2 a subscription or the lifetime purchase. Only the billing
     * code records it, from the purchases the store reports.
     */
    public void setPurchaseStatus(int status) {
        prefs(app()).edit().putInt(KEY_PURCHASE_STATUS, status).apply();
        post(billingStatus.status, status);
        post(liveData.adState, status > 0 ? 1 : 0);
    }

    private static int getPurchaseStatus(Context context) {
        return prefs(context).getInt(KEY_PURCHASE_STATUS, 0);
    }

    /**
     * True when anything was bought: every purchase turns the ads off.
     */
    public static boolean isPremium(Context context) {
        return getPurchaseStatus(context) > 0;
    }

    // ---------------------------------------------------------------- units and goals

    public static int getBloodSugarUnit(Context context) {
        return prefs(context).getInt(KEY_BS_UNIT, UnitConverter.getBloodSugarUnit());
    }

    public void setBloodSugarUnit(int unit) {
        prefs(app()).edit().putInt(KEY_BS_UNIT, unit).apply();
        post(liveData.bsUnit, unit);
    }

    public static int getWeightUnit(Context context) {
        return prefs(context).getInt(KEY_WEIGHT_UNIT, UnitConverter.getWeightUnit());
    }

    public static int getHeightUnit(Context context) {
        return prefs(context).getInt(KEY_HEIGHT_UNIT, UnitConverter.getHeightUnit());
    }

    public void setHeightUnit(int unit) {
        prefs(app()).edit().putInt(KEY_HEIGHT_UNIT, unit).apply();
        post(liveData.heightUnit, unit);
    }

    public static int getWaterUnit(Context context) {
        return prefs(context).getInt(KEY_WATER_UNIT, UnitConverter.getWaterCapacityUnit());
    }

    /**
     * The daily water goal in ml.
     */
    public static float getWaterGoal(Context context) {
        return prefs(context).getFloat(KEY_WATER_GOAL, DEFAULT_WATER_GOAL);
    }

    public void setWaterTarget(float ml) {
        prefs(app()).edit().putFloat(KEY_WATER_GOAL, ml).apply();
        post(liveData.waterGoal, ml);
    }

    /**
     * The cup size in ml.
     */
    public static float getCupVolume(Context context) {
        return prefs(context).getFloat(KEY_CUP_VOLUME, DEFAULT_CUP_VOLUME);
    }

    public static void saveCupVolume(Context context, float ml) {
        prefs(context).edit().putFloat(KEY_CUP_VOLUME, ml).apply();
    }

    public static int getStepGoal(Context context) {
        return prefs(context).getInt(KEY_STEP_GOAL, DEFAULT_STEP_GOAL);
    }

    /**
     * The meal state the blood sugar screens show; -1 is every state.
     */
    public void setBloodSugarState(int state) {
        prefs(app()).edit().putInt(KEY_BS_STATE, state).apply();
        post(bloodSugarStore.state, state);
    }

    // ---------------------------------------------------------------- tracker

    /**
     * The function last recorded: 0 blood pressure, 1 blood sugar, 2 heart rate, 3 BMI.
     */
    public static int getTrackerType(Context context) {
        return prefs(context).getInt(KEY_TRACKER_TYPE, 0);
    }

    public static class RecordSettings {

        /**
         * A record of the function was saved: it becomes the tracker's type and the count of saves
         * is posted.
         */
        public void saveState(Context context, int functionId) {
            SharedPreferences prefs = prefs(context);
            int count = prefs.getInt(KEY_TRACKER_COUNT, 0) + 1;
            prefs.edit().putInt(KEY_TRACKER_TYPE, functionId).putInt(KEY_TRACKER_COUNT, count).apply();
            post(instance.liveData.trackerState, count);
        }
    }

    // ---------------------------------------------------------------- one-time tips

    /**
     * True while the tip of a function's screen is still to be shown.
     */
    public static boolean shouldShowHint(Context context, int functionId) {
        return !prefs(context).getBoolean(KEY_HINT_SHOWN + functionId, false);
    }

    public static void markHintShown(Context context, int functionId) {
        prefs(context).edit().putBoolean(KEY_HINT_SHOWN + functionId, true).apply();
    }

    /**
     * True while the guide over the home screen's card of a function is still to be shown.
     */
    public static boolean needsGuide(Context context, int functionId) {
        return !prefs(context).getBoolean(KEY_HOME_GUIDE_SHOWN + functionId, false);
    }

    public static void markGuideShown(Context context, int functionId) {
        prefs(context).edit().putBoolean(KEY_HOME_GUIDE_SHOWN + functionId, true).apply();
    }

    /**
     * True while the offer to set a reminder of a function is still to be made.
     */
    public static boolean shouldShowAlarmPrompt(Context context, int functionId) {
        return !prefs(context).getBoolean(KEY_ALARM_PROMPT_SHOWN + functionId, false);
    }

    public static void setAlarmPromptShown(Context context, int functionId) {
        prefs(context).edit().putBoolean(KEY_ALARM_PROMPT_SHOWN + functionId, true).apply();
    }

    public static boolean shouldShowDoctorBubble(Context context) {
        return !prefs(context).getBoolean(KEY_DOCTOR_BUBBLE_SHOWN, false);
    }

    public static void setDoctorBubbleShown(Context context) {
        prefs(context).edit().putBoolean(KEY_DOCTOR_BUBBLE_SHOWN, true).apply();
    }

    public static boolean isAnimationPlayed(Context context) {
        return prefs(context).getBoolean(KEY_ANIMATION_PLAYED, false);
    }

    public void setReminderEnabled(Context context, int functionId, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_REMINDER_ENABLED + functionId, enabled).apply();
    }

    // ---------------------------------------------------------------- first run

    /**
     * The first run (language, then the health claim) is done.
     */
    public static void setGuideFinished(Context context) {
        prefs(context).edit().putBoolean(KEY_GUIDE_FINISHED, true).apply();
    }

    /**
     * True until the first run is done: the start goes to the language screen.
     */
    public static boolean needLanguageSetting(Context context) {
        return !prefs(context).getBoolean(KEY_GUIDE_FINISHED, false);
    }

    // ---------------------------------------------------------------- rating

    /**
     * The number of result screens seen, which decides when the rating tip is due.
     */
    public static int getRateShowCount(Context context) {
        return prefs(context).getInt(KEY_RATE_COUNT, 0);
    }

    /**
     * A result screen was seen (or a due tip could not be shown): the count moves on.
     */
    public static void incrementRateCount(Context context) {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putInt(KEY_RATE_COUNT, prefs.getInt(KEY_RATE_COUNT, 0) + 1).apply();
    }

    public static class RateTipPrefs {

        public static boolean hasShownFirstTip(Context context) {
            return prefs(context).getBoolean(KEY_FIRST_RATE_TIP_SHOWN, false);
        }

        public static void setFirstTipShown(Context context) {
            prefs(context).edit().putBoolean(KEY_FIRST_RATE_TIP_SHOWN, true).apply();
        }

        public static boolean hasRated(Context context) {
            return prefs(context).getBoolean(KEY_RATED, false);
        }

        public static void setRated(Context context) {
            prefs(context).edit().putBoolean(KEY_RATED, true).apply();
        }

        public static boolean hasGivenFeedback(Context context) {
            return prefs(context).getBoolean(KEY_FEEDBACK_GIVEN, false);
        }

        public static void setFeedbackGiven(Context context) {
            prefs(context).edit().putBoolean(KEY_FEEDBACK_GIVEN, true).apply();
        }
    }

    // ---------------------------------------------------------------- language

    public static class LocaleHelper {

        /**
         * The code chosen on the language screen (see LanguageSettingFragment), "" until then.
         */
        public static String getLanguage(Context context) {
            return prefs(context).getString(KEY_LANGUAGE, "");
        }

        public static void setLanguage(Context context, String code) {
            prefs(context).edit().putString(KEY_LANGUAGE, code).apply();
        }

        /**
         * The chosen code, else the system language in the same codes: Chinese of Taiwan, Hong
         * Kong and Macau is zh-hant, other Chinese zh-hans.
         */
        public static String getLanguageCode(Context context) {
            String code = getLanguage(context);
            if (!TextUtils.isEmpty(code)) {
                return code;
            }
            Locale locale = Locale.getDefault();
            if ("zh".equalsIgnoreCase(locale.getLanguage())) {
                String country = locale.getCountry();
                return "TW".equalsIgnoreCase(country) || "HK".equalsIgnoreCase(country)
                        || "MO".equalsIgnoreCase(country) ? "zh-hant" : "zh-hans";
            }
            return locale.getLanguage();
        }

        /**
         * base with the chosen language as its locale; base itself when none was chosen.
         */
        public static Context wrap(Context base) {
            String code = getLanguage(base);
            if (TextUtils.isEmpty(code)) {
                return base;
            }
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(Locale.forLanguageTag(code));
            return base.createConfigurationContext(configuration);
        }
    }

    // ---------------------------------------------------------------- profile

    /**
     * The user's profile.
     */
    public static class LanguageSettings {

        /**
         * 0 male, 1 female.
         */
        public static int getGender(Context context) {
            return prefs(context).getInt(KEY_GENDER, 0);
        }

        public static void setGender(Context context, int gender) {
            prefs(context).edit().putInt(KEY_GENDER, gender).apply();
        }

        /**
         * 0 until the user gives it.
         */
        public static int getAge(Context context) {
            return prefs(context).getInt(KEY_AGE, 0);
        }

        public static void setAge(Context context, int age) {
            prefs(context).edit().putInt(KEY_AGE, age).apply();
        }

        public static boolean isProfileSet(Context context) {
            return getAge(context) > 0;
        }

        public static String getUserName(Context context) {
            return prefs(context).getString(KEY_USER_NAME, "");
        }

        /**
         * A drawable id; the placeholder avatar until something picks one.
         */
        public static int getAvatarRes(Context context) {
            return prefs(context).getInt(KEY_AVATAR_RES, R.drawable.ic_user_avatar);
        }
    }

    // ---------------------------------------------------------------- launches

    public static class LaunchStats {

        public static int getLaunchCount(Context context) {
            return prefs(context).getInt(KEY_LAUNCH_COUNT, 0);
        }

        /**
         * 0 until recordFirstLaunch.
         */
        public static long getFirstLaunchTime(Context context) {
            return prefs(context).getLong(KEY_FIRST_LAUNCH_TIME, 0L);
        }

        public static void recordFirstLaunch(Context context) {
            prefs(context).edit().putLong(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis()).apply();
        }

        public static void recordLaunch(Context context) {
            prefs(context).edit().putInt(KEY_LAUNCH_COUNT, getLaunchCount(context) + 1).apply();
        }

        /**
         * True when the interval has passed since it last answered true (so also the first time),
         * and then it starts again: at most once per interval.
         */
        public static boolean isIntervalElapsed(Context context, int hours) {
            long now = System.currentTimeMillis();
            long last = prefs(context).getLong(KEY_INTERVAL_CHECK_TIME, 0L);
            if (last != 0L && now - last < hours * 60L * 60L * 1000L) {
                return false;
            }
            prefs(context).edit().putLong(KEY_INTERVAL_CHECK_TIME, now).apply();
            return true;
        }
    }

    // ---------------------------------------------------------------- rewarded ads

    /**
     * The rewarded ads watched today.
     */
    public static class UserSettings {

        public static long getLastTime(Context context) {
            return prefs(context).getLong(KEY_REWARD_TIME, 0L);
        }

        public static void updateLastTime(Context context) {
            prefs(context).edit().putLong(KEY_REWARD_TIME, System.currentTimeMillis()).apply();
        }

        public static int getCount(Context context) {
            return prefs(context).getInt(KEY_REWARD_COUNT, 0);
        }

        public static void setCount(Context context, int count) {
            prefs(context).edit().putInt(KEY_REWARD_COUNT, count).apply();
        }

        public static void increaseCount(Context context) {
            setCount(context, getCount(context) + 1);
        }
    }

    // ---------------------------------------------------------------- LiveData

    /**
     * A LiveData of one setting: it reads the saved value whenever it gets its first observer,
     * and the setters post every change.
     */
    private static class SettingLiveData<T> extends MutableLiveData<T> {

        interface Reader<T> {
            T read(Context context);
        }

        private final Reader<T> reader;

        SettingLiveData(Reader<T> reader) {
            this.reader = reader;
        }

        @Override
        protected void onActive() {
            T saved = reader.read(app());
            if (!saved.equals(getValue())) {
                setValue(saved);
            }
        }
    }

    public static class SettingsLiveData {

        private final SettingLiveData<Integer> bsUnit = new SettingLiveData<>(AppSettings::getBloodSugarUnit);
        private final SettingLiveData<Integer> weightUnit = new SettingLiveData<>(AppSettings::getWeightUnit);
        private final SettingLiveData<Integer> heightUnit = new SettingLiveData<>(AppSettings::getHeightUnit);
        private final SettingLiveData<Integer> waterUnit = new SettingLiveData<>(AppSettings::getWaterUnit);
        private final SettingLiveData<Float> waterGoal = new SettingLiveData<>(AppSettings::getWaterGoal);
        private final SettingLiveData<Integer> stepGoal = new SettingLiveData<>(AppSettings::getStepGoal);
        private final SettingLiveData<Integer> adState = new SettingLiveData<>(context -> isPremium(context) ? 1 : 0);
        private final SettingLiveData<Integer> trackerState = new SettingLiveData<>(context -> prefs(context).getInt(KEY_TRACKER_COUNT, 0));

        public LiveData<Integer> bsUnit() {
            return bsUnit;
        }

        public LiveData<Integer> weightUnit() {
            return weightUnit;
        }

        public LiveData<Integer> heightUnit() {
            return heightUnit;
        }

        public LiveData<Integer> waterUnit() {
            return waterUnit;
        }

        /**
         * The daily water goal in ml.
         */
        public LiveData<Float> waterGoal() {
            return waterGoal;
        }

        public LiveData<Integer> stepGoal() {
            return stepGoal;
        }

        /**
         * 0 while ads are shown, 1 once anything was bought.
         */
        public LiveData<Integer> adState() {
            return adState;
        }

        /**
         * The number of records saved, posted with each save.
         */
        public LiveData<Integer> trackerState() {
            return trackerState;
        }
    }

    public static class BloodSugarStore {

        private final SettingLiveData<Integer> state = new SettingLiveData<>(context -> prefs(context).getInt(KEY_BS_STATE, -1));

        private final Map<Integer, MutableLiveData<float[]>> ranges = new HashMap<>();

        /**
         * The meal state shown, -1 for every state.
         */
        public LiveData<Integer> getStateLiveData() {
            return state;
        }

        /**
         * The upper limits in mg/dL of the low, normal and prediabetes bands of a meal state.
         */
        public synchronized LiveData<float[]> getValueLiveData(int mealState) {
            MutableLiveData<float[]> range = ranges.get(mealState);
            if (range == null) {
                range = new MutableLiveData<>(HealthLevelUtils.getBsThresholds(mealState));
                ranges.put(mealState, range);
            }
            return range;
        }
    }

    public static class BillingStatus {

        private final SettingLiveData<Integer> status = new SettingLiveData<>(AppSettings::getPurchaseStatus);

        /**
         * The purchase status, see setPurchaseStatus.
         */
        public LiveData<Integer> getLiveData() {
            return status;
        }
    }
}
