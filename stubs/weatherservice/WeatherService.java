package weatherservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the weather service, which can't be had here: an HTTP server on 127.0.0.1 that serves
 * {@code <data>/<city code>/<endpoint>.json} for {@code GET /<endpoint>?city=<code>}, and 404 where the folder has
 * no such file. {@code GET /search?q=<text>} lists the cities it holds (each folder's city.json) whose name contains
 * the text. It computes nothing else. The sample data lies in stubs/weatherservice/data.
 */
public final class WeatherService implements Closeable {
    private final HttpServer server;
    private final File data;

    public WeatherService(File data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getRawQuery();
        String body = endpoint.equals("search") ? search(param(query, "q")) : read(param(query, "city"), endpoint);
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String read(String code, String endpoint) throws IOException {
        if (code == null || !code.matches("[\\w-]+") || !endpoint.matches("[\\w-]+")) {
            return null;
        }
        File file = new File(new File(data, code), endpoint + ".json");
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    private String search(String text) throws IOException {
        JSONArray cities = new JSONArray();
        File[] folders = data.listFiles();
        String wanted = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        for (int i = 0; folders != null && !wanted.isEmpty() && i < folders.length; i++) {
            String city = read(folders[i].getName(), "city");
            try {
                if (city != null && new JSONObject(city).optString("name").toLowerCase(Locale.ROOT).contains(wanted)) {
                    cities.put(new JSONObject(city));
                }
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
        return "{\"cities\":" + cities + "}";
    }

    private static String param(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** Serves a data folder: {@code WeatherService <data folder> <port>}. */
    public static void main(String[] args) throws IOException {
        WeatherService service = new WeatherService(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Weather stand-in at " + service.baseUrl());
    }
}
