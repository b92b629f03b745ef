/*
 * server.mail.WorksMailServer: the vendor's service that e-mails the maintenance work list (TaskRecord
 * through HttpPostTask: POST /send_works_email?email=<address> with the JSON of the works, address from
 * R.string.setting693). Stand-in for that service, which can't be had: it appends each list with its
 * address to <dir>/sent.log and answers 200 ("400" when the address is missing).
 */
package server.mail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import server.LocalServers;

public final class WorksMailServer implements HttpHandler {
    public static final String CODE = "send_works_email";
    private final File dir;

    public WorksMailServer(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String address = LocalServers.query(exchange).getOrDefault("email", "");
        if (!"POST".equals(exchange.getRequestMethod()) || address.isEmpty()) {
            LocalServers.reply(exchange, 400, "text/plain", "POST the works with ?email=");
            return;
        }
        dir.mkdirs();
        Files.writeString(new File(dir, "sent.log").toPath(), "to " + address + ":\n" + LocalServers.body(exchange) + "\n---\n",
                StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        LocalServers.reply(exchange, 200, "application/json", "{\"success\":true}");
    }
}
