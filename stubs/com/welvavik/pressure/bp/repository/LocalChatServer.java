package com.welvavik.pressure.bp.repository;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the AI doctor's chat server, on 127.0.0.1 only: it takes the prompt JSON that
 * AiRepository posts and answers {"code":0,"data":reply}, the reply built from the last user
 * message. start(context) also points the app's chat-server setting at it.
 */
public class LocalChatServer {

    private final HttpServer server;

    private LocalChatServer(HttpServer server) {
        this.server = server;
    }

    public static LocalChatServer start(Context context) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/chat", exchange -> {
            JsonObject request = JsonParser.parseReader(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 0);
            reply.addProperty("data", answer(request.getAsJsonArray("messages")));
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/chat";
        context.getSharedPreferences(AiRepository.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(AiRepository.KEY_SERVER_URL, url).commit();
        return new LocalChatServer(server);
    }

    private static String answer(JsonArray messages) {
        String question = "";
        for (JsonElement message : messages) {
            JsonObject object = message.getAsJsonObject();
            if (object.has("content") && object.has("role") && "user".equals(object.get("role").getAsString())) {
                question = object.get("content").getAsString();
            }
        }
        return "You asked: \"" + question + "\" (" + question.split("\\s+").length
                + " words). This stand-in server only echoes questions.";
    }

    public void stop() {
        server.stop(0);
    }
}
