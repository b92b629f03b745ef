/*
 * server.sms.SmsGateway: the vendor's message gateway (SmsSender: GET /32?q=<key>&APIID=<recipient>
 * &message=<text>). Stand-in for the vendor's gateway, which can't be had: it appends each message
 * with its recipient to <dir>/sent.log and answers "true" ("false: ..." when recipient or text is
 * missing), as SmsSender reads the reply.
 */
package server.sms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Map;

import server.LocalServers;

public final class SmsGateway implements HttpHandler {
    public static final String CODE = "32";
    private final File dir;

    public SmsGateway(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = LocalServers.query(exchange);
        String recipient = query.getOrDefault("APIID", "");
        String message = query.getOrDefault("message", "");
        if (recipient.isEmpty() || message.isEmpty()) {
            LocalServers.reply(exchange, 200, "text/plain", "false: recipient or message missing");
            return;
        }
        dir.mkdirs();
        Files.writeString(new File(dir, "sent.log").toPath(), "to " + recipient + ":\n" + message + "\n---\n",
                StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        LocalServers.reply(exchange, 200, "text/plain", "true");
    }
}
