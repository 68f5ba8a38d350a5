/*
 * Serves one shared instance that, when first built, lists the bundled avatar and department image
 * assets and parses a JSON question config into a map keyed by doctor id. Callers turn a 1-based
 * index into an android_asset image URL, look up a doctor's question entry by id, and keep the
 * currently selected doctor for other screens to read. The application context from App must exist
 * before the first getInstance call, because the field initialisers and constructor read assets
 * through it.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vegoo.common.utils.AssetUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AiDoctorManager {

    private static final String avatarPathPrefix = "file:///android_asset/avatar/avatar_";

    private static final String departmentPathPrefix = "file:///android_asset/department/department_";
    /**
     * Filled only by loadQuestionConfig; a later entry with the same doctor id replaces an earlier
     * one.
     */
    private HashMap<String, AiQuestionResponse> questionsByDoctorId = new HashMap<>();
    /**
     * Field initialisers run before the constructor body, so both asset listings exist before the
     * config is read; if listing fails the list stays empty and the URL getters return "".
     */
    private List<String> avatarFiles = loadAvatarFiles();

    private List<String> departmentFiles = loadDepartmentFiles();

    private AiDoctorResponse.AiDoctor selectedDoctor;

    public AiDoctorManager() {
        loadQuestionConfig();
    }

    /**
     * A read or parse exception is printed and leaves the map empty; null entries in the parsed
     * list are skipped.
     */
    private void loadQuestionConfig() {
        questionsByDoctorId.clear();
        String configJson = null;
        try {
            configJson = AssetUtils.readAssetText(App.getInstance(), "config/ai_chat_question_config.json");
            if (!TextUtils.isEmpty(configJson)) {
                Gson gson = new Gson();
                List<AiQuestionResponse> responses = gson.fromJson(configJson, new TypeToken<List<AiQuestionResponse>>() {}.getType());
                if (responses != null && responses.size() > 0) {
                    for (AiQuestionResponse response : responses) {
                        if (response != null) {
                            questionsByDoctorId.put(response.getDoctor_id(), response);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<String> loadAvatarFiles() {
        AssetManager assets = App.getAppContext().getResources().getAssets();
        List<String> names = new ArrayList<>();
        try {
            names = Arrays.asList(assets.list("avatar"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return names;
    }

    private List<String> loadDepartmentFiles() {
        AssetManager assets = App.getAppContext().getResources().getAssets();
        List<String> names = new ArrayList<>();
        try {
            names = Arrays.asList(assets.list("department"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return names;
    }

    private static AiDoctorManager instance;

    /**
     * The second null check runs under the class lock, so concurrent first calls construct only
     * one instance.
     */
    public static AiDoctorManager getInstance() {
        if (instance == null) {
            synchronized (AiDoctorManager.class) {
                if (instance == null) {
                    instance = new AiDoctorManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only the number of listed files is used, not their names. The index is decremented, then
     * wrapped only when it exceeds the count: with 5 files, 3 gives avatar_2.webp, 7 becomes 6 and
     * wraps to 1, and 11 becomes 10, wraps to 0 and is replaced by 5.
     */
    public String getAvatarUrl(int index) {
        index--;
        String path = "";
        if (avatarFiles == null || avatarFiles.size() <= 0) {
            return path;
        }
        int size = avatarFiles.size();
        if (index > size) {
            index = index % size;
            if (index == 0) {
                index = size;
            }
        }
        path = avatarPathPrefix + index + ".webp";
        return path;
    }

    public AiDoctorResponse.AiDoctor getSelectedDoctor() {
        return selectedDoctor;
    }

    /**
     * Same index arithmetic as getAvatarUrl, using the department file count and prefix.
     */
    public String getDepartmentUrl(int index) {
        index--;
        String path = "";
        if (departmentFiles == null || departmentFiles.size() <= 0) {
            return path;
        }
        int size = departmentFiles.size();
        if (index > size) {
            index = index % size;
            if (index == 0) {
                index = size;
            }
        }
        path = departmentPathPrefix + index + ".webp";
        return path;
    }

    /**
     * Returns null for a null or empty id and for an id absent from the config.
     */
    public AiQuestionResponse getQuestion(String id){
        if (TextUtils.isEmpty(id) || !questionsByDoctorId.containsKey(id)) {
            return null;
        }
        return questionsByDoctorId.get(id);
    }

    public void setSelectedDoctor(AiDoctorResponse.AiDoctor selectedDoctor) {
        this.selectedDoctor = selectedDoctor;
    }
}
