/*
 * Stand-in for the UPI verify endpoint (POST /gpay/verify): it reads the posted form's action and
 * answers Base64 JSON {"result":{"status":...}}: "success" for finish, "failure" for failTxn and
 * cancelTxn, 400 for anything else.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class VerifyStandIn {
    private VerifyStandIn() {
    }

    static void register(HttpServer server) {
        server.createContext("/gpay/verify", VerifyStandIn::verify);
    }

    private static void verify(HttpExchange exchange) throws IOException {
        String action = StandInServer.form(StandInServer.body(exchange)).get("action");
        String status = "finish".equals(action) ? "success"
                : "failTxn".equals(action) || "cancelTxn".equals(action) ? "failure" : null;
        byte[] body = status == null ? new byte[0] : Base64.getEncoder().encode(
                ("{\"result\":{\"status\":\"" + status + "\"}}").getBytes(StandardCharsets.UTF_8));
        exchange.sendResponseHeaders(status == null ? 400 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
