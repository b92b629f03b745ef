/*
 * server.licence.LicenceServer: the licence server (activation /7, telemetry and licence sync /8,
 * key recovery /9). Stand-in for the vendor's licence server, which can't be had. It always
 * refuses: HTTP 403 with "false: licence refused", so no key is ever handed out. What it was sent
 * (path and query) is appended to <dir>/requests.log.
 */
package server.licence;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import server.LocalServers;

public final class LicenceServer implements HttpHandler {
    public static final String[] CODES = {"7", "8", "9"};
    private final File dir;

    public LicenceServer(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        dir.mkdirs();
        Files.writeString(new File(dir, "requests.log").toPath(), exchange.getRequestURI() + "\n",
                StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        LocalServers.reply(exchange, 403, "text/plain", "false: licence refused");
    }
}
