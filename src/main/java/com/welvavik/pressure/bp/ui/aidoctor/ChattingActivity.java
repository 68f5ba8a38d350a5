/*
 * Runs one conversation with an AI doctor, identified by the chat id and doctor passed in the
 * intent. ChatViewModel does the work: it publishes the saved messages, each new reply, the recent
 * messages used as context and suggested questions, and this screen reacts to each. Sending takes
 * two steps: the question is held in pendingQuestion, the recent messages are requested, and when
 * they arrive the question is sent with them. The displayed list is rebuilt from the saved
 * messages with the greeting on top, and a new reply is added directly until the next reload.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.databinding.ActivityChattingBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.chat.adapter.ChattingAdapter;
import com.welvavik.pressure.bp.ui.common.SoftKeyboardBaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdViewModel;
import com.welvavik.sugar.monitor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One chat with an AI doctor: the doctor's greeting, then the saved questions and replies. A new
 * question goes to the chat server with the last messages as context; the reply is typed out and
 * saved. The coin counter shows the credits earned from rewarded ads; a tap asks for one more.
 */
public class ChattingActivity extends SoftKeyboardBaseActivity implements ChattingAdapter.ChatItemClickListener {

    /**
     * Intent extra keys shared by start and onCreate.
     */
    private static final String KEY_CHAT_ID = "chat_id";
    private static final String KEY_DOCTOR = "doctor";

    private ActivityChattingBinding binding;
    private ChatViewModel viewModel;
    private AdViewModel adViewModel;
    private ChattingAdapter adapter;
    /**
     * The list the adapter holds, so it is cleared and refilled in place and never replaced.
     */
    private final List<ChatMessage> messages = new ArrayList<>();
    /**
     * Null when no doctor was passed or the manager has no questions for it.
     */
    private AiQuestionResponse questions;
    /**
     * Counts up on each prompt tap, and the modulo in onPromptClick wraps it around the list.
     */
    private int questionIndex;
    /**
     * The question waiting for the recent messages it is sent with.
     */
    private String pendingQuestion;

    public static void start(Context context, String chatId, AiDoctorResponse.AiDoctor doctor) {
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(KEY_CHAT_ID, chatId);
        // The doctor travels as a Parcelable and is read back with getParcelableExtra.
        intent.putExtra(KEY_DOCTOR, doctor);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChattingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        adViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        AiDoctorResponse.AiDoctor doctor = getIntent().getParcelableExtra(KEY_DOCTOR);

        adapter = new ChattingAdapter(this, messages);
        adapter.setClickListener(this);
        binding.chatRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.chatRecyclerview.setAdapter(adapter);
        if (doctor != null) {
            binding.titleText.setText(doctor.getDoctor_name());
            questions = AiDoctorManager.getInstance().getQuestion(doctor.getUn_id());
        }
        // The quick-entry bar is shown only when a question list exists.
        binding.llFastEnter.setVisibility(questions != null && questions.getQuestionList() != null ? View.VISIBLE : View.GONE);

        binding.titleBack.setOnClickListener(v -> finish());
        binding.ivMore.setOnClickListener(v -> ChatHistoryActivity.start(this));
        binding.sendBtn.setOnClickListener(v -> onSendClick());
        binding.btnEnterPrompt.setOnClickListener(v -> onPromptClick());
        binding.viewCoins.setOnClickListener(v -> adViewModel.loadAndShowRewardedAd(this));

        // All observers are registered before createChat, so nothing the chat publishes while
        // loading is missed.
        viewModel.getMessageListLiveData().observe(this, this::onMessagesChanged);
        viewModel.getMessageLiveData().observe(this, this::onReply);
        viewModel.getRecentMessagesLiveData().observe(this, this::onRecentMessages);
        viewModel.getQuestionLiveData().observe(this, question -> binding.inputEdit.setText(question));
        adViewModel.getLoadFailed().observe(this, failed -> {
            if (failed) {
                Toast.makeText(this, R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
            }
        });
        viewModel.createChat(getIntent().getStringExtra(KEY_CHAT_ID), doctor);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the count is current when the user comes back from another
        // screen.
        binding.viewCoins.setText(String.valueOf(AppSettings.UserSettings.getCount(this)));
    }

    private void onSendClick() {
        // Trimmed, so input that is only spaces counts as empty and sends nothing.
        String question = binding.inputEdit.getText() == null ? "" : binding.inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(question)) {
            return;
        }
        binding.inputEdit.setText("");
        // The question is not sent here. It waits until loadRecentMessages delivers the context to
        // onRecentMessages.
        pendingQuestion = question;
        viewModel.loadRecentMessages();
    }

    /**
     * Puts the doctor's suggested questions in the input one after another.
     */
    private void onPromptClick() {
        List<AiQuestionResponse.AiQuestion> list = questions.getQuestionList();
        if (list.isEmpty()) {
            return;
        }
        // With three questions, the taps show 0, 1, 2, then 0 again.
        viewModel.showQuestion(list.get(questionIndex++ % list.size()));
    }

    private void onRecentMessages(List<ChatMessage> recent) {
        // The recent-messages LiveData can emit when no question is waiting, for example when it
        // is observed again. Those emissions are ignored.
        if (pendingQuestion == null) {
            return;
        }
        String question = pendingQuestion;
        // Cleared before sending, so each question is sent only once.
        pendingQuestion = null;
        // A copy is sent, so later changes to the published list don't change what goes to the
        // server.
        viewModel.sendMessage(question, new ArrayList<>(recent), false);
    }

    /**
     * The saved messages, under the doctor's greeting (which is never saved).
     */
    private void onMessagesChanged(List<ChatMessage> saved) {
        messages.clear();
        ChatMessage greeting = viewModel.createGreetingMessage();
        // The greeting is skipped when the first saved message is already a say-hi message, so it
        // never shows twice.
        if (greeting != null && (saved.isEmpty() || !saved.get(0).isSayHi())) {
            messages.add(greeting);
        }
        messages.addAll(saved);
        // The whole list was rebuilt, so every row is refreshed.
        adapter.notifyDataSetChanged();
        scrollToEnd();
    }

    /**
     * A new reply is shown at once and typed out; its saved copy replaces it when the list
     * reloads.
     */
    private void onReply(ChatMessage reply) {
        // The reply's time marks the row that the adapter types out.
        adapter.setLastPlayId(reply.getTime());
        messages.add(reply);
        adapter.notifyDataSetChanged();
        scrollToEnd();
    }

    private void scrollToEnd() {
        if (!messages.isEmpty()) {
            binding.chatRecyclerview.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visibility) {
        // Keeps the newest message in view when the keyboard opens.
        if (visibility) {
            scrollToEnd();
        }
    }

    @Override
    public void onCopyClick(ChatMessage message) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getMessage()));
    }

    @Override
    public void onShareClick(ChatMessage message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message.getMessage());
        // A null title leaves the system chooser with its default title.
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void onRetryClick(ChatMessage message) {
        // No row offers a retry.
    }
}
