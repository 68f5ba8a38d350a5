/*
 * Tests three dialogs shown on a fresh AppCompatActivity's fragment manager: a confirm dialog, an
 * exit dialog and a number input dialog. Each listener appends to heard, so one ordered list shows
 * what every dialog reported and in which order. shown() and click() idle the main looper, so
 * pending fragment transactions and clicks take effect before anything is inspected.
 */
package com.welvavik.pressure.bp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogsTest {

    /**
     * JUnit builds a new instance of the test class for every test, so each test gets its own
     * activity and fragment manager.
     */
    private final FragmentManager fm = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
    private final List<Object> heard = new ArrayList<>();

    /**
     * The main looper is idled first so that pending show and dismiss transactions are applied.
     * The method returns the newest fragment, or null once every dialog has dismissed itself.
     */
    private DialogFragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = fm.getFragments();
        return fragments.isEmpty() ? null : (DialogFragment) fragments.get(fragments.size() - 1);
    }

    private void click(int id) {
        shown().requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void commonDialogAnswersOneForConfirmAndZeroForCancel() {
        // The listener receives an int: 1 for confirm and 0 for cancel.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, heard::add).show(fm, "");
        assertEquals("Delete this record? This cannot be undone.",
                ((TextView) shown().requireView().findViewById(R.id.tv_message)).getText().toString());
        click(R.id.btn_confirm);

        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, heard::add).show(fm, "");
        click(R.id.btn_cancel);

        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, heard::add).show(fm, "");
        // Cancelling the dialog itself, as back or an outside tap would, reports 0 just like the
        // cancel button.
        shown().requireDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(1, 0, 0), heard);
        // Null here means all three dialogs removed themselves after they answered.
        assertEquals(null, shown());
    }

    @Test
    public void exitDialogTellsConfirmFromCancel() {
        ExitDialogFragment.ExitListener listener = new ExitDialogFragment.ExitListener() {
            @Override
            public void onConfirm() {
                heard.add("confirm");
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }
        };
        // Cancelling the dialog routes to onCancel and confirming routes to onConfirm. heard
        // records that order.
        ExitDialogFragment.show(fm, listener);
        shown().requireDialog().cancel();
        ExitDialogFragment.show(fm, listener);
        click(R.id.btn_confirm);

        assertEquals(List.of("cancel", "confirm"), heard);
    }

    @Test
    public void inputPassesOnOnlyANumberWithinTheCallersBounds() {
        // As the water screen edits its goal in ml.
        InputDialogFragment.newInstance(2000, 500, 10000, heard::add).show(fm, "input");
        EditText input = shown().requireView().findViewById(R.id.et_value);
        assertEquals("2000", input.getText().toString());

        // The loop tries one above the maximum, one below the minimum, and empty text. None of
        // them reaches the listener, and the dialog stays open.
        for (String typed : new String[]{"10001", "499", ""}) {
            input.setText(typed);
            click(R.id.btn_confirm);
        }
        assertTrue(heard.isEmpty());
        assertTrue(shown().isAdded());

        // The bounds are inclusive, so the maximum itself is passed on and the dialog closes.
        input.setText("10000");
        click(R.id.btn_confirm);
        assertEquals(List.of(10000), heard);
        assertFalse(shown() != null && shown().isAdded());
    }
}
