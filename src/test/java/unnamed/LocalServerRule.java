package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import server.LocalServers;

/**
 * Runs the server stand-ins (stubs/server) on a free local port for one test, answering from a
 * temporary data folder, and points the app's server settings at them.
 */
final class LocalServerRule extends ExternalResource {
    final TemporaryFolder folder = new TemporaryFolder();
    LocalServers servers;
    File data;

    @Override
    protected void before() throws Throwable {
        folder.create();
        data = folder.newFolder("server-data");
        servers = LocalServers.start(0, data);
        System.setProperty("vestaxr.server.url", servers.baseUrl());
        System.setProperty("vestaxr.weather.url", servers.baseUrl());
    }

    @Override
    protected void after() {
        servers.stop();
        System.clearProperty("vestaxr.server.url");
        System.clearProperty("vestaxr.weather.url");
        folder.delete();
    }

    /** Starts the servers again, so they read data files written after the start. */
    void restart() throws Exception {
        servers.stop();
        servers = LocalServers.start(0, data);
        System.setProperty("vestaxr.server.url", servers.baseUrl());
        System.setProperty("vestaxr.weather.url", servers.baseUrl());
    }

    /** Writes a data file of the servers, e.g. "weather/forecast.json". */
    File write(String path, String text) throws Exception {
        File file = new File(data, path);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text, StandardCharsets.UTF_8);
        return file;
    }

    String read(String path) throws Exception {
        File file = new File(data, path);
        return file.isFile() ? Files.readString(file.toPath(), StandardCharsets.UTF_8) : "";
    }
}
