/*
 * Runs in one of two modes, chosen in onCreate. With a record extra, it shows that saved scan at
 * once. Otherwise it hides the result and asks an external scanner for a barcode; on the answer it
 * searches the bundled product list, saves a hit to ScanRecordStore and shows it. The record field
 * holds whatever is on screen, and both the delete button and onSaveInstanceState work from it. A
 * missing scanner, a cancelled scan or an unknown code each end the activity.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vegoo.common.utils.AssetUtils;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.FoodNutritionUtils;
import com.welvavik.pressure.bp.databinding.ActivityScanResultBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.sugar.monitor.R;

import java.util.List;
import java.util.Locale;

/**
 * Scans a food barcode and shows the product's nutrition. The camera belongs to a barcode-scanner
 * app, asked through its SCAN intent; the code it answers is looked up in the product list
 * (assets/food/products.json, Open Food Facts records), and a found product is saved to the scan
 * history. Also shows a saved scan from the history, which can be deleted here.
 */
public class ScanActivity extends BaseActivity {

    /**
     * The action and result extra of the scanner app's scan intent; any installed app that answers
     * this action can serve the scan.
     */
    public static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    public static final String EXTRA_SCAN_RESULT = "SCAN_RESULT";

    /**
     * Path relative to the app's assets folder.
     */
    private static final String PRODUCTS = "food/products.json";
    /**
     * Key of a record as JSON, used both for the launch extra from showRecord and for the saved
     * instance state.
     */
    private static final String KEY_RECORD = "record";
    /**
     * Checked in onActivityResult so that results for other requests are ignored.
     */
    private static final int REQUEST_SCAN = 1;

