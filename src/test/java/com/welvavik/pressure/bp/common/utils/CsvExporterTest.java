/*
 * Tests that CSV exports of blood pressure, blood sugar, BMI and water readings are written under
 * the app's files directory with the expected header, rows and quoting, and that an export starts
 * a share chooser. Most tests first clear the Room tables on a background thread, insert records
 * through the DAO and read them back through its observable. They then pass that list to
 * CsvExporter and read the written file as UTF-8. The locale test hands its records straight to
 * the exporter without touching the database. The expected path is rebuilt from the export's name
 * and the current date.
 */
package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.db.HealthRecordDao;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class CsvExporterTest {

    // Room refuses database work on the main thread, where Robolectric runs the test.
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Month 0 comes out as 2024-01-05 in every expected row, so the month argument is zero-based.
     */
    private final long readingTime = DateUtils.toMillis(2024, 0, 5, 21, 15);

    private HealthRecordDao dao;

    @Before
    public void emptyDatabase() throws Exception {
        // FileProvider keeps the folders of an earlier test's app in a static cache.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // Waiting on get() makes sure the tables are empty before any insert runs; Room reports
        // the failure through the future if clearing throws.
        BACKGROUND.submit(() -> BPRecordDb.getInstance().clearAllTables()).get();
        // The DAO is fetched after clearing, from the same repository singleton the exporter's
        // data comes from.
        dao = AlarmRepository.getInstance().getRecordDao();
    }

    /**
     * The file name uses today's date, not the reading time, so it must match the day the exporter
     * ran.
     */
    private File export(String name) {
        return new File(context.getFilesDir(), "BloodSugar/" + name + " ("
                + DateUtils.formatDateYmd(System.currentTimeMillis()) + ").csv");
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void savedBloodPressureIsWrittenWithQuotedNotesAndShared() throws Exception {
        BpRecordModel record = new BpRecordModel();
        record.setSystolic(135);
        record.setDiastolic(85);
        record.setPulse(70);
        // The tag holds a comma, so the exporter must quote the cell; the expected row shows it as
        // one quoted column rather than two.
        record.setUserTag("Morning,Evening");
        record.setDataChangesTime(readingTime);
        BACKGROUND.submit(() -> dao.insertBpRecords(record)).get();

        CsvExporter.exportBpCsv(context, dao.getBpRecords().blockingFirst());

        // 135/85 falls in systolic 130–139, the band HealthLevelUtils reports as level 3,
        // "Hypertension Stage 1".
        assertEquals("Date,Time,Systolic,Diastolic,Pulse,My Notes,Categories\n"
                + "2024-01-05,21:15,135,85,70,\"Morning,Evening\",Hypertension Stage 1\n", read(export("My Blood Pressure")));
        // The chooser wraps the real send intent in EXTRA_INTENT, and the file URI is on that
        // inner intent.
        Intent chooser = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // A content scheme shows the file is shared through FileProvider rather than as a file
        // path.
        assertEquals("content", shared.getScheme());
    }

    @Test
    public void sugarInMmolHasOneDecimalAndBmiHasItsOwnFile() throws Exception {
        // With unit 1 the stored 180 is written as 10.0, one decimal, instead of the raw value.
        AppSettings.getInstance().setBloodSugarUnit(1);
        BsRecordModel sugar = new BsRecordModel();
        sugar.setBloodSugar(180f);
        // State 0 is written as "Fasting", and 180 fasting is at or above 126, so the category is
        // "Diabetes".
        sugar.setState(0);
        sugar.setDataChangesTime(readingTime);
        BmiRecordModel bmi = new BmiRecordModel();
        bmi.setWeight(70f);
        bmi.setHeight(175f);
        bmi.setDataChangesTime(readingTime);
        BACKGROUND.submit(() -> {
            dao.insertBsRecords(sugar);
            dao.insertBmiRecords(bmi);
        }).get();

        CsvExporter.exportBsCsv(context, dao.getBsRecords().blockingFirst());
        CsvExporter.exportBmiCsv(context, dao.getBmiRecords().blockingFirst());

        assertTrue(read(export("My Blood Sugar")).endsWith("2024-01-05,21:15,10.0,Fasting,Diabetes\n"));
        // 70 kg at 175 cm gives 70 / 1.75² = 22.857, written as 22.9.
        assertTrue(read(export("My BMI")).contains(",22.9,"));
        // Exporting sugar and BMI does not produce a blood pressure file.
        assertFalse(export("My Blood Pressure").exists());
        assertTrue(shadowOf(context).getNextStartedActivity().hasExtra(Intent.EXTRA_INTENT));
    }

    @Test
    public void everyRowHasOneCellPerColumnAlsoWhereTheDecimalSeparatorIsAComma() throws Exception {
        Locale before = Locale.getDefault();
        // German formatting uses a comma as decimal separator, which would split a number into two
        // CSV cells if the exporter used the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            // The water record is handed straight to the exporter, so no database work or
            // background thread is needed here.
            WaterModel water = WaterModel.emptyWater(readingTime);
            water.setCupVol(250);
            BmiRecordModel bmi = new BmiRecordModel();
            bmi.setWeight(70.5f);
            bmi.setHeight(175f);
            bmi.setDataChangesTime(readingTime);

            CsvExporter.exportWaterCsv(context, Collections.singletonList(water));
            CsvExporter.exportBmiCsv(context, Collections.singletonList(bmi));

            assertEquals("Date,Time,Water\n2024-01-05,21:15,250ml\n", read(export("My Water Record")));
            // 70.5 / 1.75² = 23.02, written as 23.0 with a dot; an empty note is still quoted as
            // "" so the column count stays fixed.
            assertTrue(read(export("My BMI")).contains("\n2024-01-05,21:15,70.5,175.0,23.0,\"\","));
        } finally {
            // The default locale is process-wide, so it is restored even when an assertion fails.
            Locale.setDefault(before);
        }
    }
}
