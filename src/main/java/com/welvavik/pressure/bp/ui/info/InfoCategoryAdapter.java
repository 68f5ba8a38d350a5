/*
 * Shows the four insight categories, each given as an integer code from 0 to 3, as cards. Each
 * card has a title, a cover image and the size of that category's list from InfoUtils. Tapping a
 * card opens InfoDetailItemActivity for that code and logs the code as an analytics parameter.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.databinding.ItemInsightCategoryBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.sugar.monitor.R;

import java.util.Locale;

public class InfoCategoryAdapter extends DataBoundListAdapter<Integer, ItemInsightCategoryBinding> {

    @Override
    protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemInsightCategoryBinding binding, Integer item) {

        // A null item returns before anything is set, so the row's views and click listener keep
        // whatever they held before.
        if(item==null){
            return;
        }
        try {
        // 0: blood pressure, 1: blood sugar, 2: body weight, 3: healthy diet
        switch (item) {
            case 0:
                binding.tvTitle.setText(R.string.blood_pressure);
                binding.ivCover.setImageResource(R.mipmap.img_knowcover_bp);
                // Formatting with the default locale makes the count's digits follow the user's
                // locale rather than always being ASCII.
                binding.tvCount.setText(String.format(Locale.getDefault(), "%d", InfoUtils.getBloodPressureInfos().size()));

                break;
            case 1:
                binding.tvTitle.setText(R.string.blood_suger);
                binding.ivCover.setImageResource(R.mipmap.img_knowcover_bs);
                binding.tvCount.setText(String.format(Locale.getDefault(), "%d", InfoUtils.getBloodSugarInfos().size()));
                break;
            case 2:
                binding.tvTitle.setText(R.string.body_weight);
                binding.ivCover.setImageResource(R.mipmap.img_knowcover_bw);
                binding.tvCount.setText(String.format(Locale.getDefault(), "%d", InfoUtils.getBodyWeightInfos().size()));
                break;
            case 3:
                binding.tvTitle.setText(R.string.healthy_diet);
                binding.ivCover.setImageResource(R.mipmap.img_knowcover_hd);
                binding.tvCount.setText(String.format(Locale.getDefault(), "%d", InfoUtils.getHealthyDietInfos().size()));
                break;
        }


        // This line sits inside the try block, so an exception thrown while filling the views also
        // skips attaching the listener.
        binding.getRoot().setOnClickListener(v -> onCategoryClick(item, v));
        } catch (Exception e) {
        e.printStackTrace();
    }
    }

    private static void onCategoryClick(Integer type, View v) {
        // The detail screen is started before the event is logged, and the integer code itself is
        // the logged parameter value.
        InfoDetailItemActivity.start(v.getContext(), type);
        AnalyticsUtils.logEventWithParam("ShowInfoDetail", "info_type", type);
    }

    @NonNull
    @Override
    protected ItemInsightCategoryBinding createBinding(ViewGroup parent) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches the row
        // view itself.
        return ItemInsightCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
