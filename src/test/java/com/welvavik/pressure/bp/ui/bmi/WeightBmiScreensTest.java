package com.welvavik.pressure.bp.ui.bmi;

import static com.welvavik.pressure.bp.ui.history.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
// In the US the weight is picked in pounds.
@Config(qualifiers = "en-rUS")
public class WeightBmiScreensTest {

    @Test
    public void aNewWeightIsSavedAndItsResultShowsTheBmiLevel() throws Exception {
        emptyDatabase();
        WeightBmiDetailActivity.start(host());
        WeightBmiDetailActivity detail = open(WeightBmiDetailActivity.class, nextStarted());
        detail.findViewById(R.id.btn_add_record).performClick();
        AddWeightBmiActivity add = open(AddWeightBmiActivity.class, nextStarted());

        add.findViewById(R.id.tv_weight).performClick();
        idle();
        List<Fragment> dialogs = add.getSupportFragmentManager().getFragments();
        Fragment picker = dialogs.get(dialogs.size() - 1);
        ((NumberPicker) picker.requireView().findViewById(R.id.picker_integer)).setValue(200);
        ((NumberPicker) picker.requireView().findViewById(R.id.picker_decimal)).setValue(0);
        confirmDialog(add);
        add.findViewById(R.id.btn_save).performClick();
        Intent result = startedAfterSave();
        waitFor(() -> !AlarmRepository.getInstance().getRecordDao().getBmiRecords().blockingFirst().isEmpty());
        assertEquals(90.72f, AlarmRepository.getInstance().getRecordDao().getBmiRecords().blockingFirst().get(0).getWeight(), 0.01f);

        // 90.7 kg at the default 170 cm.
        WeightBmiResultActivity shown = open(WeightBmiResultActivity.class, result);
        assertEquals("31.4", ((TextView) shown.findViewById(R.id.tv_bmi)).getText().toString());
        assertEquals(shown.getString(R.string.bmi_level_obese_class1),
                ((TextView) shown.findViewById(R.id.tv_level)).getText().toString());
    }
}
