package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the city portal's server, which can't be had here: a small HTTP server on a free
 * localhost port that answers from the seed file portal-seed.json and keeps in memory what is
 * posted. Every answer is {"response": ...}; a failure is an HTTP error.
 *
 * GET updates: the reference data, {"newscat", "afishacat", "catalogcat", "dosugcat", "shopcat",
 * "spravkacat", "areas", "doskacat", "jobcat", "faqrubrics"}, each a list of {"id", "name"} (those
 * of catalogcat, dosugcat and shopcat with "subcats" of the same), and
 * "contacts": {"email", "phones": [...], "site"}.
 */
public class PortalServer {

    private final JsonObject seed;
    private final HttpServer server;

    private PortalServer() throws IOException {
        try (Reader reader = new InputStreamReader(PortalServer.class.getResourceAsStream("/portal-seed.json"),
                StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static PortalServer start() throws IOException {
        return new PortalServer();
    }

    /** The base address that the app takes as its api.url setting. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(1);
        JsonElement response = null;
        switch (request) {
            case "GET updates":
                response = seed.get("updates");
                break;
        }
        if (response == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            JsonObject body = new JsonObject();
            body.add("response", response);
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }
}
