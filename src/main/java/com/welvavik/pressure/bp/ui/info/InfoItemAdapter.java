/*
 * Binds article rows, each an InfoCateModel with a title and cover. The model is stored in the
 * binding, so the click listener created once per row reads whichever model the row currently
 * shows.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.databinding.ItemInsightBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class InfoItemAdapter extends DataBoundListAdapter<InfoCateModel, ItemInsightBinding> {
    @Override
    protected boolean areItemsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemInsightBinding binding, InfoCateModel item) {

        if(item==null){
            return;
        }
        try {

        // The model stored here is what onItemClick reads later, so rebinding a recycled row
        // changes which article a tap opens.
        binding.setModel(item);
        binding.tvTitle.setText(item.getInfoTitle());

        binding.ivCover.setImageResource(item.getInfoCover());
        } catch (Exception e) {
        e.printStackTrace();
    }
    }

    @NonNull
    @Override
    protected ItemInsightBinding createBinding(ViewGroup parent) {
        ItemInsightBinding binding = ItemInsightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is attached once when the binding is created rather than on every bind, and
        // it reads the model at click time.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    private static void onItemClick(ItemInsightBinding binding, View v) {
        // The article is opened through start(), not startFromPush, so the page goes through the
        // ad wait before showing content.
        InfoDetailActivity.start(binding.getRoot().getContext(), binding.getModel());
        // The article id is logged as a string parameter.
        AnalyticsUtils.logEventWithParam("ShowInfoDetail", "info_id", String.valueOf(binding.getModel().getInfoId()));
    }
}
