/*
 * Builds CSV text from lists of water, heart-rate, BMI, blood-sugar and blood-pressure records and
 * writes it to a dated file in a subfolder of the app's internal files directory. It then hands a
 * FileProvider content Uri for that file to ShareUtils. Every export method follows the same
 * order: header row, one row per record in list order, write and close the file, then share. Units
 * are read from AppSettings at export time and category texts come from HealthLevelUtils. User
 * notes go through quote. Any failure while writing or sharing is printed and swallowed, so
 * callers get no signal.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

/**
 * 导出CSV文件
 */
public class CsvExporter {
    /**
     * Subfolder of getFilesDir() used by every export. The FileProvider path configuration has to
     * cover it, or getUriForFile throws and the export ends in the catch block.
     */
    private static final String EXPORT_FOLDER_NAME = "BloodSugar";

    /**
     * One row per water entry: date, HH:mm time and the cup volume joined to its unit mark with no
     * space, such as "250ml". An empty list still writes and shares a file holding only the
     * header.
     */
    public static void exportWaterCsv(Context context, List<WaterModel> datas) {
        StringBuilder csv = new StringBuilder();

        csv.append("Date").append(",");
        csv.append("Time").append(",");
        csv.append("Water").append("\n");

        for (int i = 0; i < datas.size(); i++) {
            WaterModel dataModel = datas.get(i);
            String dateStr = DateUtils.formatDateYmd(dataModel.getDataChangesTime());
            String timeStr = DateUtils.formatTimestamp(dataModel.getDataChangesTime(), "HH:mm");

            // The unit is read from settings inside the loop, once per row. 0 keeps millilitres;
            // any other value converts to ounces.
            final boolean ml = AppSettings.getWaterUnit(context) == 0;

            // Rounded to a whole number: 250 ml gives 250 / 29.57 = 8.45, so the cell reads "8oz".
            int waterValue = Math.round(ml ? dataModel.getCupVol() : UnitConverter.mlToOz(dataModel.getCupVol()));
            String unitMark = ml ? "ml" : "oz";

            csv.append(dateStr).append(",");
            csv.append(timeStr).append(",");
            csv.append("" + waterValue + unitMark);
            csv.append("\n");
        }

        OutputStream fileOutputStream = null;
        try {
            // The name carries only today's date. A second export of the same kind on the same day
            // replaces the earlier file, because FileOutputStream truncates an existing file.
            final String filename = "My Water Record (" + DateUtils.formatDateYmd(System.currentTimeMillis()) + ").csv";
            String fixedDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            // The folder is created on demand. If the file still cannot be opened, the
            // FileOutputStream constructor throws and the catch block handles it.
            File parent = new File(fixedDir + "/" + EXPORT_FOLDER_NAME);
            if (!parent.exists()) {
                parent.mkdirs();
            }

            final String path = parent.getAbsolutePath();
            File file = new File(path, filename);
            fileOutputStream = new FileOutputStream(file);
            // getBytes() encodes with the platform default charset.
            fileOutputStream.write(csv.toString().getBytes());
            // Closing before sharing puts the whole text on disk before another app reads it.
            fileOutputStream.close();

            ShareUtils.shareFile(context, fileToUri(context, file));
        } catch (Exception ex) {
            // Nothing is rethrown. The error is printed, the stream is closed if it was opened,
            // and no share starts.
            ex.printStackTrace();
            closeQuietly(fileOutputStream);
        }
    }

    /**
     * Heart-rate rows hold date, time, bpm, quoted notes and the level text that HealthLevelUtils
     * derives from the bpm.
     */
    public static void exportHrCsv(Context context, List<HrRecordModel> datas) {
        StringBuilder csv = new StringBuilder();

        csv.append("Date").append(",");
        csv.append("Time").append(",");
        csv.append("Heart Rate").append(",");
        csv.append("My Notes").append(",");
        csv.append("Result").append("\n");

        for (int i = 0; i < datas.size(); i++) {
            HrRecordModel dataModel = datas.get(i);
            String dateStr = DateUtils.formatDateYmd(dataModel.getDataChangesTime());
            String timeStr = DateUtils.formatTimestamp(dataModel.getDataChangesTime(), "HH:mm");
            csv.append(dateStr).append(",");
            csv.append(timeStr).append(",");
            csv.append(dataModel.getBpm()).append(",");
            // Quoting keeps commas, quotes or line breaks typed by the user inside one cell.
            csv.append(quote(dataModel.getUserTag())).append(",");
            csv.append(HealthLevelUtils.getHrLevelText(context, dataModel.getBpm())).append("\n");
        }

        OutputStream fileOutputStream = null;
        try {
            final String filename = "My Heart Rate (" + DateUtils.formatDateYmd(System.currentTimeMillis()) + ").csv";
            String fixedDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File parent = new File(fixedDir + "/" + EXPORT_FOLDER_NAME);
            if (!parent.exists()) {
                parent.mkdirs();
            }

            final String path = parent.getAbsolutePath();
            File file = new File(path, filename);
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(csv.toString().getBytes());
            fileOutputStream.close();

            ShareUtils.shareFile(context, fileToUri(context, file));
        } catch (Exception ex) {
            ex.printStackTrace();
            closeQuietly(fileOutputStream);
        }
    }

