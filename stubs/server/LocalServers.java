/*
 * server.LocalServers: the servers the app talks to, run on this machine. Stand-in for the vendor's
 * servers (weather, SOS, licence/telemetry, update files, SMS gateway, log upload, work-list e-mail), which can't be
 * had: every request of the app goes to the base URL its settings name (system properties
 * vestaxr.server.url and vestaxr.weather.url, by default http://127.0.0.1:8765), whose paths are the
 * codes of the address lookups (UpdateHelper2.lookupAddress: "/<code>?q=...").
 *
 * Run it beside the start command:  java -cp target/classes server.LocalServers [port] [dataDir]
 * (defaults 8765 and server-data); a test calls LocalServers.start(0, dir) and reads baseUrl().
 * dataDir holds the data the servers answer from (see each server's class): weather/forecast.json,
 * sos/messages.json, updates/<code>.txt, files/...; they write what they receive beside it.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import server.files.FileServer;
import server.licence.LicenceServer;
import server.logs.LogServer;
import server.mail.WorksMailServer;
import server.sms.SmsGateway;
import server.sos.SosServer;
import server.weather.WeatherServer;

public final class LocalServers {
    private final HttpServer http;
    private final Map<String, HttpHandler> routes = new LinkedHashMap<>();

    private LocalServers(HttpServer http, File dataDir) {
        this.http = http;
        WeatherServer weather = new WeatherServer(new File(dataDir, "weather"));
        SosServer sos = new SosServer(new File(dataDir, "sos"));
        LicenceServer licence = new LicenceServer(new File(dataDir, "licence"));
        FileServer files = new FileServer(new File(dataDir, "updates"), new File(dataDir, "files"));
        routes.put("v1", weather);                       // /v1/forecast
        routes.put(SosServer.SEND_CODE, sos);            // POST /21: send an SOS message
        routes.put(SosServer.LIST_CODE, sos);            // GET /22: SOS messages
        for (String code : LicenceServer.CODES) {
            routes.put(code, licence);                   // /7 activation, /8 sync, /9 key recovery
        }
        routes.put("14", files);                         // version file of the test channel
        routes.put("15", files);                         // version file
        routes.put("files", files);                      // /files/...: APK, images, archives
        routes.put("image_car", files);                  // car images of the theme page
        routes.put("sound", files);                      // sound sets
        routes.put("themes", files);                     // theme list, previews and weather images
        routes.put("parts", files);                      // pages of the parts catalogue
        routes.put("cams", files);                       // camera bases by region
        routes.put("abs.txt", files);                    // rows of the ABS diagnostics page
        routes.put(SmsGateway.CODE, new SmsGateway(new File(dataDir, "sms")));
        routes.put(LogServer.CODE, new LogServer(new File(dataDir, "logs")));
        routes.put(WorksMailServer.CODE, new WorksMailServer(new File(dataDir, "mail"))); // work list e-mail
        http.createContext("/", this::dispatch);
    }

    /** Starts the servers on 127.0.0.1:port (0 picks a free port) answering from dataDir. */
    public static LocalServers start(int port, File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        LocalServers servers = new LocalServers(http, dataDir);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return servers;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The first path segment picks the server; "/" alone answers the internet check. */
    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String first = path.replaceFirst("^/+", "");
            int slash = first.indexOf('/');
            if (slash >= 0) {
                first = first.substring(0, slash);
            }
            if (first.isEmpty()) {
                reply(exchange, 200, "text/plain", "ok");
                return;
            }
            HttpHandler handler = routes.get(first);
            if (handler == null) {
                reply(exchange, 404, "text/plain", "unknown: " + path);
                return;
            }
            handler.handle(exchange);
        } catch (RuntimeException e) {
            reply(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    // ---- helpers the servers share ----

    public static void reply(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(code, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    public static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The query as name → value; the text right after "?q=" (the lookups' own parameter) is "q". */
    public static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(decode(name), decode(value));
        }
        return values;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File dataDir = new File(args.length > 1 ? args[1] : "server-data");
        LocalServers servers = start(port, dataDir);
        System.out.println("servers at " + servers.baseUrl() + " answering from " + dataDir.getAbsolutePath());
    }
}
