/*
 * Lists saved blood sugar records from a view model shared across the activity and lets the user
 * filter them by meal state. The filter is kept in AppSettings, where the add screen reads it too;
 * -1 means all states and is shown with the "all" label. onCreateView builds the views before it
 * subscribes, so the adapter exists when the first list arrives. A native ad below the list pads
 * the content by its own height once it loads, and it is refreshed on resume for non-premium
 * users.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.VibrationHelper;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarHistoryBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.List;

public class BloodSugarHistoryFragment extends BaseFragment {

    private FragmentBloodSugarHistoryBinding binding;
    HistoryViewModel viewModel;

    @BloodSugarState
    private int state = 0;
    BsHistoryAdapter adapter;

    private void observeViewModel() {
        // Taking the view model from the activity lets other fragments of that activity share the
        // same record list.
        viewModel = new ViewModelProvider(getActivity()).get(HistoryViewModel.class);
        // Observing with the view lifecycle stops delivery at onDestroyView, which is when binding
        // is set to null.
        viewModel.getRecords().observe(getViewLifecycleOwner(), this::onRecordsChanged);

        AppSettings.getInstance().bloodSugarStore.getStateLiveData().observe(getViewLifecycleOwner(), this::onStateChanged);
    }

    public static BloodSugarHistoryFragment newInstance() {
        return new BloodSugarHistoryFragment();
    }

    private void setupViews() {
        binding.adView.setPredicate(this::isPageResumed);
        binding.btnFilter.setOnClickListener(this::onFilterClick);
        binding.btnUnit.setOnClickListener(this::onStateClick);

        adapter = new BsHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Every row gets a 12 dp gap below it and no other offsets.
        int gap = VibrationHelper.dpToPx(getContext(), 12);
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, gap);
            }
        };
        binding.recyclerView.addItemDecoration(decoration);

        binding.btnAddRecord.setOnClickListener(this::onAddRecordClick);
        binding.adView.setCallback(new NativeViewMulti.NoopCallback() {
            private void refreshPadding() {
                if (binding == null) return;
                // The bottom padding equals the ad container's height, so the last rows are not
                // hidden behind the ad.
                binding.contentLayout.setPadding(0, 0, 0, binding.adContainer.getHeight());
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) return;
                binding.adContainer.setVisibility(View.VISIBLE);
                // Posting waits for the now-visible container to be laid out; its height would
                // still be 0 if read right away.
                binding.adContainer.post(this::refreshPadding);
            }
        });


    }

    private void onRecordsChanged(List<BsRecordModel> records) {
        // A null list is ignored; for an empty list, INVISIBLE keeps the list's layout space while
        // the empty view shows.
        if (records != null) {
            binding.emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.recordsList.setVisibility(records.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            adapter.submitList(records);
        }
    }

    private void onStateChanged(Integer state) {
        this.state = state;
        // -1 shows the "all" label; any other state uses its own label text.
        binding.tvUnit.setText(state == -1 ? getString(R.string.all) : HealthLevelUtils.getBsStateText(getContext(), state));
        // Passes the filter on to the view model.
        viewModel.setState(this.state);
    }


    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onFilterClick(View view) {
        finishActivity();
    }

    private static void selectState(int state) {
        AppSettings.getInstance().setBloodSugarState(state);
    }

    private void onStateClick(View view) {
        // The picker opens with the current filter selected, and the choice reaches the screen
        // back through the state observer.
        BsStateDialogPicker.showForFilter(state, getChildFragmentManager(), BloodSugarHistoryFragment::selectState);
    }

    private void onAddRecordClick(View view) {
        // Opens the add screen in normal mode with a new, empty model.
        AddBloodSugarActivity.startForAdd(getActivity(), new BsRecordModel(), false);
    }

    private void refreshAd() {
        if (binding == null) return;
        binding.adView.fetchAd();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBloodSugarHistoryBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Views are built before observers are added, because onRecordsChanged submits to the
        // adapter that is created here.
        setupViews();
        observeViewModel();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null && !AppSettings.isPremium(getContext())) {
                // The ad refresh runs 300 ms after resume, and refreshAd checks again that the
                // views still exist.
                ThreadUtils.runDelayed(this::refreshAd, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
