package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the city portal's server, which can't be had here: a small HTTP server on a free
 * localhost port that answers from the seed file portal-seed.json and keeps in memory what is
 * posted. Every answer is {"response": ...}; a failure is an HTTP error.
 *
 * GET updates: the reference data, {"newscat", "afishacat", "catalogcat", "dosugcat", "shopcat",
 * "spravkacat", "areas", "doskacat", "jobcat", "faqrubrics"}, each a list of {"id", "name"} (those
 * of catalogcat, dosugcat and shopcat with "subcats" of the same), and
 * "contacts": {"email", "phones": [...], "site"}.
 *
 * GET faq-questions?page=&categoryId=&id=: {"questionsCount", "questions"}, newest first, 10 a page
 * (page 0 first); the questions of the category ("page_id"), all when it is empty or absent, or
 * the one with that id. A question: {"id", "page_id", "subs", "txt", "date_time", "uphoto",
 * "photos": [urls], "answers": [{"id", "subs", "txt", "date_time", "uphoto", "parent": answer}]}.
 *
 * POST faq-questions (multipart: horse, subs, txt, rubric, photos[] files) adds a question under
 * the rubric; POST faq-answers (form: horse, subs, txt, questionId, answerId) adds an answer, quoting
 * the answer of answerId. Both give {"message": "success"}. GET photos/N gives a posted photo.
 *
 * GET main: the home screen's blocks, a list of {"type", "id", "title", "subtitle", "category",
 * "date", "image", "url", "more_url", "comments", "views", "packet", "photos", "items"}, each kind
 * with the fields it shows: "weather" (title is the temperature), "news", "events", "catalog" and
 * "adverts" (their items are blocks of the types "news", "event", "catalog" and "advert"),
 * "nearest_catalog" (a place; subtitle is its address), "promo", "video" (url is the video's) and
 * "photo".
 *
 * GET news?id=: that news item, {"id", "title", "text" (HTML), "url", "photos": [urls], "video",
 * "video_image", "comments_count", "comments": [{"author", "text", "date"}]}.
 *
 * GET places?id=: that catalog place, {"id", "title", "address", "icon", "working_times", "phone",
 * "lat", "lng", "socials": [{"name", "url"}]}.
 *
 * POST offers (multipart: text, name, contacts, photos[] files, one file under file) keeps the news
 * tip, which receivedOffers() gives, and answers {"message": "success"}.
 */
public class PortalServer {

    private static final int PAGE_SIZE = 10;

    private final JsonObject seed;
    private final List<JsonObject> questions = new ArrayList<>();
    private final List<byte[]> photos = new ArrayList<>();
    private final List<Map<String, List<byte[]>>> offers = new ArrayList<>();
    private final HttpServer server;
    private int nextId = 1000;

    private PortalServer(String seedResource) throws IOException {
        try (Reader reader = new InputStreamReader(PortalServer.class.getResourceAsStream(seedResource),
                StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        resolvePhotos(seed);
        for (JsonElement question : seed.getAsJsonArray("questions")) {
            questions.add(question.getAsJsonObject());
        }
        server.createContext("/", this::handle);
        server.start();
    }

    /** Gives each seed address "photos/..." this server's address in front. */
    private JsonElement resolvePhotos(JsonElement element) {
        if (element.isJsonPrimitive() && element.getAsString().startsWith("photos/")) {
            return new JsonPrimitive(url() + element.getAsString());
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolvePhotos(array.get(i)));
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(resolvePhotos(entry.getValue()));
            }
        }
        return element;
    }

    public static PortalServer start() throws IOException {
        return new PortalServer("/portal-seed.json");
    }

    /** The base address that the app takes as its api.url setting. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** The news tips posted so far, each by its fields' names, as the server got them. */
    public List<Map<String, List<byte[]>>> receivedOffers() {
        return offers;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, List<byte[]>> params = params(exchange);
        JsonElement response = null;
        switch (exchange.getRequestMethod() + " " + path) {
            case "GET updates":
                response = seed.get("updates");
                break;
            case "GET main":
                response = seed.get("main");
                break;
            case "GET news":
                response = byId(seed.getAsJsonArray("news"), text(params, "id"));
                break;
            case "GET places":
                response = byId(seed.getAsJsonArray("places"), text(params, "id"));
                break;
            case "GET faq-questions":
                response = questions(params);
                break;
            case "POST faq-questions":
                response = postQuestion(params);
                break;
            case "POST offers":
                if (text(params, "text") != null) {
                    offers.add(params);
                    response = success();
                }
                break;
            case "POST faq-answers":
                response = postAnswer(params);
                break;
            default:
                if (path.matches("photos/\\d+") && Integer.parseInt(path.substring(7)) < photos.size()) {
                    send(exchange, "image/jpeg", photos.get(Integer.parseInt(path.substring(7))));
                    return;
                }
        }
        if (response == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        } else {
            JsonObject body = new JsonObject();
            body.add("response", response);
            send(exchange, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static JsonElement byId(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item;
            }
        }
        return null;
    }

    private JsonElement questions(Map<String, List<byte[]>> params) {
        String id = text(params, "id");
        String category = text(params, "categoryId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject question : questions) {
            if ((id == null || id.equals(question.get("id").getAsString()))
                    && (category == null || category.isEmpty() || category.equals(question.get("page_id").getAsString()))) {
                found.add(question);
            }
        }
        int page = text(params, "page") == null ? 0 : Integer.parseInt(text(params, "page"));
        JsonArray items = new JsonArray();
        for (int i = page * PAGE_SIZE; i >= 0 && i < Math.min(found.size(), (page + 1) * PAGE_SIZE); i++) {
            items.add(found.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("questionsCount", found.size());
        result.add("questions", items);
        return result;
    }

    private JsonElement postQuestion(Map<String, List<byte[]>> params) {
        if (text(params, "txt") == null) {
            return null;
        }
        JsonObject question = newEntry(params);
        question.addProperty("page_id", text(params, "rubric"));
        JsonArray urls = new JsonArray();
        for (byte[] photo : params.getOrDefault("photos[]", new ArrayList<>())) {
            photos.add(photo);
            urls.add(url() + "photos/" + (photos.size() - 1));
        }
        question.add("photos", urls);
        question.add("answers", new JsonArray());
        questions.add(0, question);
        return success();
    }

    private JsonElement postAnswer(Map<String, List<byte[]>> params) {
        for (JsonObject question : questions) {
            if (text(params, "txt") != null && question.get("id").getAsString().equals(text(params, "questionId"))) {
                JsonObject answer = newEntry(params);
                for (JsonElement other : question.getAsJsonArray("answers")) {
                    if (other.getAsJsonObject().get("id").getAsString().equals(text(params, "answerId"))) {
                        answer.add("parent", other.deepCopy());
                    }
                }
                question.getAsJsonArray("answers").add(answer);
                return success();
            }
        }
        return null;
    }

    private JsonObject newEntry(Map<String, List<byte[]>> params) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", nextId++);
        entry.addProperty("subs", text(params, "subs"));
        entry.addProperty("txt", text(params, "txt"));
        entry.addProperty("date_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return entry;
    }

    private static JsonObject success() {
        JsonObject result = new JsonObject();
        result.addProperty("message", "success");
        return result;
    }

    private static String text(Map<String, List<byte[]>> params, String name) {
        List<byte[]> values = params.get(name);
        return values == null ? null : new String(values.get(0), StandardCharsets.UTF_8);
    }

    /**
     * The query string's parameters, and the body's: a url-encoded form, or multipart/form-data
     * whose file parts keep their bytes.
     */
    private static Map<String, List<byte[]>> params(HttpExchange exchange) throws IOException {
        Map<String, List<byte[]>> params = new HashMap<>();
        addEncoded(params, exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            // ISO-8859-1 keeps each byte as one char, so file parts come back unchanged.
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(boundary)) {
                int headersEnd = part.indexOf("\r\n\r\n");
                int nameStart = part.indexOf("name=\"");
                if (headersEnd < 0 || nameStart < 0 || nameStart > headersEnd) {
                    continue;
                }
                String name = part.substring(nameStart + 6, part.indexOf('"', nameStart + 6));
                byte[] value = part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                params.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
            }
        } else {
            addEncoded(params, new String(body, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void addEncoded(Map<String, List<byte[]>> params, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            String[] nameValue = pair.split("=", 2);
            String value = nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "";
            params.computeIfAbsent(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), key -> new ArrayList<>())
                    .add(value.getBytes(StandardCharsets.UTF_8));
        }
    }
}
