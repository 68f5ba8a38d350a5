/*
 * Shows the saved chats, supplied by ChatViewModel through LiveData, in ChatListAdapter rows.
 * loadChatList fills the LiveData, and the observer passes each new list to the adapter. A tap
 * reopens the chat under its own id with its doctor.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.databinding.ActivityHistoryListBinding;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

/**
 * The chats so far, newest first, each as its doctor and last message; a tap opens the chat.
 */
public class ChatHistoryActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatHistoryActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHistoryListBinding binding = ActivityHistoryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBack.setOnClickListener(v -> finish());

        ChatListAdapter adapter = new ChatListAdapter(message ->
                ChattingActivity.start(this, message.getChatId(), message.getAiDoctor()));
        binding.recyclerViewHistory.setAdapter(adapter);
        ChatViewModel viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        // Bound to the activity lifecycle, so each list the view model publishes replaces the
        // rows.
        viewModel.getChatListLiveData().observe(this, adapter::submitList);
        viewModel.loadChatList();
    }
}
