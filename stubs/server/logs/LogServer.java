/*
 * server.logs.LogServer: where the app uploads its log after a crash (CoroutineUtils.sendLog:
 * POST /log). Stand-in for the vendor's log service, which can't be had: each upload is stored as
 * <dir>/log-<time>.txt.
 */
package server.logs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.LocalServers;

public final class LogServer implements HttpHandler {
    public static final String CODE = "log";
    private final File dir;

    public LogServer(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            LocalServers.reply(exchange, 405, "text/plain", "POST a log");
            return;
        }
        dir.mkdirs();
        Files.writeString(new File(dir, "log-" + System.currentTimeMillis() + ".txt").toPath(), LocalServers.body(exchange), StandardCharsets.UTF_8);
        LocalServers.reply(exchange, 200, "text/plain", "ok");
    }
}
