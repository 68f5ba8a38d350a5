/*
 * Shows the paywall. onViewCreated paints the plan choices, fills in the prices from
 * BillingHelper, wires the buttons, picks the starting step and starts a timer that reveals the
 * close button. selectedPlan and step are the shared state. The four plan buttons change
 * selectedPlan and repaint through updatePlanSelection. The continue button either advances step,
 * with updateOptionVisibility swapping the step layouts, or, on the last step, launches the
 * purchase for selectedPlan. A billing status observer closes the host activity, and onDestroy
 * disposes the timer.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.billing.BillingHelper;
import com.welvavik.pressure.bp.common.utils.VibrationHelper;
import com.welvavik.pressure.bp.databinding.FragmentBillingBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.sugar.monitor.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BillingFragment extends BaseFragment {

    /**
     * These step numbers are matched by updateOptionVisibility. onContinueClicked compares step
     * against the literals 1 and 2 rather than these fields, so a change here must be mirrored
     * there.
     */
    private final int stepOne = 1;
    private final int stepTwo = 2;
    private final int stepThree = 3;
    /**
     * Plan codes are compared against selectedPlan in both switches. Because they are compile-time
     * constant strings, they are legal case labels.
     */
    private final String planWeekly = "PAY_WEEKLY";
    private final String planMonthly = "PAY_MONTHLY";
    private final String planYearly = "PAY_YEARLY";
    private final String planLifetime = "PAY_LIFETIME";
    private FragmentBillingBinding binding;
    private CompositeDisposable disposables = new CompositeDisposable();
    private String billFrom;
    /**
     * Defaults to true, but newInstance overwrites it with the caller's flag.
     */
    private boolean guideMode = true;
    /**
     * Stays 0 until onViewCreated sets it to 1 or 3. updateOptionVisibility changes nothing while
     * it is 0.
     */
    private int step = 0;
    private String from;
    /**
     * Weekly is preselected, so the first updatePlanSelection call highlights it.
     */
    private String selectedPlan = "PAY_WEEKLY";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopBlinkAnimation();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before any listener is set, so the default plan is painted as soon as the view
        // exists.
        updatePlanSelection();

        binding.btnClose.setOnClickListener(this::onCloseClicked);
        binding.btnWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = planWeekly;
                updatePlanSelection();
            }
        });;
        binding.btnMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = planMonthly;
                updatePlanSelection();
            }
        });;
        binding.btnYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = planYearly;
                updatePlanSelection();
            }
        });;
        binding.btnLifetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = planLifetime;
                updatePlanSelection();
            }
        });;
        binding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibrationHelper.openUrl(getContext(), "https://app-maker.example/privacypolicy.html");
            }
        });
        binding.tvSubscriptionHelp.setOnClickListener(this::onHelpClicked);
        binding.btnContinue.setOnClickListener(this::onContinueClicked);

        // Observing with the fragment as owner ties the subscription to the fragment's lifecycle.
        // Each posted status value goes to onPurchaseStateChanged.
        AppSettings.getInstance().billingStatus.getLiveData().observe(this, this::onPurchaseStateChanged);

        String weeklyPrice = BillingHelper.getInstance().getWeeklyPrice();
        String monthlyPrice = BillingHelper.getInstance().getMonthlyPrice();
        String yearlyPrice = BillingHelper.getInstance().getYearlyPrice();
        String lifeTimePrice = BillingHelper.getInstance().getLifeTimePrice();

        // Each price string is passed as the format argument of its resource, so the resource text
        // decides where the price appears.
        binding.tvPriceWeek.setText(getResources().getString(R.string.price_week, weeklyPrice));
        binding.tvPriceMonth.setText(getResources().getString(R.string.price_month, monthlyPrice));
        binding.tvPriceYear.setText(getResources().getString(R.string.price_year, yearlyPrice));
        binding.tvPriceLifetime.setText(getResources().getString(R.string.price_lifetime, lifeTimePrice));
        underlineText(binding.tvPrivacyPolicy);
        underlineText(binding.tvSubscriptionHelp);

        // Guide mode walks through all three steps. Otherwise step 3, the plan list, is shown at
        // once, so a single continue tap starts a purchase.
        step = guideMode ? stepOne : stepThree;
        updateOptionVisibility();
        startTimer();
    }

    /**
     * Resets all four buttons and check marks to the unselected look, then marks only the chosen
     * plan. An unknown plan code leaves everything unselected and the continue label unchanged.
     * Weekly gets the free-trial label; the other plans get the plain continue label.
     */
    private void updatePlanSelection() {
        binding.btnWeek.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.btnMonth.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.btnYear.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.btnLifetime.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);

        binding.imgWeekCheck.setImageResource(R.drawable.ic_rbtn_normal);
        binding.imgMonthCheck.setImageResource(R.drawable.ic_rbtn_normal);
        binding.imgYearCheck.setImageResource(R.drawable.ic_rbtn_normal);
        binding.imgLifetimeCheck.setImageResource(R.drawable.ic_rbtn_normal);

        switch (selectedPlan) {
            case planWeekly:
                binding.btnWeek.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
                binding.imgWeekCheck.setImageResource(R.drawable.ic_rbtn_sel);
                String string = getResources().getString(R.string.btn_try_for_free);
                binding.tvContinue.setText(string);
                break;
            case planMonthly:
                binding.btnMonth.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
                binding.imgMonthCheck.setImageResource(R.drawable.ic_rbtn_sel);
                binding.tvContinue.setText(getResources().getString(R.string.continue_btn));
                break;
            case planYearly:
                binding.btnYear.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
                binding.imgYearCheck.setImageResource(R.drawable.ic_rbtn_sel);
                binding.tvContinue.setText(getResources().getString(R.string.continue_btn));
                break;
            case planLifetime:
                binding.btnLifetime.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
                binding.imgLifetimeCheck.setImageResource(R.drawable.ic_rbtn_sel);
                binding.tvContinue.setText(getResources().getString(R.string.continue_btn));
                break;
        }
    }

    private void onCloseClicked(View view) {
        closeActivity();
    }

    private void onHelpClicked(View view) {
        VibrationHelper.openUrl(getContext(), "https://support.google.com/googleplay/answer/7018481?ref_topic=1689236");
    }

    /**
     * Example: in guide mode step starts at 1. The first tap shows step 2, the second shows step
     * 3, and the third launches the purchase. Outside guide mode the first tap already buys. Each
     * purchase call receives the host activity and the two source strings from launch.
     */
    private void onContinueClicked(View v) {
        if (step == 1) {
            step = 2;
            updateOptionVisibility();
        } else if (step == 2) {
            step = 3;
            updateOptionVisibility();
        } else {
            // buy the selected sub
            switch (selectedPlan) {
                case planWeekly:
                    BillingHelper.getInstance().subscribeWeekly(getActivity(), billFrom, from);
                    break;
                case planMonthly:
                    BillingHelper.getInstance().subscribeMonthly(getActivity(), billFrom, from);
                    break;
                case planYearly:
                    BillingHelper.getInstance().subscribeYearly(getActivity(), billFrom, from);
                    break;
                case planLifetime:
                    BillingHelper.getInstance().buyLifeTime(getActivity(), billFrom, from);
                    break;
            }
        }
    }

    /**
     * Returns while binding is null. Every status other than 2 is ignored, and 2 finishes the host
     * activity.
     */
    private void onPurchaseStateChanged(Integer integer) {
        if (binding == null) {
            return;
        }
        if (integer == 2) {
            getActivity().finish();
        }
    }


    private void closeActivity() {
        getActivity().finish();
    }


    /**
     * setFlags replaces the paint's whole flag set with the underline flag, which is why
     * anti-aliasing is switched back on right after.
     */
    private void underlineText(TextView textView) {
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    /**
     * Exactly one step layout is visible for steps 1 to 3. The bottom area belongs to step 3 and
     * is hidden for steps 1 and 2.
     */
    private void updateOptionVisibility() {
        switch (step) {
            case 1:
                binding.layoutStepOne.setVisibility(View.VISIBLE);
                binding.layoutStepTwo.setVisibility(View.GONE);
                binding.layoutStepThree.setVisibility(View.GONE);
                binding.layoutStepThreeBottom.setVisibility(View.GONE);
                break;
            case 2:
                binding.layoutStepTwo.setVisibility(View.VISIBLE);
                binding.layoutStepOne.setVisibility(View.GONE);
                binding.layoutStepThree.setVisibility(View.GONE);
                binding.layoutStepThreeBottom.setVisibility(View.GONE);
                break;
            case 3:
                binding.layoutStepOne.setVisibility(View.GONE);
                binding.layoutStepTwo.setVisibility(View.GONE);
                binding.layoutStepThree.setVisibility(View.VISIBLE);
                binding.layoutStepThreeBottom.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Moves animatedView up to 10 px right and back. CycleInterpolator(100) spread over 100000 ms
     * gives 100 swings of 1000 ms each.
     */
    private void startBlinkAnimation() {
        Animation anim = new TranslateAnimation(0, 10, 0, 0);
        anim.setInterpolator(new CycleInterpolator(100));
        anim.setDuration(100000);
        if (binding != null) {
            binding.animatedView.startAnimation(anim);
        }
    }

    /**
     * Called from onDestroy to end the long-running translation while binding is still set.
     */
    private void stopBlinkAnimation() {
        if (binding != null) {
            binding.animatedView.clearAnimation();
        }
    }


    /**
     * Stores the launch values straight in fields that onViewCreated and onContinueClicked read
     * later.
     */
    public static BillingFragment newInstance(String billFrom, boolean guideMode, String from) {
        BillingFragment fragment = new BillingFragment();
        fragment.billFrom = billFrom;
        fragment.guideMode = guideMode;
        fragment.from = from;
        return fragment;
    }

    /**
     * The error path and the completion path both show the close button, so a failed timer still
     * lets the user leave.
     */
    private void onTimerError(Throwable throwable) throws Exception {
        binding.btnClose.setVisibility(View.VISIBLE);
    }

    private void onTimerComplete() throws Exception {
        binding.btnClose.setVisibility(View.VISIBLE);
    }

    private static void onTick(Long aLong) throws Exception {

    }

    // the close button appears once the three-second countdown ends
    private void startTimer() {
        // intervalRange(0, 3, 0, 1, SECONDS) emits 0, 1 and 2 at 0, 1 and 2 seconds and completes
        // right after the last one. onTimerComplete therefore runs on the main thread about two
        // seconds in. Adding the subscription to disposables lets onDestroy cancel it.
        disposables.add(Observable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BillingFragment::onTick, this::onTimerError, this::onTimerComplete));
    }

}
