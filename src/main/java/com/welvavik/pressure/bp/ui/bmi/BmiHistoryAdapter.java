/*
 * RecyclerView list adapter that draws one row per BMI record in the history list. bindItem fills
 * a row from its record: weight and height in the current unit settings, a level icon and name
 * from the BMI level, chips for the BMI value and each stored tag, and the formatted change time.
 * Rows built by createBinding open the result screen, when tapped, for whichever record the row is
 * bound to at that moment.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.sugar.monitor.R;

import java.util.Locale;

public class BmiHistoryAdapter extends DataBoundListAdapter<BmiRecordModel, ItemHistoryBmiBinding> {

    @Override
    protected boolean areItemsTheSame(final BmiRecordModel oldItem, final BmiRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(final BmiRecordModel oldItem, final BmiRecordModel newItem) {
        return false;
    }

    /**
     * Any exception during binding is printed, and the row keeps whatever was set before the
     * failure.
     */
    @Override
    protected void bindItem(ItemHistoryBmiBinding binding, BmiRecordModel item) {
        if (item == null) {
            return;
        }
        try{
            binding.setModel(item);

            // Units are read from settings on each bind, so rebinding after a unit change redraws
            // every visible row. 0 means kilograms or centimetres, and any other value converts.
            if(AppSettings.getWeightUnit(binding.tvWeight.getContext()) == 0){
                binding.tvWeight.setText(String.format(Locale.getDefault(), "%.1f",
                        item.getWeight()));
                binding.tvWeightUnit.setText("Kg");
            }else{
                binding.tvWeight.setText(String.format(Locale.getDefault(), "%.1f",
                        UnitConverter.kgToLb(item.getWeight())));
                binding.tvWeightUnit.setText("Lbs");
            }

            if (AppSettings.getHeightUnit(binding.tvHeight.getContext()) == 0){
                binding.tvHeight.setText(String.format(Locale.getDefault(), "Height: %.1fcm",
                        item.getHeight()));
            }else{
                binding.tvHeight.setText(String.format(Locale.getDefault(), "Height: %.1fft",
                        UnitConverter.cmToFoot(item.getHeight())));
            }

            // Levels 0 to 7 each set a matching icon and name; any other level leaves both as they
            // were.
            switch (HealthLevelUtils.getBmiLevel(item.getBmi())) {
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_0);
                    binding.tvLevelName.setText(R.string.bmi_level_very_severely_underweight);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_1);
                    binding.tvLevelName.setText(R.string.bmi_level_severely_underweight);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_2);
                    binding.tvLevelName.setText(R.string.bmi_level_underweight);
                    break;
                case 3:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_3);
                    binding.tvLevelName.setText(R.string.bmi_level_normal);
                    break;
                case 4:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_4);
                    binding.tvLevelName.setText(R.string.bmi_level_overweight);
                    break;
                case 5:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_5);
                    binding.tvLevelName.setText(R.string.bmi_level_obese_class1);
                    break;
                case 6:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_6);
                    binding.tvLevelName.setText(R.string.bmi_level_obese_class2);
                    break;
                case 7:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_7);
                    binding.tvLevelName.setText(R.string.bmi_level_obese_class3);
                    break;
                default:
                    break;
            }

            // Clearing first keeps chips from piling up on a reused row. The first chip shows BMI
            // with one decimal, then one chip follows per comma-separated tag, e.g. tag "X,Y"
            // gives three chips: BMI, X and Y.
            binding.tagContainer.removeAllViews();
            ViewNoteItemSmallBinding lb = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()),
                    binding.tagContainer, true);
            lb.tvNote.setText(String.format(Locale.getDefault(),"BMI: %.1f",item.getBmi()));

            if (!TextUtils.isEmpty(item.getUserTag())){
                for (String s : item.getUserTag().split(",")){
                    lb = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()),
                            binding.tagContainer, true);
                    lb.tvNote.setText(s);
                }
            }

            // The month field is printed plus one, so a month value of 0 prints as 01.
            int[] dateFields = DateUtils.getDateFields(item.getDataChangesTime());
            binding.tvTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                    dateFields[0],
                    dateFields[1] + 1,
                    dateFields[2],
                    dateFields[3],
                    dateFields[4]));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryBmiBinding createBinding(ViewGroup parent) {
        ItemHistoryBmiBinding binding = ItemHistoryBmiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener reads the model at click time, so a recycled row opens the record it
        // currently shows.
        binding.getRoot().setOnClickListener(view -> onItemClick(binding, view));
        return binding;
    }

    private static void onItemClick(ItemHistoryBmiBinding binding, View view){
        WeightBmiResultActivity.launchFromHistory(binding.getRoot().getContext(), binding.getModel());
    }
}
