// Part of the local server that stands in for the remote sites (see LocalServer): what every
// site's handler shares — the query as the sites read it, and the ways to answer.
package localserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

abstract class StubHandler implements HttpHandler {

    static final int PAGE_SIZE = 10;

    final DataSet data;
    final String base;

    StubHandler(DataSet data, String base) {
        this.data = data;
        this.base = base;
    }

    /**
     * Answers one request. path is what follows the handler's prefix; query holds each
     * parameter's values in order (a parameter may come more than once).
     */
    abstract void answer(HttpExchange exchange, String path, Map<String, List<String>> query) throws IOException;

    @Override
    public final void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            answer(exchange, path, parse(exchange.getRequestURI().getRawQuery()));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static Map<String, List<String>> parse(String rawQuery) throws UnsupportedEncodingException {
        Map<String, List<String>> query = new LinkedHashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    /** The parameter's last value, "" when absent: the sites read the last one. */
    static String last(Map<String, List<String>> query, String key) {
        List<String> values = query.getOrDefault(key, Collections.emptyList());
        return values.isEmpty() ? "" : values.get(values.size() - 1);
    }

    /** The items on page "pn" of the list (from 1; the first when absent), PAGE_SIZE a page. */
    static <T> List<T> pageOf(List<T> all, Map<String, List<String>> query) {
        String pn = last(query, "pn");
        int page = pn.isEmpty() ? 1 : Integer.parseInt(pn);
        return all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE));
    }

    /** The URL of the generated recording of a reading (AudioHandler). */
    String audioUrl(String reading) {
        try {
            return base + "/audio/" + URLEncoder.encode(reading, "UTF-8").replace("+", "%20") + ".wav";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static void html(HttpExchange exchange, CharSequence page) throws IOException {
        send(exchange, 200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Answers JSON in the APIs' envelope: {"data": data}. */
    static void json(HttpExchange exchange, Object data) throws IOException {
        String body = new Gson().toJson(Collections.singletonMap("data", data));
        send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON object of the given keys and values, in that order. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
