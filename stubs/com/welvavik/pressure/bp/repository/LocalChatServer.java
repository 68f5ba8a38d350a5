package com.welvavik.pressure.bp.repository;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.welvavik.sugar.monitor.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the AI doctor's chat server, on 127.0.0.1 only, at the address of the app's
 * ai_chat_server_url resource: it takes the prompt JSON that AiRepository posts and answers
 * {"code":0,"data":reply}, the reply built from the last user message.
 */
public class LocalChatServer {

    /**
     * Starts the server unless that port is taken already (an earlier start stays up).
     */
    public static void start(Context context) throws IOException {
        URI url = URI.create(context.getString(R.string.ai_chat_server_url));
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), url.getPort()), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext(url.getPath(), exchange -> {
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
}
