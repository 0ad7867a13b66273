/*
 * Stand-in servers for the payment gateway, the OTP payment endpoints and the UPI verify endpoint:
 * one plain JDK HTTP server on this machine's loopback address. Each part registers its own paths.
 * Start: java -cp <class path> standin.StandInServer [port [https-port]]  (0 or nothing picks a free
 * port; an https port also starts the gateway over HTTPS, see startHttps).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

public final class StandInServer {
    private StandInServer() {
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        VerifyStandIn.register(server);
        GatewayStandIn.register(server);
        PaymentStandIn.register(server);
        server.start();
        return server;
    }

    /**
     * The gateway's https host names (pointed at 127.0.0.1 by a hosts file) over HTTPS, usually on
     * 443; the certificate comes from the default SSL context (javax.net.ssl.keyStore).
     */
    public static HttpsServer startHttps(int port) throws IOException, GeneralSecurityException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        GatewayStandIn.register(server);
        server.start();
        return server;
    }

    /** The request's body as text. */
    static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A form body ("a=1&b=2", URL-encoded values) as a map. */
    static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int at = pair.indexOf('=');
            if (at > 0) {
                params.put(URLDecoder.decode(pair.substring(0, at), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server on http://127.0.0.1:" + server.getAddress().getPort());
        if (args.length > 1) {
            System.out.println("gateway over https on port " + startHttps(Integer.parseInt(args[1])).getAddress().getPort());
        }
    }
}
