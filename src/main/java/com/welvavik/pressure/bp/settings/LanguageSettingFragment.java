/*
 * Lists a fixed set of languages and highlights the current one. When the user confirms, it saves
 * the choice and moves on to the health-claim screen in splash mode, or to the main screen
 * otherwise. The initial selection is the saved language, falling back to a supported system
 * language and then to English. A native ad view sits below the list: it is refreshed on resume
 * for non-premium users, and when an ad loads the list gets bottom padding so its rows can scroll
 * clear of the ad. onDestroyView clears the binding, and the delayed and callback code checks for
 * that before touching views.
 */
package com.welvavik.pressure.bp.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.VibrationHelper;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBinding;
import com.welvavik.pressure.bp.databinding.ItemLanguageBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageSettingFragment extends BaseFragment {

    private FragmentLanguageSettingBinding binding;
    /**
     * Built in onViewCreated and read by findSelectedIndex and the system-language fallback.
     */
    private ArrayList<LanguageItem> languages;
    /**
     * The fragment's starting choice. The adapter keeps its own copy that follows clicks, and
     * confirm reads that copy.
     */
    private String selectedLanguage = "en";
    private boolean fromSplash = false;

    /**
     * Codes are plain language tags except Chinese, which is split into zh-hans and zh-hant. The
     * list order is the order shown.
     */
    private ArrayList<LanguageItem> buildLanguageList() {
        ArrayList<LanguageItem> data = new ArrayList<>();
        data.add(new LanguageItem("Dansk", "da"));
        data.add(new LanguageItem("Deutsch", "de"));
        data.add(new LanguageItem("English", "en"));
        data.add(new LanguageItem("Español", "es"));
        data.add(new LanguageItem("Suomi", "fi"));
        data.add(new LanguageItem("Français", "fr"));
        data.add(new LanguageItem("Italiano", "it"));
        data.add(new LanguageItem("日本語", "ja"));
        data.add(new LanguageItem("한국인", "ko"));
        data.add(new LanguageItem("Nederlands", "nl"));
        data.add(new LanguageItem("Norsk", "no"));
        data.add(new LanguageItem("Polski", "pl"));
        data.add(new LanguageItem("Português", "pt"));
        data.add(new LanguageItem("Svenska", "sv"));
        data.add(new LanguageItem("عربي", "ar"));
        data.add(new LanguageItem("Melayu", "ms"));
        data.add(new LanguageItem("Română", "ro"));
        data.add(new LanguageItem("แบบไทย", "th"));
        data.add(new LanguageItem("Türkçe", "tr"));
        data.add(new LanguageItem("Tiếng Việt", "vi"));
        data.add(new LanguageItem("简体中文", "zh-hans"));
        data.add(new LanguageItem("繁體中文", "zh-hant"));
        return data;
    }

    /**
     * Returns the position of selectedLanguage in the list, ignoring case, or 0 when the list is
     * null or empty or nothing matches. For "fr" it returns 5. It reads the fragment's field, so
     * clicks in the adapter do not change the result.
     */
    private int findSelectedIndex() {
        if (languages == null || languages.isEmpty()) {
            return 0;
        }
        try {
            for (int i = 0; i < languages.size(); i++) {
                if (selectedLanguage.equalsIgnoreCase(languages.get(i).getCode())) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void refreshAd() {
        // Needed because this runs 300 ms after onResume, when the view may already be gone.
        if (binding == null) {
            return;
        }
        binding.nativeView.fetchAd();
    }

    /**
     * Handed to the native view as a predicate; true only while this fragment is resumed.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClicked(View view) {
        finishActivity();
    }

    private void onConfirmClicked(LanguageAdapter adapter, View view) {
        // Saves the adapter's current choice, which can differ from this fragment's
        // selectedLanguage.
        AppSettings.LocaleHelper.setLanguage(getContext(), adapter.getSelectedLanguage());

        if (fromSplash) {
            HealthClaimActivity.startFromSplash(getContext());
        } else {
            MainActivity.start(getContext());
        }

        finishActivity();
    }

    /**
     * fromSplash is set on the field directly, not through the fragment's arguments.
     */
    public static LanguageSettingFragment newInstance(boolean fromSplash) {
        LanguageSettingFragment fragment = new LanguageSettingFragment();
        fragment.fromSplash = fromSplash;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // The callback is cleared before the binding reference is dropped. Both the callback
            // and refreshAd return early once binding is null.
            binding.nativeView.setCallback(null);
        }
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Premium users get no refresh, and the fetch is delayed by 300 ms. Exceptions from
            // the premium check or the scheduling are only logged.
            if (binding != null && !AppSettings.isPremium(getContext())) {
                ThreadUtils.runDelayed(this::refreshAd, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        languages = buildLanguageList();

        binding.nativeView.setPredicate(this::isResumedState);
        // In splash mode the close button is hidden, leaving confirm as the only way forward. The
        // native entrance name also differs by mode.
        binding.btnBack.setVisibility(fromSplash ? View.GONE : View.VISIBLE);
        binding.btnBack.setOnClickListener(this::onCloseClicked);
        binding.nativeView.setShowEntrance(fromSplash ? "Native_LangFirst" : "Native_LangSetting");

        selectedLanguage = AppSettings.LocaleHelper.getLanguage(getContext());
        if (TextUtils.isEmpty(selectedLanguage)) {
            // No saved choice: fall back to the system language if it is supported
            selectedLanguage = "en";
            Locale systemLocale = Locale.getDefault();
            String lang = systemLocale.getLanguage();
            // Chinese is split by country: TW, HK and MO map to zh-hant, and any other country
            // maps to zh-hans.
            if ("zh".equalsIgnoreCase(lang)) {
                String country = systemLocale.getCountry();
                if ("TW".equalsIgnoreCase(country) || "HK".equalsIgnoreCase(country) || "MO".equalsIgnoreCase(country)) {
                    lang = "zh-hant";
                } else {
                    lang = "zh-hans";
                }
            }
            // Only codes in the list are accepted. For example, de_DE gives de, while a language
            // not listed leaves en. This comparison is case-sensitive.
            for (LanguageItem languageItem : languages) {
                if (lang.equals(languageItem.getCode())) {
                    selectedLanguage = lang;
                    break;
                }
            }
        }

        try {
            // Swaps in the close icon; a failure is only logged.
            binding.btnBack.setImageResource(R.drawable.ic_iv_close_rose);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter receives the list and the selection as they stand after the fallback above.
        LanguageAdapter languageAdapter = new LanguageAdapter(languages, selectedLanguage);
        binding.recyclerView.setAdapter(languageAdapter);

        binding.btnSave.setOnClickListener(v -> onConfirmClicked(languageAdapter, v));

        binding.nativeView.setCallback(new NativeViewMulti.NoopCallback() {
            // Leaves room below the list for the native ad
            private void adjustAdPadding() {
                // The posted runnable can run after the view is destroyed, so binding and context
                // are checked first.
                if (binding == null || getContext() == null) {
                    return;
                }
                try {
                    int screenWidth = VibrationHelper.getScreenWidth(getContext());
                    int recyclerViewPadding = VibrationHelper.dpToPx(getContext(), 114f);

                    int extraPadding = screenWidth - recyclerViewPadding;

                    // For example, with a screen width of 1080 and dp conversions giving 342 and
                    // 540, the padding is (1080-342)/1.91+540 ≈ 926.38, truncated to 926.
                    int containerHeight = (int) ((extraPadding) / 1.91f + VibrationHelper.dpToPx(getContext(), 180f));

                    binding.recyclerView.setPadding(0, 0, 0, containerHeight);

                    // Scrolls again after the padding changes so the selected row stays in view.
                    binding.recyclerView.scrollToPosition(findSelectedIndex());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) {
                    return;
                }
                // The container is shown first, and post defers the padding until after the queued
                // layout pass.
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                binding.lyAdContainer.post(this::adjustAdPadding);
            }
        });

        // Initial scroll, made before any ad has loaded.
        binding.recyclerView.scrollToPosition(findSelectedIndex());
    }

    /**
     * An inner class, so it can use the fragment's getContext for row colors.
     */
    class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
        private ArrayList<LanguageItem> items;
        private String selectedLanguage;

        public LanguageAdapter(ArrayList<LanguageItem> data, String selected) {
            this.items = data;
            this.selectedLanguage = selected;
        }

        /**
         * Stores the code, then rebinds every row so the old highlight clears and the new one
         * appears.
         */
        private void onItemClicked(int pos, View view) {
            selectedLanguage = items.get(pos).getCode();
            notifyDataSetChanged();
        }

        public String getSelectedLanguage() {
            return selectedLanguage;
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
            // An exact, case-sensitive match, so a selection whose case differs from the list
            // highlights no row.
            if (selectedLanguage.equals(items.get(position).getCode())) {
                holder.binding.getRoot().setSelected(true);
                holder.binding.tvLanguage.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                holder.binding.getRoot().setSelected(false);
                holder.binding.tvLanguage.setTextColor(getContext().getResources().getColor(R.color.text_color));
            }
            holder.binding.tvLanguage.setText(items.get(position).getName());
            // The position is captured at bind time; the list never changes after construction.
            holder.binding.getRoot().setOnClickListener(v -> onItemClicked(position, v));
        }

        @NonNull
        @Override
        public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemLanguageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_language, parent, false);
            return new LanguageViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class LanguageViewHolder extends RecyclerView.ViewHolder {
            ItemLanguageBinding binding;

            public LanguageViewHolder(@NonNull ItemLanguageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

}
