/*
 * Runs one chat session with an AI doctor. It keeps the current chat id and doctor, loads that
 * chat's stored messages, sends a new question together with the earlier history to the AI
 * repository as JSON, and saves each user and AI message through the chat repository. Results
 * reach the screen through LiveData. openChat or createChat should run before sending, because
 * createMessage, createGreetingMessage and buildPromptMessages all read chatId and doctor. There
 * are three Rx subscriptions, one per request kind; each is disposed when a new one replaces it,
 * and all are disposed in onCleared.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.AiRepository;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.vegoo.common.http.beans.BaseResponse;
import com.vegoo.common.utils.AppUtils;

import logging.LogUtils;
import rxutils.RxSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatViewModel extends ViewModel {
    private static final String TAG = "ChatViewModel";
    /**
     * Upper bound on how many messages fetchRecentMessages asks the repository for.
     */
    private static final int MESSAGE_PAGE_SIZE = 20;

    /**
     * Session state set by openChat or createChat; null until then, so messages built earlier
     * carry a null chat id and no doctor.
     */
    private String chatId = null;
    private AiDoctorResponse.AiDoctor doctor;

    /**
     * Full message list for the open chat, posted by onMessageListLoaded.
     */
    private final MutableLiveData<List<ChatMessage>> messageListLiveData = new MutableLiveData<>();
    /**
     * Chat list posted by loadChatList.
     */
    private final MutableLiveData<List<ChatMessage>> chatListLiveData = new MutableLiveData<>();
    /**
     * Up to MESSAGE_PAGE_SIZE recent messages posted by loadRecentMessages.
     */
    private final MutableLiveData<List<ChatMessage>> recentMessagesLiveData = new MutableLiveData<>();

    private final MutableLiveData<String> questionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sendErrorLiveData = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<Boolean>();
    /**
     * Carries each single AI reply to the screen, which appends it without reloading the whole
     * list.
     */
    private final MutableLiveData<ChatMessage> messageLiveData = new MutableLiveData<>();

    /**
     * Handles to in-flight subscriptions, kept so a new request can drop the old one and onCleared
     * can release them all.
     */
    private Disposable sendDisposable = null;
    private Disposable listDisposable = null;
    private Disposable chatListDisposable = null;
    /**
     * Reset to false at the start of every send and checked when the reply arrives, so a reply
     * that comes after setCancelled(true) is not shown or saved.
     */
    private boolean cancelled = false;

    private AiRepository aiRepository = AiRepository.getInstance();
    private AlarmRepository chatRepository = AlarmRepository.getInstance();

    public LiveData<List<ChatMessage>> getMessageListLiveData() {
        return messageListLiveData;
    }

    public MutableLiveData<ChatMessage> getMessageLiveData() {
        return messageLiveData;
    }

    public MutableLiveData<String> getQuestionLiveData() {
        return questionLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData<Boolean> getSendErrorLiveData() {
        return sendErrorLiveData;
    }

    public MutableLiveData<List<ChatMessage>> getRecentMessagesLiveData() {
        return recentMessagesLiveData;
    }

    /**
     * AI回复
     */
    public void addAiMessage(final  String message) {
        // 消息类型 0：AI
        final ChatMessage chatMessage = createMessage(0, message);
        // Posted before the save finishes, so observers see the reply at once while the database
        // write runs on a background thread.
        messageLiveData.postValue(chatMessage);
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                saveMessage(chatMessage);
            }
        });
    }

    /**
     * 用户发送的消息
     */
    public void addUserMessage(final String question) {
        // 消息类型 1：用户
        final ChatMessage chatMessage = createMessage(1, question);
        // Persists the user's message off the main thread, then raises sendErrorLiveData through
        // saveErrorMessage.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                saveErrorMessage(chatMessage);
            }
        });
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Only stores the session state; unlike createChat it loads no messages.
     */
    public void openChat(String chatId, AiDoctorResponse.AiDoctor doctor) {
        this.chatId = chatId;
        this.doctor = doctor;

        LogUtils.debug(TAG, "----> 打开会话 -- >会话ID = " + chatId);
    }

    /**
     * Moves stored messages from oldChatId to newChatId on a background thread; chatId held here
     * is not changed.
     */
    public void changeChatId(final String oldChatId, final String newChatId) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                renameChat(oldChatId, newChatId);
            }
        });
    }

    /**
     * A null question object or an empty question text posts nothing.
     */
    public void showQuestion(AiQuestionResponse.AiQuestion aiQuestion) {
        if (aiQuestion == null) {
            return;
        }

        String question = aiQuestion.getQuestion();
        if (TextUtils.isEmpty(question)) {
            return;
        }
        questionLiveData.postValue(question);
    }

    /**
     * Builds the request body, subscribes to the AI call, then records the user's message or flags
     * a regenerate. The reply is handled later in handleReply on the main thread.
     */
    public void sendMessage(final String content, final List<ChatMessage> chatMessages,
                            final boolean isRegenerate) {
        // Drops any reply still pending from an earlier send, so only the newest request can post
        // an AI message.
        disposeQuietly(sendDisposable);
        final long beginTime = System.currentTimeMillis();
        LogUtils.debug(TAG, "----> 发送消息 ID= " + getChatId());

        if (isRegenerate) {
            LogUtils.debug(TAG, "----> 重新生成消息 = " + content);
        } else {
            LogUtils.debug(TAG, "----> 发送消息 = " + content);
        }
        setCancelled(false);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("model", "");
            jsonObject.put("app_id", "YOUR_APP_ID");
            // prompt_id is added only when a doctor with a non-empty id is open; otherwise the key
            // is absent.
            if (getDoctor() != null && !TextUtils.isEmpty(getDoctor().getUn_id())) {
                jsonObject.put("prompt_id", getDoctor().getUn_id());
            }
            jsonObject.put("extend", "");
            jsonObject.put("chat_id", "");
            jsonObject.put("version", AppUtils.getVersionName(App.getAppContext()));

            // The messages array holds the system prompt, then the history, then the new user
            // turn; see buildPromptMessages.
            JSONArray msg = buildPromptMessages(chatMessages, content);
            jsonObject.put("messages", msg);

            LogUtils.debug(TAG, "<---- 发送消息Json：" + jsonObject.toString());

            // applySchedulers delivers results on the main thread, which the setValue call in
            // handleReply depends on.
            sendDisposable = aiRepository.sendMessage(jsonObject).compose(RxSchedulers.applySchedulers())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse baseResponse) throws Exception {
                            handleReply(beginTime, baseResponse);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            logSendError(throwable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug(TAG, "----> send Exception:" + e);
        } finally {
            // This finally branch runs as soon as subscribe returns, or after a build failure, and
            // never waits for a reply. A regenerate only raises the send flag; a normal send saves
            // the user's message.
            if (isRegenerate) {
                sendErrorLiveData.postValue(true);
            } else {
                addUserMessage(content);
            }
        }
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Unlike openChat, this also loads the chat's stored messages, which may turn into a
     * greeting-only list.
     */
    public void createChat(String chatId, AiDoctorResponse.AiDoctor doctor) {
        this.chatId = chatId;
        this.doctor = doctor;
        LogUtils.debug(TAG, "----> 创建会话 -- >会话ID = " + chatId);

        loadMessageList(chatId);
    }

    /**
     * Releases all three subscriptions so no callback posts to LiveData after the ViewModel is
     * gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposeQuietly(listDisposable);
        disposeQuietly(chatListDisposable);
        disposeQuietly(sendDisposable);
    }

    /**
     * Results go to onMessageListLoaded on the main thread; errors are only logged.
     */
    private void loadMessageList(String chatId) {
        LogUtils.debug(TAG, "----> 获取消息列表 -- >会话ID = " + chatId);

        try {
            disposeQuietly(listDisposable);
            listDisposable = chatRepository.getMessageList(chatId).compose(RxSchedulers.applySchedulers())
                    .subscribe(new Consumer<List<ChatMessage>>() {
                        @Override
                        public void accept(List<ChatMessage> chatMessages) throws Exception {
                            onMessageListLoaded(chatMessages);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            logMessageListError(throwable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //根据Doctor生成问候语
    public ChatMessage createGreetingMessage() {
        // Returns null when no doctor is open. The message is built like createMessage's result
        // but with the last constructor flag set to true, and it is not saved here.
        AiDoctorResponse.AiDoctor doctor = getDoctor();
        if (doctor != null) {
            String greeting = doctor.getGreeting();
            ChatMessage chatMessage = new ChatMessage(greeting, 0,
                    System.currentTimeMillis(), doctor, true);
            chatMessage.setChatId(getChatId());
            return chatMessage;
        } else {
            return null;
        }
    }

    /**
     * Deletes every stored message of the current chat id on a background thread.
     */
    public void clearCurrentChat() {
        ThreadUtils.runInBackground(() -> deleteChatMessages());
    }

    public void removeMessage(ChatMessage message) {
        ThreadUtils.runInBackground(() -> deleteMessage(message));
    }

    public AiDoctorResponse.AiDoctor getDoctor() {
        return doctor;
    }

    /**
     * Reads from the repository on a background thread and posts the result, so observers get it
     * later, not on return.
     */
    public void loadRecentMessages() {
        ThreadUtils.runInBackground(() -> fetchRecentMessages());
    }

    public String getChatId() {
        return chatId;
    }

    /**
     * Never throws: any JSON error is printed and the array built so far is returned.
     */
    public JSONArray buildPromptMessages(List<ChatMessage> histories, String newUserMessage) {
        JSONArray historyArray = new JSONArray();
        try {
            AiDoctorResponse.AiDoctor doctor = getDoctor();
            // A system entry is added whenever a doctor is open, even with an empty prompt, in
            // which case it has a role but no content.
            if (doctor != null) {
                JSONObject object = new JSONObject();
                object.put("role", "system");
                String systemPrompt = doctor.getPrompt();
                if (!TextUtils.isEmpty(systemPrompt)) {
                    object.put("content", systemPrompt);
                }
                historyArray.put(object);
            }

            if (histories != null && histories.size() > 0) {
                // Reverses the caller's list in place, so the history goes into the array in the
                // opposite order and the caller's list stays reversed. For example, history
                // [B(user), A(ai)] with prompt P and new text N gives system P, assistant A, user
                // B, user N.
                Collections.reverse(histories);
                for (ChatMessage message : histories) {
                    if (message != null) {
                        JSONObject object = new JSONObject();
                        // Type 0 maps to assistant and type 1 to user; any other type yields an
                        // entry with no role key.
                        if (message.getType() == 0) {
                            object.put("role", "assistant");
                        }
                        if (message.getType() == 1) {
                            object.put("role", "user");
                        }
                        // Empty texts still add an entry, just without a content key.
                        if (!TextUtils.isEmpty(message.getMessage())) {
                            object.put("content", message.getMessage());
                        }
                        historyArray.put(object);
                    }
                }
            }

            // The new question always comes last; when it is empty the entry has only the user
            // role.
            JSONObject newObject = new JSONObject();
            newObject.put("role", "user");
            if (!TextUtils.isEmpty(newUserMessage)) {
                newObject.put("content", newUserMessage);
            }
            historyArray.put(newObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return historyArray;
    }

    /**
     * Replaces any earlier chat-list request; results are posted to chatListLiveData and errors
     * are only logged.
     */
    public void loadChatList() {
        try {
            disposeQuietly(chatListDisposable);
            chatListDisposable = chatRepository.getMainChatList().compose(RxSchedulers.applySchedulers())
                    .subscribe(new Consumer<List<ChatMessage>>() {
                        @Override
                        public void accept(List<ChatMessage> chatMessages) throws Exception {
                            postChatList(chatMessages);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            logChatListError(throwable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<List<ChatMessage>> getChatListLiveData() {
        return chatListLiveData;
    }

    private void deleteChatMessages() {
        chatRepository.deleteChat(getChatId());
    }

    private void deleteMessage(ChatMessage message) {
        chatRepository.deleteMessage(message);
    }

    private void saveMessage(ChatMessage message) {
        chatRepository.saveMessage(message);
    }

    /**
     * Despite the name, it saves whatever message it is given and then always posts true to
     * sendErrorLiveData.
     */
    private void saveErrorMessage(ChatMessage chatMessage) {
        chatRepository.saveMessage(chatMessage);
        sendErrorLiveData.postValue(true);
    }

    private void renameChat(String oldChatId, String newChatId) {
        chatRepository.updateChatId(oldChatId, newChatId);
    }

    /**
     * Runs on a background thread; the repository call is made with the current chat id and a
     * limit of MESSAGE_PAGE_SIZE.
     */
    private void fetchRecentMessages() {
        List<ChatMessage> messages = chatRepository.getRecentMessages(getChatId(), MESSAGE_PAGE_SIZE);
        recentMessagesLiveData.postValue(messages);
    }

    private void postChatList(List<ChatMessage> chatMessages) throws Exception {
        chatListLiveData.postValue(chatMessages);
    }

    private static void logChatListError(Throwable throwable) throws Exception {
        LogUtils.debug(TAG, "----> getMainChatList() Error " + throwable);
    }

    private void onMessageListLoaded(List<ChatMessage> chatMessages) throws Exception {
        // A new or emptied chat is shown as a list holding only the doctor's greeting, or as an
        // empty list when no doctor is open.
        if (chatMessages == null || chatMessages.size() == 0) {
            List<ChatMessage> defaultChatMessage = new ArrayList<>();
            ChatMessage greetingMessage = createGreetingMessage();
            if (greetingMessage != null) {
                defaultChatMessage.add(greetingMessage);
            }
            messageListLiveData.postValue(defaultChatMessage);
        } else {
            messageListLiveData.postValue(chatMessages);
        }
    }

    private static void logMessageListError(Throwable throwable) throws Exception {
        LogUtils.debug(TAG, "----> getMessageList() Error " + throwable);
    }

    /**
     * Called on the main thread with the AI response. An unsuccessful response is logged and
     * dropped.
     */
    private void handleReply(long beginTime, BaseResponse baseResponse) throws Exception {
        if (baseResponse == null || !baseResponse.isSuccess()) {
            LogUtils.debug(TAG, "----> send Failure:" + baseResponse.getMessage());
            return;
        }
        // The reply text is read as a String; an empty reply is ignored without showing or saving
        // anything.
        String message = (String) baseResponse.getData();
        if (baseResponse.isSuccess() && !TextUtils.isEmpty(message)) {
            long currentTime = System.currentTimeMillis();
            // Elapsed seconds for the log. For example, 2300 ms becomes 2.3f and is printed as
            // "2.3".
            float spanTime = (float) (currentTime - beginTime) / 1000;
            // Locale.US keeps the decimal separator a dot on devices whose locale would use a
            // comma.
            DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
            String spanText = decimalFormat.format(spanTime);

            LogUtils.debug(TAG, "----> send Success!!，时长：" + spanText + "秒");
            LogUtils.debug(TAG, "<---- AI回复消息 = " + message);

            // A reply that arrives after cancellation is neither shown nor saved, but the
            // subscription is still disposed below.
            if (!isCancelled()) {
                // setValue is allowed here because applySchedulers delivers on the main thread.
                loadingLiveData.setValue(true);
                addAiMessage(message);
            }
            // The reply is single, so the request handle is released once it is handled.
            disposeQuietly(sendDisposable);
        }
    }

    private static void logSendError(Throwable throwable) throws Exception {
        LogUtils.debug(TAG, "----> send Error:" + throwable);
    }

    /**
     * Type 0 is an AI message and type 1 a user message. The current chat id and doctor are
     * attached at creation time.
     */
    private ChatMessage createMessage(int messageType, String message) {
        LogUtils.debug(TAG, "----> 插入消息 -- >会话ID = " + getChatId());
        ChatMessage chatMessage = new ChatMessage(message, messageType,
                System.currentTimeMillis(), getDoctor(), false);
        chatMessage.setChatId(getChatId());
        return chatMessage;
    }

    /**
     * Null and already-disposed handles are skipped, so this is safe to call before any request
     * has been made.
     */
    private void disposeQuietly(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
