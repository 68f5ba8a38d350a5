package com.welvavik.pressure.bp.ui.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.sugar.monitor.R;

/**
 * Asks for a rating of one to five stars. Showing it records that the first tip was shown. Five
 * stars record a rating and open the app's store page; fewer stars record feedback. "Later"
 * records nothing more, so the tip comes again.
 */
public class FiveRateTipDialogFragment extends BaseDialogFragment {

    private static final int STORE_RATING = 5;

    public static void show(FragmentManager fragmentManager) {
        new FiveRateTipDialogFragment().show(fragmentManager, "rate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppSettings.RateTipPrefs.setFirstTipShown(inflater.getContext());
        View root = inflater.inflate(R.layout.dialog_five_rate_tip, container, false);
        RatingBar ratingBar = root.findViewById(R.id.rating_bar);
        root.findViewById(R.id.btn_later).setOnClickListener(v -> dismissAllowingStateLoss());
        root.findViewById(R.id.btn_rate).setOnClickListener(v -> onRateClick(v.getContext(), Math.round(ratingBar.getRating())));
        return root;
    }

    private void onRateClick(Context context, int stars) {
        if (stars <= 0) {
            return;
        }
        if (stars >= STORE_RATING) {
            AppSettings.RateTipPrefs.setRated(context);
            openStorePage(context);
        } else {
            AppSettings.RateTipPrefs.setFeedbackGiven(context);
        }
        dismissAllowingStateLoss();
    }

    private static void openStorePage(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
                // No store and no browser: the rating is recorded all the same.
            }
        }
    }
}
