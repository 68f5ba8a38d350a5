package com.welvavik.pressure.bp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogTypePickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.sugar.monitor.R;

import java.util.ArrayList;

/**
 * Picks the note tags of a record: the R.array.state_time tags for blood pressure (type 0), the
 * meal and time-of-day tags for BMI (type 3). Confirm hands a new list, in the order of the
 * presets, to the listener; closing the sheet otherwise changes nothing.
 */
public class NoteDialogPicker extends BaseBottomSheetDialogFragment {

    private int type;
    private ArrayList<String> selected;
    private OnNotesPickedListener listener;
    private final ArrayList<CheckBox> checkBoxes = new ArrayList<>();

    public static void show(FragmentManager fragmentManager, int type, ArrayList<String> selected, OnNotesPickedListener listener) {
        NoteDialogPicker picker = new NoteDialogPicker();
        picker.type = type;
        picker.selected = selected;
        picker.listener = listener;
        picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fragmentManager, "");
    }

    private static String[] presets(Context context, int type) {
        if (type == 3) {
            return new String[]{
                    context.getString(R.string.fasting_default),
                    context.getString(R.string.after_breakfast),
                    context.getString(R.string.before_breakfast),
                    context.getString(R.string.after_lunch),
                    context.getString(R.string.before_lunch),
                    context.getString(R.string.after_dinner),
                    context.getString(R.string.before_dinner),
                    context.getString(R.string.habit_morning),
                    context.getString(R.string.at_noon),
                    context.getString(R.string.evening),
                    context.getString(R.string.at_night)};
        }
        return context.getResources().getStringArray(R.array.state_time);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogTypePickerBinding binding = DialogTypePickerBinding.inflate(inflater, container, false);
        checkBoxes.clear();
        for (String note : presets(inflater.getContext(), type)) {
            CheckBox checkBox = new CheckBox(inflater.getContext());
            checkBox.setText(note);
            checkBox.setChecked(selected != null && selected.contains(note));
            binding.lyTypes.addView(checkBox);
            checkBoxes.add(checkBox);
        }
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        return binding.getRoot();
    }

    private void onConfirmClick(View view) {
        // A new list: callers clear their own list before copying this one in.
        ArrayList<String> notes = new ArrayList<>();
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                notes.add(checkBox.getText().toString());
            }
        }
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onNotesPicked(notes);
        }
    }

    public interface OnNotesPickedListener {
        void onNotesPicked(ArrayList<String> notes);
    }
}
