/*
 * Room hands the doctor field to these two methods through one shared Gson instance. Null maps to
 * null both ways, so a message without a doctor stores NULL.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;

/**
 * Stores a chat message's doctor as JSON text.
 */
public class AiDoctorConverter {

    private static final Gson GSON = new Gson();

    @TypeConverter
    public String toJson(AiDoctorResponse.AiDoctor doctor) {
        return doctor == null ? null : GSON.toJson(doctor);
    }

    @TypeConverter
    public AiDoctorResponse.AiDoctor fromJson(String json) {
        return json == null ? null : GSON.fromJson(json, AiDoctorResponse.AiDoctor.class);
    }
}
