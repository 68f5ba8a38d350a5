package com.welvavik.pressure.bp.ui.aidoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.repository.LocalChatServer;
import com.welvavik.sugar.monitor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class AiDoctorActivityTest {

    private LocalChatServer server;

    @Before
    public void startServer() throws Exception {
        offMain(() -> {
            BPRecordDb.getInstance().clearAllTables();
            return null;
        });
        server = LocalChatServer.start(App.getAppContext());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    private static <T> T offMain(Callable<T> read) throws Exception {
        return Executors.newSingleThreadExecutor().submit(read).get();
    }

    @Test
    public void questionToDoctorGetsServerReplySavedInHistory() throws Exception {
        AiDoctorActivity list = Robolectric.setupActivity(AiDoctorActivity.class);
        RecyclerView doctors = list.findViewById(R.id.recycler_view);
        doctors.measure(0, 0);
        doctors.layout(0, 0, 720, 1280);
        doctors.getChildAt(1).performClick();
        Intent chatIntent = shadowOf(list).getNextStartedActivity();

        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, chatIntent).setup().get();
        TextView input = chat.findViewById(R.id.input_edit);
        input.setText("Is 130 over 85 high?");
        chat.findViewById(R.id.send_btn).performClick();

        String chatId = chatIntent.getStringExtra("chat_id");
        String reply = "You asked: \"Is 130 over 85 high?\" (5 words). This stand-in server only echoes questions.";
        waitFor(() -> offMain(() -> AlarmRepository.getInstance().getRecentMessages(chatId, 20)).size() == 2);
        List<ChatMessage> saved = offMain(() -> AlarmRepository.getInstance().getRecentMessages(chatId, 20));
        assertEquals(reply, saved.get(0).getMessage());
        assertEquals("character_02", saved.get(0).getAiDoctor().getUn_id());
        assertEquals("Is 130 over 85 high?", saved.get(1).getMessage());

        ChatHistoryActivity history = Robolectric.setupActivity(ChatHistoryActivity.class);
        RecyclerView chats = history.findViewById(R.id.recycler_view_history);
        waitFor(() -> chats.getAdapter().getItemCount() == 1);
    }
}
