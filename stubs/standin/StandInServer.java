/*
 * Stand-in servers for the payment gateway, the OTP payment endpoints and the UPI verify endpoint:
 * one plain JDK HTTP server on this machine's loopback address. Each part registers its own paths.
 * Start: java -cp <class path> standin.StandInServer [port]  (0 or nothing picks a free port).
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class StandInServer {
    private StandInServer() {
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        PaymentStandIn.register(server);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
