/*
 * Lists the AI doctors the user can chat with, read once from a bundled JSON asset when the screen
 * is created. Each doctor becomes one row, built from its introduction, in the shared
 * ChatListAdapter. A tap starts ChattingActivity with a new chat id and that doctor. A config that
 * can't be read or parsed gives an empty list instead of a crash.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.vegoo.common.utils.AssetUtils;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.databinding.ActivityDoctorListBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI doctors to chat with (assets/config/ai_doctor_config.json, in the app's language or
 * English); a tap opens a new chat with that doctor.
 */
public class AiDoctorActivity extends BaseActivity {

    private static final String DOCTOR_CONFIG = "config/ai_doctor_config.json";

    public static void start(Context context) {
        context.startActivity(new Intent(context, AiDoctorActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDoctorListBinding binding = ActivityDoctorListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBack.setOnClickListener(v -> finish());

        // The chat id is the current time in milliseconds, so every tap starts a separate new
        // chat, even for the same doctor.
        ChatListAdapter adapter = new ChatListAdapter(message -> ChattingActivity.start(this,
                String.valueOf(System.currentTimeMillis()), message.getAiDoctor()));
        binding.recyclerView.setAdapter(adapter);
        // Each doctor is shown as its introduction, with no time.
        List<ChatMessage> rows = new ArrayList<>();
        for (AiDoctorResponse.AiDoctor doctor : loadDoctors()) {
            rows.add(new ChatMessage(doctor.getIntroduce(), 0, 0, doctor, true));
        }
        adapter.submitList(rows);
    }

    private List<AiDoctorResponse.AiDoctor> loadDoctors() {
        try {
            // If the asset text is empty, Gson gives null and the next line throws; the catch
            // below turns that into an empty list, just as it does for a missing file or bad JSON.
            AiDoctorResponse response = new Gson().fromJson(AssetUtils.readAssetText(this, DOCTOR_CONFIG), AiDoctorResponse.class);
            List<AiDoctorResponse.AiDoctor> doctors = response.getDoctorList();
            // The main list is preferred, and the English list is used only when the main list is
            // absent.
            if (doctors == null) {
                doctors = response.getEn();
            }
            if (doctors != null) {
                return doctors;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on any failure and when both lists are null, so callers always get a non-null
        // list.
        return new ArrayList<>();
    }
}
