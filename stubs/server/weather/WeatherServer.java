/*
 * server.weather.WeatherServer: the weather server the app asks for its forecast
 * (WeatherPack.запросПогодыApiWeather: GET <vestaxr.weather.url>/v1/forecast?latitude=..&longitude=..).
 * Stand-in for the vendor's weather API, which can't be had: it answers from the forecast you give
 * it in <dir>/forecast.json (an Open-Meteo shaped reply). In that file {DAY0}, {DAY1} and {DAY2}
 * become today's, tomorrow's and the next day's date (yyyy-MM-dd), {NOW} the current time
 * (yyyy-MM-dd'T'HH:mm) and {OFFSET} the zone offset in seconds, all in this machine's time zone, so
 * one file stays current. Each request's query is appended to <dir>/requests.log.
 */
package server.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import server.LocalServers;

public final class WeatherServer implements HttpHandler {
    private final File dir;

    public WeatherServer(File dir) {
        this.dir = dir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/v1/forecast")) {
            LocalServers.reply(exchange, 404, "text/plain", "no such weather call");
            return;
        }
        File template = new File(dir, "forecast.json");
        if (!template.isFile()) {
            LocalServers.reply(exchange, 503, "text/plain", "no forecast data in " + template);
            return;
        }
        dir.mkdirs();
        Files.writeString(new File(dir, "requests.log").toPath(), exchange.getRequestURI().getRawQuery() + "\n",
                StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        LocalServers.reply(exchange, 200, "application/json", fill(Files.readString(template.toPath(), StandardCharsets.UTF_8)));
    }

    static String fill(String text) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        return text.replace("{DAY0}", today.format(day))
                .replace("{DAY1}", today.plusDays(1).format(day))
                .replace("{DAY2}", today.plusDays(2).format(day))
                .replace("{NOW}", LocalDateTime.now(zone).withSecond(0).withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")))
                .replace("{OFFSET}", String.valueOf(ZonedDateTime.now(zone).getOffset().getTotalSeconds()));
    }
}
