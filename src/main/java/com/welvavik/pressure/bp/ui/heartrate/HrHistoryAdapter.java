/*
 * Binds heart-rate history rows. Each row shows the bpm value, a level icon and label taken from
 * HealthLevelUtils, the record's tags as small chips (or an empty placeholder) and its change time
 * as a formatted date. createBinding builds each row once and attaches a click handler that opens
 * HeartRateResultActivity, and bindItem fills the row each time a record is bound to it.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.sugar.monitor.R;

import java.util.Locale;

/**
 * 心率记录历史
 */
public class HrHistoryAdapter extends DataBoundListAdapter<HrRecordModel, ItemHistoryHrBinding> {

    @Override
    protected boolean areItemsTheSame(HrRecordModel oldItem, HrRecordModel newItem) {
        // Always false, so no old and new item are ever reported as the same entry.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HrRecordModel oldItem, HrRecordModel newItem) {
        // Also always false, so contents are never reported equal.
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryHrBinding binding, HrRecordModel item) {
        if (item == null) {
            return;
        }
        try {
            binding.setItem(item);
            binding.tvBpm.setText(String.valueOf(item.getBpm()));
            //设置脉搏等级
            int level = HealthLevelUtils.getHrLevel(item.getBpm());
            // Levels 0, 1 and 2 pick slow, normal and fast. Any other value sets neither the image
            // nor the label, so the views keep whatever they held before.
            switch (level) {
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_0);
                    binding.tvLevelName.setText(R.string.hr_level_slow);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_1);
                    binding.tvLevelName.setText(R.string.hr_level_normal);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_2);
                    binding.tvLevelName.setText(R.string.hr_level_fast);
                    break;
            }

            //添加tag
            binding.tagContainer.removeAllViews();
            // The container was emptied just above, so each bind starts with no chips. A tag
            // string of "Rest,Walk" gives two chips. Java's split drops trailing empty pieces, so
            // "Rest," gives one chip, while "a,,b" gives an empty middle chip.
            if (!TextUtils.isEmpty(item.getUserTag())) {
                String[] tagArr = item.getUserTag().split(",");
                for (String tag : tagArr) {
                    // Inflated with attach set to true, so each chip joins the container at once.
                    ViewNoteItemSmallBinding itemBinding =
                            ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()),
                                    binding.tagContainer, true);
                    itemBinding.tvNote.setText(tag);
                }
            }else {
                //显示默认的tag
                ViewNoteEmptyBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()),
                        binding.tagContainer, true);
            }

            int[] fields = DateUtils.getDateFields(item.getDataChangesTime());
            // The second field is printed plus one, so month, day, hour and minute fields of 0, 5,
            // 9 and 7 come out as 01-05 09:07.
            String dateTime = String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d", fields[0], fields[1] + 1, fields[2],
                    fields[3], fields[4]);
            binding.tvTime.setText(dateTime);

        } catch (Exception e) {
            // Any failure is only logged, so the row may be left partly bound.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryHrBinding createBinding(ViewGroup parent) {
        ItemHistoryHrBinding ItemHistoryHrBinding = com.welvavik.pressure.bp.databinding.ItemHistoryHrBinding
                .inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
        ItemHistoryHrBinding.getRoot().setOnClickListener(v -> {
            // Reads the item from the binding at click time, so a reused row opens the record
            // bound to it now, not the one it held when created.
            openDetail(ItemHistoryHrBinding, v);
        });
        return ItemHistoryHrBinding;
    }


    /**
     * 打开记录详情
     */
    private static void openDetail(ItemHistoryHrBinding binding, View v) {
        HeartRateResultActivity.start(binding.getRoot().getContext(), binding.getItem());
    }


}
