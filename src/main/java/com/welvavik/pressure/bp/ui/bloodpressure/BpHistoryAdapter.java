/*
 * Shows saved blood pressure readings as list rows and opens the result screen for a row when it
 * is tapped. bindItem fills each row from the record: the raw numbers, a level icon and label
 * picked from systolic and diastolic, one tag view per comma-separated user tag, and the change
 * time. createBinding attaches the click handler once per inflated row, and the handler reads
 * whichever record is bound at the moment of the tap.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.sugar.monitor.R;

import java.util.Locale;

public class BpHistoryAdapter extends DataBoundListAdapter<BpRecordModel, ItemHistoryBpBinding> {

    @Override
    protected boolean areItemsTheSame(BpRecordModel oldItem, BpRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BpRecordModel oldItem, BpRecordModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryBpBinding binding, BpRecordModel item) {
        // A null item leaves the recycled row showing whatever it last displayed.
        if (item == null) return;
        try {
            binding.setRecord(item);
            binding.tvSystolic.setText(String.valueOf(item.getSystolic()));
            binding.tvDiastolic.setText(String.valueOf(item.getDiastolic()));
            binding.tvPulse.setText(String.format(Locale.getDefault(), "Pulse: %d BPM", item.getPulse()));

            // Only levels 0 to 5 have a branch; any other value leaves the icon and label the row
            // held before.
            int index = HealthLevelUtils.getBpLevel(item.getSystolic(), item.getDiastolic());

            switch (index) {
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_0);
                    binding.tvLevel.setText(R.string.bp_level_hypotension);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_1);
                    binding.tvLevel.setText(R.string.bp_level_normal);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_2);
                    binding.tvLevel.setText(R.string.bp_level_elevated);
                    break;
                case 3:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_3);
                    binding.tvLevel.setText(R.string.bp_level_hypertension_stage1);
                    break;
                case 4:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_4);
                    binding.tvLevel.setText(R.string.bp_level_hypertension_stage2);
                    break;
                case 5:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_5);
                    binding.tvLevel.setText(R.string.bp_level_hypertensive);
                    break;
            }

            // Rows are reused, so old tag views must be cleared first or tags from earlier records
            // would pile up.
            binding.tagContainer.removeAllViews();
            if (!TextUtils.isEmpty(item.getUserTag())) {
                // A tag string of "a,b" gives two small tag views; an empty or null tag string
                // gives one placeholder view instead.
                String[] mTags = item.getUserTag().split(",");
                for (String mTag : mTags) {
                    ViewNoteItemSmallBinding tagView = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.tagContainer, true);
                    tagView.tvNote.setText(mTag);
                }
            } else {
                ViewNoteEmptyBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.tagContainer, true);
            }

            // The month field is zero-based here, so 1 is added for display; for example, field
            // value 0 is printed as 01.
            int[] fields = DateUtils.getDateFields(item.getDataChangesTime());
            binding.tvTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                    fields[0], fields[1] + 1, fields[2], fields[3], fields[4]));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    protected ItemHistoryBpBinding createBinding(ViewGroup parent) {
        ItemHistoryBpBinding binding = ItemHistoryBpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is attached once per binding and not per bind; getRecord is read when the
        // row is tapped, so a recycled row opens its current record.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    private static void onItemClick(ItemHistoryBpBinding binding, View view) {
        // Passes the record last given to setRecord in bindItem.
        BloodPressureResultActivity.start(binding.getRoot().getContext(), binding.getRecord());
    }
}
