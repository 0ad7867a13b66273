/*
 * Stand-in for the card payment server that the OTP assist flow talks to. Paths under /otp/pay/
 * (so the payment URL is http://127.0.0.1:<port>/otp/pay/):
 *   POST /otp/pay/              initiate, answered from the posted payment string (key, txnid, amount,
 *                               ccnum); the card's last digit picks the flow: 1 enrolled with the native
 *                               OTP screen, 2 enrolled with the issuer page, 3 enrolled with the ACS
 *                               template only, 4 paid at once; any other card is not enrolled.
 *                               An enrolled card gets a reference id and an OTP, kept here and printed.
 *   POST /otp/pay/<ref>/submit  checks the OTP (form "referenceId=…&otp=…"), 3 attempts.
 *   POST /otp/pay/<ref>/resend  issues a new OTP while retries are left (1 at first).
 *   POST /otp/pay/<ref>/paytxn  cancels the payment; keeps the cookies sent with it.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PaymentStandIn {
    /** One payment the server knows: its request, OTP, attempts and retries left, status, cancel cookies. */
    public static final class Payment {
        public final Map<String, String> params;
        public volatile String otp;
        public volatile int attemptsLeft = 3;
        public volatile int retriesLeft = 1;
        public volatile String status = "pending";
        public volatile String cookies;

        Payment(Map<String, String> params) {
            this.params = params;
        }
    }

    private static final Map<String, Payment> PAYMENTS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private PaymentStandIn() {
    }

    public static void register(HttpServer server) {
        server.createContext("/otp/pay/", PaymentStandIn::handle);
    }

    /** The payment with this reference id, or null. */
    public static Payment payment(String referenceId) {
        return PAYMENTS.get(referenceId);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String body = StandInServer.body(exchange);
        String[] path = exchange.getRequestURI().getPath().substring("/otp/pay/".length()).split("/");
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/otp/pay/";
        JSONObject answer = new JSONObject();
        int status = 200;
        try {
            Payment payment = path.length == 2 ? PAYMENTS.get(path[0]) : null;
            if (path.length == 1 && path[0].isEmpty()) {
                status = initiate(StandInServer.form(body), base, answer);
            } else if (payment == null) {
                status = 404;
                answer.put("error", "unknown payment");
            } else if (path[1].equals("submit")) {
                submit(payment, StandInServer.form(body).get("otp"), answer);
            } else if (path[1].equals("resend")) {
                payment.retriesLeft--;
                if (payment.retriesLeft >= 0) {
                    newOtp(path[0], payment);
                }
                answer.put("resendResult", new JSONObject().put("details",
                        new JSONObject().put("retriesLeft", payment.retriesLeft)));
            } else if (path[1].equals("paytxn")) {
                payment.status = "cancelled";
                payment.cookies = exchange.getRequestHeaders().getFirst("Cookie");
                answer.put("status", payment.status);
            } else {
                status = 404;
                answer.put("error", "unknown call");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static int initiate(Map<String, String> params, String base, JSONObject answer) throws JSONException {
        String card = params.get("ccnum");
        if (card == null || card.isEmpty() || params.get("key") == null || params.get("txnid") == null
                || params.get("amount") == null) {
            answer.put("error", "key, txnid, amount and ccnum are needed");
            return 400;
        }
        String referenceId = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        Payment payment = new Payment(params);
        PAYMENTS.put(referenceId, payment);
        char flow = card.charAt(card.length() - 1);
        boolean enrolled = flow >= '1' && flow <= '3';
        payment.status = flow == '4' ? "success" : enrolled ? "pending" : "failed";
        answer.put("result", new JSONObject().put("referenceId", referenceId)
                .put("enrollment", enrolled ? "Enrolled" : "NotEnrolled").put("status", payment.status));
        double fee = Double.parseDouble(params.get("amount")) * 0.02;
        answer.put("otp", new JSONObject().put("native", flow == '1')
                .put("fee", String.format(java.util.Locale.ROOT, "%.2f", fee)).put("currency", "INR"));
        if (!enrolled) {
            return 200;
        }
        newOtp(referenceId, payment);
        String acsPage = base + referenceId + "/acs";
        String template = "<form action=\"" + acsPage + "\" method=\"post\"><input name=\"MD\" value=\""
                + referenceId + "\"/><input name=\"otp\"/></form>";
        JSONObject urls = new JSONObject()
                .put("acsTemplate", Base64.getEncoder().encodeToString(template.getBytes(StandardCharsets.UTF_8)));
        if (flow == '1') {
            urls.put("submitOtp", base + referenceId + "/submit");
        } else if (flow == '2') {
            urls.put("issuer", acsPage).put("acsParams", new JSONObject().put("MD", referenceId)
                    .put("PaReq", params.get("txnid") + ":" + params.get("amount")).put("TermUrl", base + referenceId + "/term"));
        }
        answer.put("urls", urls);
        answer.put("sdkLess", new JSONObject().put("content", template));
        return 200;
    }

    private static void submit(Payment payment, String otp, JSONObject answer) throws JSONException {
        JSONObject status = new JSONObject();
        String message;
        if (!payment.status.equals("pending")) {
            status.put("transactionStatus", "failed").put("attemptsLeft", 0);
            message = "Payment is " + payment.status;
        } else if (payment.otp.equals(otp)) {
            payment.status = "success";
            status.put("transactionStatus", "success");
            message = "Payment successful";
        } else {
            payment.attemptsLeft--;
            if (payment.attemptsLeft <= 0) {
                payment.status = "failed";
            }
            status.put("transactionStatus", "failed").put("attemptsLeft", payment.attemptsLeft);
            message = payment.attemptsLeft > 0 ? "Wrong OTP, " + payment.attemptsLeft + " attempts left" : "Wrong OTP, no attempts left";
        }
        answer.put("submitResult", new JSONObject().put("status", status).put("message", message));
    }

    private static void newOtp(String referenceId, Payment payment) {
        payment.otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        System.out.println("payment stand-in: OTP for " + referenceId + " is " + payment.otp);
    }
}