    /**
     * BMI rows hold weight and height in the chosen units, the stored BMI, quoted notes and the
     * category name.
     */
    public static void exportBmiCsv(Context context, List<BmiRecordModel> datas) {
        StringBuilder csv = new StringBuilder();

        csv.append("Date").append(",");
        csv.append("Time").append(",");
        csv.append("Weight").append(",");
        csv.append("Height").append(",");
        csv.append("BMI").append(",");
        csv.append("My Notes").append(",");
        csv.append("Categories").append("\n");

        for (int i = 0; i < datas.size(); i++) {
            BmiRecordModel dataModel = datas.get(i);
            String dateStr = DateUtils.formatDateYmd(dataModel.getDataChangesTime());
            String timeStr = DateUtils.formatTimestamp(dataModel.getDataChangesTime(), "HH:mm");
            csv.append(dateStr).append(",");
            csv.append(timeStr).append(",");

            // Weight is stored in kg; unit 0 keeps kg, and any other unit converts to lb. The
            // value is written with one decimal, always with a dot as the decimal separator.
            float weightValue = AppSettings.getWeightUnit(context) == 0 ?
                    dataModel.getWeight() : UnitConverter.kgToLb(dataModel.getWeight());
            csv.append(String.format(Locale.US,
                    "%.1f", weightValue)).append(",");

            // When the unit is not 0, cm is converted to decimal feet: 175 cm / 30.48 = 5.74,
            // written as "5.7".
            float heightValue = AppSettings.getHeightUnit(context) == 0 ?
                    dataModel.getHeight() : UnitConverter.cmToFoot(dataModel.getHeight());
            csv.append(String.format(Locale.US,
                    "%.1f", heightValue)).append(",");
            // The stored BMI is written as is, not recomputed from the converted weight and
            // height. The category that follows uses this same stored value.
            csv.append(String.format(Locale.US,
                    "%.1f", dataModel.getBmi())).append(",");
            csv.append(quote(dataModel.getUserTag())).append(",");
            csv.append(HealthLevelUtils.getBmiLevelName(context, dataModel.getBmi())).append("\n");
        }

        OutputStream fileOutputStream = null;
        try {
            final String filename = "My BMI (" + DateUtils.formatDateYmd(System.currentTimeMillis()) + ").csv";
            String fixedDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File parent = new File(fixedDir + "/" + EXPORT_FOLDER_NAME);
            if (!parent.exists()) {
                parent.mkdirs();
            }

            final String path = parent.getAbsolutePath();
            File file = new File(path, filename);
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(csv.toString().getBytes());
            fileOutputStream.close();

            ShareUtils.shareFile(context, fileToUri(context, file));
        } catch (Exception ex) {
            ex.printStackTrace();
            closeQuietly(fileOutputStream);
        }
    }

