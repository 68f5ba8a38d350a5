/*
 * Sends one chat request to the AI server and turns the reply into a BaseResponse. sendMessage
 * only wraps post in a deferred Observable, so no network work starts until something subscribes.
 * post looks up the server address each time it runs, writes the JSON body and accepts only HTTP
 * 200. It then reads the whole reply and parses it with Gson.
 */
package com.welvavik.pressure.bp.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.vegoo.common.http.beans.BaseResponse;
import com.welvavik.pressure.bp.App;
import com.welvavik.sugar.monitor.R;

import io.reactivex.Observable;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The AI doctor's chat server: posts the prompt JSON that ChatViewModel builds and reads the reply
 * envelope. The server's address is a setting (PREFS_NAME / KEY_SERVER_URL); while it is unset
 * the ai_chat_server_url resource names it.
 */
public class AiRepository {

    public static final String PREFS_NAME = "ai_chat";
    public static final String KEY_SERVER_URL = "server_url";

    private static final int TIMEOUT_MS = 30000;

    /**
     * volatile makes a thread that skips the lock see a fully built instance, not a
     * half-constructed one.
     */
    private static volatile AiRepository instance;

    public static AiRepository getInstance() {
        if (instance == null) {
            synchronized (AiRepository.class) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one instance.
                if (instance == null) {
                    instance = new AiRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Posts when subscribed to, on the subscriber's thread; a network or HTTP error ends in
     * onError.
     */
    public Observable<BaseResponse> sendMessage(JSONObject request) {
        return Observable.fromCallable(() -> post(request.toString()));
    }

    private BaseResponse post(String body) throws IOException {
        // Read on every send, so a changed server setting applies to the next message without a
        // restart.
        String serverUrl = App.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_SERVER_URL, App.getAppContext().getString(R.string.ai_chat_server_url));
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The body is written and the stream closed before getResponseCode, which then waits
            // for the server's answer.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // Any other code, 201 or 204 included, fails the call and leaves the reply body
            // unread.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("chat server answered " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                // Collecting every byte before decoding keeps a multi-byte UTF-8 character that is
                // split across two 4096-byte reads intact.
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    reply.write(buffer, 0, read);
                }
                return new Gson().fromJson(new String(reply.toByteArray(), StandardCharsets.UTF_8), BaseResponse.class);
            }
        } finally {
            // Runs on success and on every exception, so the connection is released on every path.
            connection.disconnect();
        }
    }
}
