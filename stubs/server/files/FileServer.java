/*
 * server.files.FileServer: the update and download server. Stand-in for the vendor's file
 * servers, which can't be had. /14 and /15 answer the version files the update check reads
 * (VestaHelpers.checkForUpdates) from <updates>/14.txt and <updates>/15.txt (version name, version
 * code, APK address, then the change list); /files/<path> serves <files>/<path> (APK, theme and
 * weather images, archives), with its length for HEAD, as do /image_car/..., /sound/... and
 * /themes/... (the download folders of the theme page) and /parts/... (the parts catalogue's
 * pages) from <files>/image_car/... and so on;
 * /cams?q=<region> the camera base of the region from <files>/cams/<region>.bin; /abs.txt the ABS
 * page's rows from <files>/abs.txt.
 */
package server.files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import server.LocalServers;

public final class FileServer implements HttpHandler {
    private final File updates;
    private final File files;

    public FileServer(File updates, File files) {
        this.updates = updates;
        this.files = files;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        File file;
        if (path.startsWith("files/")) {
            file = new File(files, path.substring("files/".length()));
        } else if (path.matches("[0-9]+")) {
            file = new File(updates, path + ".txt");
        } else if (path.equals("cams")) {
            // camera base of a region (TimeConverter.findFile: /cams?q=<region>) from <files>/cams/<region>.bin
            file = new File(files, "cams/" + LocalServers.query(exchange).getOrDefault("q", "") + ".bin");
        } else {
            // image_car/..., sound/..., themes/..., parts/...: the folders the app's addresses name
            file = new File(files, path);
        }
        String canonical = file.getCanonicalPath();
        if (!file.isFile() || !(canonical.startsWith(files.getCanonicalPath()) || canonical.startsWith(updates.getCanonicalPath()))) {
            LocalServers.reply(exchange, 404, "text/plain", "not found: " + path);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".txt") || !path.startsWith("files/") ? "text/plain; charset=utf-8" : "application/octet-stream");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length()));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }
}
