/*
 * A list adapter for two screens: the doctor picker and the chat history. Each row shows a
 * doctor's name and avatar, a line of text and, when the message has a time, the time formatted as
 * month-day hour:minute. Clicks go to the listener given at construction, which decides whether to
 * start a new chat or reopen an old one.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemChatMainListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

/**
 * Rows of a doctor and a line of text: the doctors to choose from (their introduction, no time)
 * or the chats so far (their last message and its time). A tap hands the row's message on.
 */
public class ChatListAdapter extends DataBoundListAdapter<ChatMessage, ItemChatMainListBinding> {

    public interface OnItemClickListener {
        void onItemClick(ChatMessage message);
    }

    private final OnItemClickListener listener;

    public ChatListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ItemChatMainListBinding createBinding(ViewGroup parent) {
        return ItemChatMainListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void bindItem(ItemChatMainListBinding binding, ChatMessage item) {
        // Rows are recycled, so a row without a doctor clears the name and cancels any avatar
        // load. Otherwise it would keep the previous row's doctor.
        if (item.getAiDoctor() != null) {
            binding.tvName.setText(item.getAiDoctor().getDoctor_name());
            Glide.with(binding.ivIcon).load(AiDoctorManager.getInstance().getAvatarUrl(item.getAiDoctor().getSort_id()))
                    .into(binding.ivIcon);
        } else {
            binding.tvName.setText("");
            Glide.with(binding.ivIcon).clear(binding.ivIcon);
        }
        binding.tvContent.setText(item.getMessage());
        // A time of 0, as the doctor rows use, hides the time view. The text is still set, but it
        // is not seen.
        binding.tvTime.setVisibility(item.getTime() > 0 ? View.VISIBLE : View.GONE);
        binding.tvTime.setText(DateUtils.formatTimestamp(item.getTime(), "MM-dd HH:mm"));
        binding.getRoot().setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    protected boolean areItemsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        // A row counts as the same item only when both the message id and the time match.
        return oldItem.getMsgId() == newItem.getMsgId() && oldItem.getTime() == newItem.getTime();
    }

    @Override
    protected boolean areContentsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        // Always reporting changed contents makes every matched row rebind on each submitList.
        return false;
    }
}
