/*
 * Runs the chat flow end to end: from the home screen it opens the doctor list and picks the
 * second doctor. It then asks two questions in the chat and waits for the local chat server's
 * replies. Finally it checks the saved messages and the history screen. Before the test the tables
 * are cleared and LocalChatServer is started. Replies and image loads arrive asynchronously, so
 * waitFor polls a condition while advancing the main looper. Database reads go through offMain
 * because Room rejects them on the main thread.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.repository.LocalChatServer;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.sugar.monitor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AiDoctorActivityTest {

    @Before
    public void startChatServer() throws Exception {
        // Clearing runs on another thread and is awaited, so the chat starts with no saved
        // messages.
        offMain(() -> {
            BPRecordDb.getInstance().clearAllTables();
            return null;
        });
        LocalChatServer.start(App.getAppContext());
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 500 rounds, each idling the main looper for 200 ms and sleeping 20 ms so
        // background threads can progress; the final assert reports a condition that never became
        // true.
        for (int i = 0; i < 500 && !done.call(); i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    private static <T> T offMain(Callable<T> read) throws Exception {
        // The callable runs on a fresh single-thread executor and get() waits for its result or
        // rethrows its failure.
        return Executors.newSingleThreadExecutor().submit(read).get();
    }

    private static <T extends Activity> T openNext(Activity from, Class<T> type) {
        // The next started intent must target the expected activity; it is then reused to build
        // that activity so its extras, such as chat_id, arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // A fixed measure and layout make the RecyclerView create view holders; without a layout
        // pass the holder lookup would find nothing.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean showsPicture(View row, int id) {
        // A non-null drawable is taken as the picture having loaded.
        return ((ImageView) row.findViewById(id)).getDrawable() != null;
    }

    /**
     * Sends the question and waits until the last row shows the whole reply.
     */
    private static void ask(ChattingActivity chat, String question, String reply) throws Exception {
        ((TextView) chat.findViewById(R.id.input_edit)).setText(question);
        chat.findViewById(R.id.send_btn).performClick();
        RecyclerView list = chat.findViewById(R.id.chat_recyclerview);
        waitFor(() -> {
            // The newest row is checked; while the reply is typed out it shows in typer_edit_text,
            // otherwise the final text is in tv_msg_content.
            View last = row(list, list.getAdapter().getItemCount() - 1);
            TextView typer = last.findViewById(R.id.typer_edit_text);
            TextView shown = typer != null && typer.getVisibility() == View.VISIBLE ? typer : last.findViewById(R.id.tv_msg_content);
            // Comparing the whole reply makes a partly typed reply not count as done.
            return reply.equals(shown.getText().toString());
        });
    }

    @Test
    public void twoQuestionsFromHomeGetRepliesFromTheChatServerAndAreSaved() throws Exception {
        Context context = App.getAppContext();
        // Both flags are set before the home activity is built, which reads them during setup.
        AppSettings.setGuideFinished(context);
        AppSettings.markGuideShown(context, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_ai_doctor).performClick();
        AiDoctorActivity list = openNext(main, AiDoctorActivity.class);
        RecyclerView doctors = list.findViewById(R.id.recycler_view);
        // Row 1 is the second doctor; the click waits until its picture has loaded.
        waitFor(() -> showsPicture(row(doctors, 1), R.id.iv_icon));
        row(doctors, 1).performClick();
        ChattingActivity chat = openNext(list, ChattingActivity.class);
        // The chat id from the intent is used later to read this chat's saved messages.
        String chatId = chat.getIntent().getStringExtra("chat_id");

        // An empty question is not sent.
        chat.findViewById(R.id.send_btn).performClick();
        // The reply quotes the question and counts its words, 5 here.
        ask(chat, "Is 130 over 85 high?",
                "You asked: \"Is 130 over 85 high?\" (5 words). This stand-in server only echoes questions.");
        ask(chat, "Should I walk daily?",
                "You asked: \"Should I walk daily?\" (4 words). This stand-in server only echoes questions.");
        RecyclerView messages = chat.findViewById(R.id.chat_recyclerview);
        int count = messages.getAdapter().getItemCount();
        // The last row is the doctor's reply and the one before it the user's question, each
        // expected to show its own icon.
        waitFor(() -> showsPicture(row(messages, count - 1), R.id.iv_doctor_icon)
                && showsPicture(row(messages, count - 2), R.id.iv_user_icon));

        // Saving can lag behind the screen, so the test waits until all 4 messages, two questions
        // and two replies, are stored.
        waitFor(() -> offMain(() -> AlarmRepository.getInstance().getRecentMessages(chatId, 20)).size() == 4);
        // Recent messages come newest first: index 0 is the second reply, 1 the second question, 2
        // the first reply and 3 the first question.
        List<ChatMessage> saved = offMain(() -> AlarmRepository.getInstance().getRecentMessages(chatId, 20));
        assertEquals("You asked: \"Should I walk daily?\" (4 words). This stand-in server only echoes questions.",
                saved.get(0).getMessage());
        assertEquals("Should I walk daily?", saved.get(1).getMessage());
        assertEquals("Is 130 over 85 high?", saved.get(3).getMessage());
        // The doctor picked from row 1 is stored with each message; its id is "character_02".
        assertEquals("character_02", saved.get(0).getAiDoctor().getUn_id());

        ChatHistoryActivity history = Robolectric.setupActivity(ChatHistoryActivity.class);
        RecyclerView chats = history.findViewById(R.id.recycler_view_history);
        // Both questions went to one chat, so the history lists a single entry.
        waitFor(() -> chats.getAdapter().getItemCount() == 1);
    }
}
