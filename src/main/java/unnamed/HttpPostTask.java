/*
 * Sends body as a UTF-8 JSON POST to url, and only when the server answers 200 and showResult is
 * set does it post a BackgroundActionTask to the main looper. The response stream, or on other
 * codes the error stream, is opened and closed through TimeConverter without its contents being
 * returned. Errors after the connection is opened go to the catch, while a failure to open it
 * leaves run as an unchecked exception.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Posts a JSON body and blocks on the network, so it must run off the main thread. The address is a
 * setting naming a server (this machine by default), over http or https.
 */
public final class HttpPostTask implements Runnable {
    public final String url;
    public final boolean showResult;
    public final String body;
    public final Context context;

    /**
     * The last parameter sets showResult.
     */
    public HttpPostTask(Context context, String requestUrl, String requestBody, boolean z) {
        this.url = requestUrl;
        this.showResult = z;
        this.body = requestBody;
        this.context = context;
    }

    @Override
    public final void run() {
        HttpURLConnection httpsURLConnection;
        try {
            // Malformed URLs and open errors sit outside the later catch, so they propagate; a URL
            // whose connection is not an HttpURLConnection fails with ClassCastException.
            URLConnection openConnection = new URL(this.url).openConnection();
            openConnection.getClass();
            httpsURLConnection = (HttpURLConnection) openConnection;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        try {
            httpsURLConnection.setRequestMethod("POST");
            // Each limit is 5000 ms, so a silent server ends the attempt after about five seconds
            // per phase, through an exception the outer catch takes.
            httpsURLConnection.setConnectTimeout(5000);
            httpsURLConnection.setReadTimeout(5000);
            httpsURLConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            httpsURLConnection.setRequestProperty("Accept", "application/json");
            httpsURLConnection.setDoOutput(true);
            OutputStream outputStream = httpsURLConnection.getOutputStream();
            Charset charset = Charsets.UTF_8;
            try {
                // Encoding with the same UTF-8 named in the Content-Type header keeps the declared
                // charset and the bytes in agreement.
                byte[] bytes = this.body.getBytes(charset);
                bytes.getClass();
                outputStream.write(bytes);
            } catch (Throwable th) {
                TimeConverter.closeSuppressed(outputStream, th);
                throw th;
            }
            outputStream.close();
            // Any status other than exactly 200, including other 2xx codes, takes the error branch
            // and never triggers the result notice.
            if (httpsURLConnection.getResponseCode() == 200) {
                InputStream inputStream = httpsURLConnection.getInputStream();
                inputStream.getClass();
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                try {
                    TimeConverter.closeQuietly(bufferedReader);
                } catch (Throwable th2) {
                    TimeConverter.closeSuppressed(bufferedReader, th2);
                    throw th2;
                }
                bufferedReader.close();
                if (this.showResult) {
                    // The Handler on the main looper moves the notice onto the UI thread, since
                    // run executes on a worker thread.
                    new Handler(Looper.getMainLooper()).post(new BackgroundActionTask(this.context, (byte) 4));
                }
            } else {
                InputStream errorStream = httpsURLConnection.getErrorStream();
                // getErrorStream returns null when the server sent no error body, hence the check.
                if (errorStream != null) {
                    InputStreamReader inputStreamReader2 = new InputStreamReader(errorStream, charset);
                    BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader2, 8192);
                    try {
                        TimeConverter.closeQuietly(bufferedReader2);
                    } catch (Throwable th3) {
                        TimeConverter.closeSuppressed(bufferedReader2, th3);
                        throw th3;
                    }
                    bufferedReader2.close();
                }
            }
        } catch (Exception unused) {
            // Failures are ignored; the connection is closed below.
        } finally {
            // Runs on every way out of the second try, including errors the catch absorbed.
            httpsURLConnection.disconnect();
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original checked exception is thrown unchanged; the
        // caller's throw keyword only satisfies flow analysis.
        throw (T) thrown;
    }
}
