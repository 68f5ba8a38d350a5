/*
 * Shows a chat list with two row kinds chosen by each message's type: 0 for received rows and 1
 * for sent rows. At most one received row, the one whose time equals lastPlayId, is drawn through
 * a typing view that reveals its text step by step, while every other received row shows its full
 * text and action layout. The play state and the last typed index live in the adapter, so a rebind
 * of that row either starts typing once, resumes from the saved index, or leaves it alone. Bound
 * holders are kept by position so pausePlayback and resumePlayback can reach the live row, and
 * copy, share and typing events go to listeners set from outside.
 */
package com.welvavik.pressure.bp.ui.chat.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.databinding.ItemMessageSendBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.typeredit.TyperEditText;
import com.welvavik.pressure.bp.widget.typeredit.TyperWriteListener;
import com.welvavik.sugar.monitor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.welvavik.pressure.bp.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChattingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Maps an adapter position to the holder last bound there. Entries are overwritten on rebind
     * and never removed, so a stale holder can stay under an old key, which is why getHolder
     * checks the holder's current position before returning it.
     */
    private HashMap holderMap = new HashMap();
    /**
     * The constructor and setMessages store the caller's list reference as is, so this adapter
     * reads whatever that list holds at bind time.
     */
    private List<ChatMessage> messages = new ArrayList<>();
    private Context context;
    /**
     * Drawable resource read from the language settings at construction and loaded into the icon
     * of every sent row.
     */
    private int doctorAvatarRes = 0;
    private String userName = "";

    // Time of the message that is currently being typed out
    private long lastPlayId;

    /**
     * NONE until typing starts, PLAYING while it runs, PAUSE after pausePlayback and RESUME after
     * resumePlayback; setLastPlayId and resetPlayback put it back to NONE.
     */
    private PlayState playState = PlayState.NONE;
    /**
     * Last character index reported by the typing view, used as the point to continue from on
     * resume.
     */
    private int playPosition;

    private ChatItemClickListener clickListener;

    /**
     * When true, the last row shows its bottom view, provided that row is a received message.
     */
    private boolean fastQuestionShown = false;

    private TyperWriteListener writeTextListener;


    public ChattingAdapter(Context context, List<ChatMessage> data) {
        this.context = context;
        this.messages = data;
        doctorAvatarRes = AppSettings.LanguageSettings.getAvatarRes(context);
        userName = AppSettings.LanguageSettings.getUserName(this.context);
    }

    public ChatMessage getMessage(int index) {
        // An index at or past the end gives null; a negative index is not guarded and fails in the
        // list.
        if (index < messages.size()) {
            return messages.get(index);
        }
        return null;
    }

    @Override
    public int getItemCount() {

        // Null only if setMessages was given null; the list is then treated as empty.
        if (messages != null) {
            return messages.size();
        }
        return 0;
    }


    @Override
    public int getItemViewType(int position) {

        // The stored type is used directly as the view type, so it must be 0 or 1 to match
        // onCreateViewHolder.
        return messages.get(position).getType();
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }


    public interface ChatItemClickListener {
        void onCopyClick(ChatMessage message);

        void onShareClick(ChatMessage message);

        void onRetryClick(ChatMessage message);
    }

    private void onSendCopyClick(ChatMessage message, View view) {
        if (clickListener != null) {
            clickListener.onCopyClick(message);
        }

    }

    private void onSendShareClick(ChatMessage message, View view) {
        if (clickListener != null) {
            clickListener.onRetryClick(message);
        }
    }

    private void onReceiveCopyClick(ChatMessage message, View view) {
        if (clickListener != null) {
            clickListener.onCopyClick(message);
        }
    }

    private void onReceiveShareClick(ChatMessage message, View view) {
        if (clickListener != null) {
            clickListener.onShareClick(message);
        }
    }


    public RecyclerView.ViewHolder getHolder(int position) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) holderMap.get(position);
        // Example: a holder bound at 3 and later rebound at 7 is stored under both keys; get(3)
        // then finds it, but its adapter position is 7, so null is returned.
        if (holder == null || holder.getAdapterPosition() != position) {
            return null;
        }
        return holder;
    }


    public void resumePlayback(int position) {
        if (position < getItemCount()) {
            ChatMessage message = getMessage(position);
            if (message != null) {
                // Only the row being typed can be paused or resumed; calls for any other message
                // do nothing.
                if (message.getTime() == lastPlayId) {
                    ReceiveViewHolder holder = (ReceiveViewHolder) getHolder(position);
                    if (holder == null) {
                        return;
                    }
                    // Resuming acts only from PAUSE. The full rebind that follows hits the RESUME
                    // case in onBindViewHolder, which calls resumeTyping again from the same
                    // playPosition.
                    if (playState == PlayState.PAUSE) {
                        playState = PlayState.RESUME;
                        holder.typerEditText.resumeTyping(playPosition);
                        notifyDataSetChanged();
                    }

                }
            }
        }

    }

    public void pausePlayback(int position) {
        if (position < getItemCount()) {
            ChatMessage message = getMessage(position);
            if (message != null) {
                if (message.getTime() == lastPlayId) {
                    ReceiveViewHolder holder = (ReceiveViewHolder) getHolder(position);
                    if (holder == null) {
                        return;
                    }

                    // From NONE or PAUSE nothing happens, so a pause that arrives before typing
                    // has started is dropped.
                    if (playState==PlayState.RESUME ||playState==PlayState.PLAYING ) {
                        playState = PlayState.PAUSE;
                        holder.typerEditText.pause();
                    }
                }
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessage message = messages.get(position);
        if (getItemViewType(position) == 0) {

            ReceiveViewHolder receiveViewHolder = (ReceiveViewHolder) holder;

            // The typed row hides the plain text and the bottom action layout, and shows the
            // typing view loaded with the full message.
            if (lastPlayId == message.getTime()) {
                receiveViewHolder.msgContent.setVisibility(View.GONE);
                receiveViewHolder.typerEditText.setVisibility(View.VISIBLE);
                receiveViewHolder.typerEditText.setText(message.getMessage());
                receiveViewHolder.bottomContentLayout.setVisibility(View.GONE);
                // A new listener is set on each bind and replaces the previous one; it saves every
                // index so a later pause and resume continue from the same character.
                receiveViewHolder.typerEditText.setOnWriteTextChangedListener(new TyperWriteListener() {
                    @Override
                    public void onTypingFinished() {
                        receiveViewHolder.typerEditText.stop();
                        if (writeTextListener != null) {
                            writeTextListener.onTypingFinished();
                        }
                    }

                    @Override
                    public void onTypingIndexChanged(int index) {
                        playPosition = index;
                        if (writeTextListener != null) {
                            writeTextListener.onTypingIndexChanged(index);
                        }
                    }
                });

                // Only NONE and RESUME start anything. NONE starts once and moves to PLAYING, so
                // later rebinds make no typing call. RESUME stays RESUME, so every later rebind
                // calls resumeTyping again from playPosition.
                switch (playState) {
                    case NONE:
                        receiveViewHolder.typerEditText.start();
                        playState = PlayState.PLAYING;
                        break;
                    case RESUME:
                        receiveViewHolder.typerEditText.resumeTyping(playPosition);
                        break;
                }

            } else {
                // Every row other than the typed one shows the finished text with its copy and
                // share layout.
                receiveViewHolder.msgContent.setVisibility(View.VISIBLE);
                receiveViewHolder.typerEditText.setVisibility(View.GONE);
                receiveViewHolder.msgContent.setText(message.getMessage());
                receiveViewHolder.bottomContentLayout.setVisibility(View.VISIBLE);
            }

            // A message without a doctor clears the avatar and name views.
            if (message.getAiDoctor() != null) {
                String iconUrl = AiDoctorManager.getInstance().getAvatarUrl(message.getAiDoctor().getSort_id());
                Glide.with(context).load(iconUrl).into(receiveViewHolder.doctorIcon);
                receiveViewHolder.doctorName.setText(message.getAiDoctor().getDoctor_name());
            } else {
                Glide.with(context).clear(receiveViewHolder.doctorIcon);
                receiveViewHolder.doctorName.setText("");
            }
            // The timestamp is shown as 24-hour hours and minutes, for example 14:05.
            receiveViewHolder.timeText.setText(DateUtils.formatTimestamp(message.getTime(), "HH:mm"));
            receiveViewHolder.copyButton.setOnClickListener(v -> onSendCopyClick(message, v));
            receiveViewHolder.shareButton.setOnClickListener(v -> onReceiveShareClick(message, v));
            // The bottom view appears only on the final row, and only while fastQuestionShown is
            // set.
            if (fastQuestionShown && position == messages.size() - 1) {
                receiveViewHolder.bottomView.setVisibility(View.VISIBLE);
            } else {
                receiveViewHolder.bottomView.setVisibility(View.GONE);
            }

        } else if (getItemViewType(position) == 1) {
            RequestBuilder<Drawable> drawabelCreator = Glide.with(context).load(doctorAvatarRes);
            SendViewHolder sendViewHolder = (SendViewHolder) holder;
            drawabelCreator.into(sendViewHolder.binding.ivUserIcon);
            sendViewHolder.binding.tvUserName.setText(userName);
            sendViewHolder.binding.tvMsgContent.setText(message.getMessage());
            sendViewHolder.binding.tvTime.setText(DateUtils.formatTimestamp(message.getTime(), "HH:mm"));
            sendViewHolder.binding.ivChatCopy.setOnClickListener(v -> onReceiveCopyClick(message, v));
            sendViewHolder.binding.ivChatShare.setOnClickListener(v -> onReceiveShareClick(message, v));
        }
        // Recorded after every bind, whatever the row kind, so getHolder can find the holder
        // later.
        holderMap.put(position, holder);
    }

    /**
     * Holder for received rows; each view is looked up once by id in item_message_receive.
     */
    class ReceiveViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView doctorIcon;
        CustomTextView doctorName;
        CustomTextView msgContent;
        CustomTextView timeText;
        ImageView shareButton;
        ImageView copyButton;
        View bottomView;

        TyperEditText typerEditText;
        LinearLayoutCompat bottomContentLayout;

        public ReceiveViewHolder(@NonNull View itemView) {
            super(itemView);
            doctorIcon = itemView.findViewById(R.id.iv_doctor_icon);
            doctorName = itemView.findViewById(R.id.tv_doctor_name);
            msgContent = itemView.findViewById(R.id.tv_msg_content);
            typerEditText = itemView.findViewById(R.id.typer_edit_text);
            bottomContentLayout = itemView.findViewById(R.id.bottom_content_layout);
            timeText = itemView.findViewById(R.id.tv_time);
            copyButton = itemView.findViewById(R.id.iv_chat_copy);
            shareButton = itemView.findViewById(R.id.iv_chat_share);
            bottomView = itemView.findViewById(R.id.bottom_view);
        }
    }

    class SendViewHolder extends RecyclerView.ViewHolder {
        ItemMessageSendBinding binding;

        public SendViewHolder(@NonNull ItemMessageSendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates the received layout and 1 the sent binding; any other type returns
        // null.
        switch (viewType) {
            case 0:

                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_message_receive, parent, false);
                return new ReceiveViewHolder(itemView);
            case 1:
                return new SendViewHolder(ItemMessageSendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        return null;
    }


    public void setFastQuestionShown(boolean fastQuestionIsShow) {
        this.fastQuestionShown = fastQuestionIsShow;
    }

    /**
     * Marks the message with this time as the one to type and sets NONE so its next bind starts
     * typing. No notify happens here, so the caller must trigger a rebind.
     */
    public void setLastPlayId(long id) {
        lastPlayId = id;
        playState = PlayState.NONE;

    }


    public void setMessages(List<ChatMessage> messages) {
        // holderMap is not cleared here; getHolder's position check is what keeps old holders from
        // being returned.
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void setClickListener(ChatItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setWriteTextListener(TyperWriteListener listener) {
        this.writeTextListener = listener;

    }

    public void resetPlayback() {
        // With lastPlayId at 0, no row is typed unless a message's time is 0, and the rebind draws
        // every received row as plain text.
        lastPlayId = 0;
        playState = PlayState.NONE;
        notifyDataSetChanged();
    }


}
