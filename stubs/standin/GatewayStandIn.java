/*
 * Stand-in for the payment gateway's cancel endpoints: the payment page's cancel (form POST to
 * /webservice/retryCancelled) and the auto-collect cancel (JSON POST). Each answer is computed from
 * the request; a request without an access_key gets 400.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class GatewayStandIn {
    private GatewayStandIn() {
    }

    public static void register(HttpServer server) {
        server.createContext("/webservice/retryCancelled", GatewayStandIn::retryCancelled);
        server.createContext("/autocollect/v1/mobile-app/user-cancel/", GatewayStandIn::autoCollectCancel);
    }

    /** Answers {"status":1,"final_response":{access_key, status: userCancelled for status 1, reason}}. */
    private static void retryCancelled(HttpExchange exchange) throws IOException {
        Map<String, String> form = StandInServer.form(StandInServer.body(exchange));
        String key = form.get("access_key");
        JsonObject finalResponse = new JsonObject();
        finalResponse.addProperty("access_key", key);
        finalResponse.addProperty("status", "1".equals(form.get("status")) ? "userCancelled" : "failure");
        finalResponse.addProperty("cancellation_reason", form.getOrDefault("cancellation_reason", ""));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.add("final_response", finalResponse);
        reply(exchange, key, answer);
    }

    /** Answers {"status":true,"access_key":…,"mandate_status":"cancelled"}. */
    private static void autoCollectCancel(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(StandInServer.body(exchange)).getAsJsonObject();
        String key = request.has("access_key") ? request.get("access_key").getAsString() : null;
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("access_key", key);
        answer.addProperty("mandate_status", "cancelled");
        reply(exchange, key, answer);
    }

    private static void reply(HttpExchange exchange, String key, JsonObject answer) throws IOException {
        boolean ok = "POST".equals(exchange.getRequestMethod()) && key != null && !key.isEmpty();
        byte[] bytes = (ok ? answer.toString() : "{\"status\":0,\"error\":\"access_key required\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(ok ? 200 : 400, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