    /**
     * Blood-sugar rows hold date, time, value, the state text and the category. This export has no
     * notes column.
     */
    public static void exportBsCsv(Context context, List<BsRecordModel> datas) {
        StringBuilder csv = new StringBuilder();

        csv.append("Date").append(",");
        csv.append("Time").append(",");
        csv.append("Sugar").append(",");
        csv.append("State").append(",");
        csv.append("Categories").append("\n");

        // Read once before the loop, unlike the water export, so all rows share one unit.
        final boolean unitMgdl = AppSettings.getBloodSugarUnit(context) == 0;

        for (int i = 0; i < datas.size(); i++) {
            BsRecordModel dataModel = datas.get(i);
            String dateStr = DateUtils.formatDateYmd(dataModel.getDataChangesTime());
            String timeStr = DateUtils.formatTimestamp(dataModel.getDataChangesTime(), "HH:mm");
            csv.append(dateStr).append(",");
            csv.append(timeStr).append(",");
            // Unit 0 writes the stored value unchanged. Any other unit divides it by 18, the mg/dL
            // to mmol/L factor, so 126 becomes "7.0".
            csv.append(String.format(Locale.US, "%.1f", dataModel.getBloodSugar() / (unitMgdl ? 1f : 18f))).append(",");
            csv.append(HealthLevelUtils.getBsStateText(context, dataModel.getState())).append(",");
            // The category is judged on the stored value and the state, whatever unit the value
            // column shows.
            csv.append(HealthLevelUtils.getBsLevelText(context, dataModel.getBloodSugar(), dataModel.getState())).append("\n");
        }

        OutputStream fileOutputStream = null;
        try {
            final String filename = "My Blood Sugar (" + DateUtils.formatDateYmd(System.currentTimeMillis()) + ").csv";
            String fixedDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File parent = new File(fixedDir + "/" + EXPORT_FOLDER_NAME);
            if (!parent.exists()) {
                parent.mkdirs();
            }

            final String path = parent.getAbsolutePath();
            File file = new File(path, filename);
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(csv.toString().getBytes());
            fileOutputStream.close();

            ShareUtils.shareFile(context, fileToUri(context, file));
        } catch (Exception ex) {
            ex.printStackTrace();
            closeQuietly(fileOutputStream);
        }
    }

    /**
     * Blood-pressure rows hold systolic, diastolic, pulse, quoted notes and a category.
     */
    public static void exportBpCsv(Context context, List<BpRecordModel> datas) {
        StringBuilder csv = new StringBuilder();

        csv.append("Date").append(",");
        csv.append("Time").append(",");
        csv.append("Systolic").append(",");
        csv.append("Diastolic").append(",");
        csv.append("Pulse").append(",");
        csv.append("My Notes").append(",");
        csv.append("Categories").append("\n");

        for (int i = 0; i < datas.size(); i++) {
            BpRecordModel dataModel = datas.get(i);

            String dateStr = DateUtils.formatDateYmd(dataModel.getDataChangesTime());
            String timeStr = DateUtils.formatTimestamp(dataModel.getDataChangesTime(), "HH:mm");
            csv.append(dateStr).append(",");
            csv.append(timeStr).append(",");
            csv.append(dataModel.getSystolic()).append(",");
            csv.append(dataModel.getDiastolic()).append(",");
            csv.append(dataModel.getPulse()).append(",");
            csv.append(quote(dataModel.getUserTag())).append(",");
            // The category depends on systolic and diastolic only; the pulse plays no part.
            csv.append(HealthLevelUtils.getBpLevelText(context, dataModel.getSystolic(), dataModel.getDiastolic())).append("\n");
        }

        OutputStream fileOutputStream = null;
        try {
            final String filename = "My Blood Pressure (" + DateUtils.formatDateYmd(System.currentTimeMillis()) + ").csv";
            String fixedDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File parent = new File(fixedDir + "/" + EXPORT_FOLDER_NAME);
            if (!parent.exists()) {
                parent.mkdirs();
            }

            final String path = parent.getAbsolutePath();
            File file = new File(path, filename);
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(csv.toString().getBytes());
            fileOutputStream.close();

            ShareUtils.shareFile(context, fileToUri(context, file));
        } catch (Exception ex) {
            ex.printStackTrace();
            closeQuietly(fileOutputStream);
        }
    }

    /**
     * A CSV cell in double quotes, inner quotes doubled, so the commas between notes stay in it.
     */
    private static String quote(String cell) {
        // A null note becomes an empty quoted cell. A note reading 2"x3 becomes "2""x3".
        return "\"" + (cell == null ? "" : cell.replace("\"", "\"\"")) + "\"";
    }

    /**
     * Closes the stream if it is open, ignoring any error from closing.
     */
    private static void closeQuietly(OutputStream stream) {
        // Null when the FileOutputStream constructor itself failed, so there is nothing to close.
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * A content Uri of the FileProvider declared in the manifest, so other apps may read the file.
     */
    private static Uri fileToUri(Context context, File file) {
        // The authority is the package name plus ".fileprovider". It has to match the provider's
        // declared authority, or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
