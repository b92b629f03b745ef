/*
 * server.sos.SosServer: the community SOS server. Stand-in for the vendor's SOS service, which can't
 * be had. POST /21 (SosFragment) stores a message {message, name, phone, lat, lng} with the time it
 * came (Unix seconds); GET /22 (SosAlertManager.fetchAlerts) answers
 * {"success":true,"messages":[{timestamp, lat, lng, phone, name, message}, ...]} with the messages of
 * the last two hours (the app forgets the alerts it showed after two hours). The messages are kept
 * in <dir>/messages.json, which may also be given beforehand.
 */
package server.sos;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.LocalServers;

public final class SosServer implements HttpHandler {
    public static final String SEND_CODE = "21";
    public static final String LIST_CODE = "22";
    private static final Pattern TIME = Pattern.compile("\"timestamp\"\\s*:\\s*([0-9]+)");
    private static final long RECENT_S = 2 * 3600;
    private static final Pattern FIELD = Pattern.compile("\"(message|name|phone|lat|lng)\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|(-?[0-9.eE+-]+))");

    private final File file;
    private final List<String> messages = new ArrayList<>();

    public SosServer(File dir) {
        this.file = new File(dir, "messages.json");
        try {
            if (file.isFile()) {
                String text = Files.readString(file.toPath(), StandardCharsets.UTF_8).trim();
                // one message object per line between the brackets
                for (String line : text.split("\n")) {
                    line = line.trim();
                    if (line.startsWith("{")) {
                        messages.add(line.endsWith(",") ? line.substring(0, line.length() - 1) : line);
                    }
                }
            }
        } catch (IOException ignored) {
            // starts empty
        }
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String code = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (code.equals(SEND_CODE) && "POST".equals(exchange.getRequestMethod())) {
            String body = LocalServers.body(exchange);
            StringBuilder stored = new StringBuilder("{\"timestamp\":").append(System.currentTimeMillis() / 1000L);
            Matcher m = FIELD.matcher(body);
            while (m.find()) {
                stored.append(",\"").append(m.group(1)).append("\":");
                stored.append(m.group(3) != null ? "\"" + m.group(3) + "\"" : m.group(4));
            }
            stored.append('}');
            messages.add(stored.toString());
            save();
            LocalServers.reply(exchange, 200, "application/json", "{\"success\":true}");
        } else if (code.equals(LIST_CODE)) {
            List<String> recent = new ArrayList<>();
            for (String message : messages) {
                Matcher t = TIME.matcher(message);
                if (t.find() && Long.parseLong(t.group(1)) >= System.currentTimeMillis() / 1000L - RECENT_S) {
                    recent.add(message);
                }
            }
            LocalServers.reply(exchange, 200, "application/json", "{\"success\":true,\"messages\":[" + String.join(",", recent) + "]}");
        } else {
            LocalServers.reply(exchange, 405, "application/json", "{\"success\":false}");
        }
    }

    private void save() throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), "[\n" + String.join(",\n", messages) + "\n]\n", StandardCharsets.UTF_8);
    }
}