    private ActivityScanResultBinding binding;
    /**
     * The scan now shown; stays null until show runs, for example while the scanner is still open.
     */
    private ScanRecord record;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScanActivity.class));
    }

    /**
     * The record travels as a Gson JSON string because ScanRecord implements neither Parcelable
     * nor Serializable; onCreate parses it back.
     */
    public static void showRecord(Context context, ScanRecord record) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra(KEY_RECORD, new Gson().toJson(record));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_result);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnDone.setOnClickListener(v -> finish());
        // The store matches records by time, so deleting works on a record rebuilt from JSON.
        binding.btnDelete.setOnClickListener(v -> {
            ScanRecordStore.getInstance().delete(record);
            finish();
        });
        String saved = getIntent().getStringExtra(KEY_RECORD);
        // The launch extra is checked first: after a rotation the intent still carries it, so
        // history mode restores from the extra rather than from saved state.
        if (saved != null) {
            show(new Gson().fromJson(saved, ScanRecord.class));
        } else if (savedInstanceState == null) {
            // Made invisible rather than gone, so the layout keeps its size while the scanner is
            // up; show makes it visible again.
            binding.scrollView.setVisibility(View.INVISIBLE);
            try {
                startActivityForResult(new Intent(ACTION_SCAN), REQUEST_SCAN);
            } catch (ActivityNotFoundException e) {
                // Reached when no installed app handles the scan action.
                Toast.makeText(this, R.string.scan_no_scanner, Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (savedInstanceState.getString(KEY_RECORD) != null) {
            show(new Gson().fromJson(savedInstanceState.getString(KEY_RECORD), ScanRecord.class));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (record != null) {
            outState.putString(KEY_RECORD, new Gson().toJson(record));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCAN) {
            return;
        }
        // A cancelled scan, missing data or an unknown code all give null; only the RESULT_OK case
        // without a hit shows a toast, so a cancelled scan finishes silently.
        FoodBean food = resultCode == RESULT_OK && data != null ? findProduct(data.getStringExtra(EXTRA_SCAN_RESULT)) : null;
        if (food == null) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, R.string.scan_product_not_found, Toast.LENGTH_SHORT).show();
            }
            finish();
            return;
        }
        // The scan time in milliseconds is the record's identity for delete and for the history
        // list's diffing.
        ScanRecord scan = new ScanRecord(System.currentTimeMillis(), food);
        ScanRecordStore.getInstance().save(scan);
        show(scan);
    }

    private FoodBean findProduct(String code) {
        try {
            // Parses the whole asset on every lookup; the first product whose code equals the
            // scanned string wins, and any read or parse exception is printed and returns null,
            // the same as not found.
            List<FoodBean> products = new Gson().fromJson(AssetUtils.readAssetText(this, PRODUCTS),
                    new TypeToken<List<FoodBean>>() {}.getType());
            for (FoodBean product : products) {
                if (product.getCode().equals(code)) {
                    return product;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void show(ScanRecord scan) {
        // Set first, so delete and onSaveInstanceState act on this scan.
        record = scan;
        FoodBean food = scan.getFood();
        FoodBean.NutrimentsBean nutriments = food.getNutriments();
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.tvFoodTitle.setText(food.getProductName());
        Pair<Double, String> energy = FoodNutritionUtils.getEnergyInfo(food);
        // Energy rounded to whole units, shown with the unit FoodNutritionUtils picked for it.
        binding.tvEnergyValue.setText(String.format(Locale.getDefault(), "%.0f", energy.first));
        binding.tvEnergyUnit.setText(energy.second);

        // A missing grade becomes an empty string, so toUpperCase and the quality lookup always
        // receive a string.
        String grade = food.getNutritionGrades() == null ? "" : food.getNutritionGrades();
        Pair<Integer, String> quality = FoodNutritionUtils.getNutritionalQualityInfo(this, grade);
        // ROOT keeps the case change independent of the device language.
        binding.tvNutriScore.setText(grade.toUpperCase(Locale.ROOT));
        binding.tvNutriLevel.setText(quality.second);
        binding.tvNutriLevel.setTextColor(ContextCompat.getColor(this, quality.first));

        // Each level lookup returns a color resource and a label; showLevel tints the card with
        // the color and shows the label.
        showLevel(binding.ivFatLevel, binding.tvFat, FoodNutritionUtils.getFatLevelInfo(this, nutriments.getFat100g()));
        showLevel(binding.ivSaturatedFatLevel, binding.tvSaturatedFat,
                FoodNutritionUtils.getSaturatedFatLevelInfo(this, nutriments.getSaturatedFat100g()));
        showLevel(binding.ivSugarsLevel, binding.tvSugars, FoodNutritionUtils.getSugarLevelInfo(this, nutriments.getSugars100g()));
        showLevel(binding.ivSaltLevel, binding.tvSalt, FoodNutritionUtils.getSaltLevelInfo(this, nutriments.getSalt100g()));

        // Rows whose value is null or empty are hidden.
        showRow(binding.lyBarcode, binding.tvBarcode, food.getCode());
        showRow(binding.lyCommonName, binding.tvCommonName, food.getGenericName());
        showRow(binding.lyQuantity, binding.tvQuantity, food.getQuantity());
        showRow(binding.lyPackaging, binding.tvPackaging, food.getPackaging());
        showRow(binding.lyBrands, binding.tvBrands, food.getBrands());
        showRow(binding.lyCategories, binding.tvCategories, food.getCategories());
        showRow(binding.lyStores, binding.tvStores, food.getStores());
        showRow(binding.lyCountries, binding.tvCountries, food.getCountries());
        // The ingredients title and text are hidden or shown together.
        int ingredients = TextUtils.isEmpty(food.getIngredientsText()) ? View.GONE : View.VISIBLE;
        binding.tvIngredientsTitle.setVisibility(ingredients);
        binding.tvIngredients.setVisibility(ingredients);
        binding.tvIngredients.setText(food.getIngredientsText());
    }

    private void showLevel(CardView level, TextView text, Pair<Integer, String> info) {
        level.setCardBackgroundColor(ContextCompat.getColor(this, info.first));
        text.setText(info.second);
    }

    private void showRow(LinearLayout row, TextView text, String value) {
        row.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        text.setText(value);
    }
}
