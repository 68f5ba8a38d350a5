/*
 * Binds question-and-answer rows. Each row hides its question or content layout when that text is
 * empty, so a row can show only one of the two.
 */
package com.welvavik.pressure.bp.ui.info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class InfoDetailAdapter extends DataBoundListAdapter<InfoDetailItemModel, ItemKnowledgeDetailBinding> {
    @Override
    protected boolean areItemsTheSame(InfoDetailItemModel oldItem, InfoDetailItemModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoDetailItemModel oldItem, InfoDetailItemModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemKnowledgeDetailBinding binding, InfoDetailItemModel item) {
        binding.tvQuestion.setText(item.getQuestion());
        // TextUtils.isEmpty is true for both null and "", so a missing question hides its whole
        // block.
        binding.lyQuestion.setVisibility(TextUtils.isEmpty(item.getQuestion()) ? View.GONE : View.VISIBLE);
        binding.tvContent.setText(item.getContent());
        binding.lyContent.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);

    }

    @NonNull
    @Override
    protected ItemKnowledgeDetailBinding createBinding(ViewGroup parent) {
        // The row is inflated unattached, and the RecyclerView adds it to the list.
        return ItemKnowledgeDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
