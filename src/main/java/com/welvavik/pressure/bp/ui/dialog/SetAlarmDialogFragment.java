package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.sugar.monitor.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Sets a new reminder of one function: a time of day and the weekdays it repeats on, all of them
 * at first. Confirm stores the alarm, switched on, and hands it to the listener; onDismiss comes
 * last however the dialog closes. repeatDays holds one '1' or '0' per weekday from Sunday to
 * Saturday (Calendar.DAY_OF_WEEK - 1).
 */
public class SetAlarmDialogFragment extends BaseBottomSheetDialogFragment {

    private int type;
    private AlarmSetListener listener;
    private DialogSetAlarmBinding binding;
    private final TextView[] dayViews = new TextView[7];

    public static void show(int type, FragmentManager fragmentManager, AlarmSetListener listener) {
        SetAlarmDialogFragment dialog = new SetAlarmDialogFragment();
        dialog.type = type;
        dialog.listener = listener;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSetAlarmBinding.inflate(inflater, container, false);
        binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(inflater.getContext()));
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < dayViews.length; i++) {
            TextView day = new TextView(inflater.getContext());
            day.setText(weekdays[Calendar.SUNDAY + i]);
            day.setGravity(Gravity.CENTER);
            day.setPadding(0, 16, 0, 16);
            day.setTextColor(getResources().getColorStateList(R.color.ui_selectable_text, null));
            day.setSelected(true);
            day.setOnClickListener(v -> v.setSelected(!v.isSelected()));
            binding.lyRepeatDays.addView(day, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            dayViews[i] = day;
        }
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        return binding.getRoot();
    }

    private void onConfirmClick(View view) {
        int hour = binding.timePicker.getHour();
        int minute = binding.timePicker.getMinute();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        StringBuilder repeatDays = new StringBuilder();
        for (TextView day : dayViews) {
            repeatDays.append(day.isSelected() ? '1' : '0');
        }

        AlarmModel alarm = new AlarmModel();
        alarm.setRecordTime(System.currentTimeMillis());
        alarm.setAlarmTime(calendar.getTimeInMillis());
        alarm.setStartMinute(hour * 60 + minute);
        alarm.setRepeatDays(repeatDays.toString());
        alarm.setOpen(true);
        alarm.setAlarmType(type);
        alarm.setAlarmTags("");
        AlarmRepository.getInstance().insertAlarms(new AlarmModel[]{alarm});

        if (listener != null) {
            listener.onAlarmSet(alarm);
        }
        dismissAllowingStateLoss();
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public interface AlarmSetListener {
        void onAlarmSet(AlarmModel alarm);

        void onCancel();

        void onDismiss();
    }
}
