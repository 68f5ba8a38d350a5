/*
 * Checks that the Room database opens from two unusual file states and that chat messages go
 * through save, list, rename and delete via the repository. Direct database calls run on one
 * background thread through onBackground. That helper blocks until the work finishes and rethrows
 * any failure wrapped in ExecutionException, so an exception inside the work fails the test.
 * Observable queries are read with blockingFirst from the test thread.
 */
package com.welvavik.pressure.bp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.repository.AlarmRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class BPRecordDbTest {

    // Room refuses database work on the main thread, where Robolectric runs the test.
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private static <T> T onBackground(Callable<T> work) throws Exception {
        return BACKGROUND.submit(work).get();
    }

    @Test
    public void aFileWithoutRoomsIdentityOpensOnlyAfterEveryTableMatchesTheEntities() throws Exception {
        onBackground(() -> {
            // A separate file name keeps this check away from the app's own database and its
            // singleton.
            BPRecordDb db = Room.databaseBuilder(App.getAppContext(), BPRecordDb.class, "schema.db").build();
            // Dropping the identity table leaves a database whose tables exist but that Room no
            // longer recognises.
            db.getOpenHelper().getWritableDatabase().execSQL("DROP TABLE room_master_table");
            db.close();
            // Without the identity row, Room validates each table's layout on open (it throws
            // on a mismatch) and then writes the identity again.
            BPRecordDb reopened = Room.databaseBuilder(App.getAppContext(), BPRecordDb.class, "schema.db").build();
            // Room opens lazily, so asking for the writable database forces the validation; the
            // test passes if nothing throws.
            reopened.getOpenHelper().getWritableDatabase();
            reopened.close();
            return null;
        });
    }

    @Test
    public void theFileOfAnOlderReleaseStillOpens() throws Exception {
        // The singleton is kept in a private static field; it is closed and cleared so the next
        // getInstance opens the file prepared below.
        BPRecordDb open = ReflectionHelpers.getStaticField(BPRecordDb.class, "instance");
        if (open != null) open.close();
        ReflectionHelpers.setStaticField(BPRecordDb.class, "instance", null);
        // Deleting first makes sure the file holds nothing but the version set next.
        App.getAppContext().deleteDatabase("bp_record.db");
        SQLiteDatabase older = App.getAppContext().openOrCreateDatabase("bp_record.db", 0, null);
        // An empty file with user version 5 represents the older release; the assertion only needs
        // Room to open it and return an empty list.
        older.setVersion(5);
        older.close();
        // The query goes through the repository's DAO and its observable, so the database is
        // reopened from the prepared file.
        assertTrue(AlarmRepository.getInstance().getRecordDao().getLatestBpRecords().blockingFirst().isEmpty());
    }

    @Test
    public void chatMessagesAreStoredListedRenamedAndDeleted() throws Exception {
        AlarmRepository chats = AlarmRepository.getInstance();
        AiDoctorResponse.AiDoctor doctor = new AiDoctorResponse.AiDoctor();
        doctor.setDoctor_name("Dr. Lee");
        List<ChatMessage> saved = new ArrayList<>();
        onBackground(() -> {
            BPRecordDb.getInstance().clearAllTables();
            // Three messages go to chat "a", all with the same doctor, and one message without a
            // doctor goes to chat "b".
            for (int i = 1; i <= 3; i++) {
                ChatMessage message = new ChatMessage("q" + i, i % 2, i, doctor, false);
                message.setChatId("a");
                chats.saveMessage(message);
                saved.add(message);
            }
            ChatMessage other = new ChatMessage("other", 1, 10, null, false);
            other.setChatId("b");
            chats.saveMessage(other);
            return null;
        });

        List<ChatMessage> chatA = chats.getMessageList("a").blockingFirst();
        // The full list of a chat starts with the first saved message, and the doctor object is
        // stored with it and read back.
        assertEquals("q1", chatA.get(0).getMessage());
        assertEquals("Dr. Lee", chatA.get(0).getAiDoctor().getDoctor_name());
        assertEquals(3, chatA.size());
        // getRecentMessages returns the newest first and at most the given count, so q3 then q2.
        List<ChatMessage> recent = onBackground(() -> chats.getRecentMessages("a", 2));
        assertEquals("q3", recent.get(0).getMessage());
        assertEquals(2, recent.size());
        // The main list holds one entry per chat, newest first: "other" from chat b, then q3 as
        // the latest of chat a.
        List<ChatMessage> mainList = chats.getMainChatList().blockingFirst();
        assertEquals("other", mainList.get(0).getMessage());
        assertEquals("q3", mainList.get(1).getMessage());

        onBackground(() -> {
            // Renaming moves every message of chat a to chat c; the deletion then removes q1 using
            // the saved object.
            chats.updateChatId("a", "c");
            chats.deleteMessage(saved.get(0));
            return null;
        });
        assertTrue(chats.getMessageList("a").blockingFirst().isEmpty());
        // With q1 gone, q2 is now the first message of chat c.
        assertEquals("q2", chats.getMessageList("c").blockingFirst().get(0).getMessage());

        onBackground(() -> {
            // deleteChat removes every remaining message of the chat in one call.
            chats.deleteChat("c");
            return null;
        });
        assertTrue(chats.getMessageList("c").blockingFirst().isEmpty());
    }
}
