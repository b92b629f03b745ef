/*
 * Sends a text message through an HTTP GET to a web API and, when notifyUser is true, reports the
 * outcome as a notification. getValue resolves the recipient, checks connectivity, builds a
 * timestamped message from the signature and optional extra line, then sends it with an API value
 * cached in PreferenceStore.fileContent. Every path that does not throw returns
 * PlaceholderObject.INSTANCE, so callers learn the result only through notifications.
 */
package unnamed;

import android.content.Context;

import com.miririx.OtherFunctionPack;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class SmsSender implements ValueSupplier {

    public final String recipient;
    /**
     * When true, notifications are raised for no internet, success, an API failure, a timeout and
     * other request errors. When false, nothing is shown.
     */
    public final boolean notifyUser;
    public final Context context;
    public final String signature;
    public final String extraText;

    public SmsSender(Context context, String recipient, boolean notifyUser, String signature, String extraText) {
        this.recipient = recipient;
        this.context = context;
        this.notifyUser = notifyUser;
        this.signature = signature;
        this.extraText = extraText;
    }

    @Override
    public final Object getValue() {
        try {
            String nomer = this.recipient;
            Context context = this.context;
            boolean otchet = this.notifyUser;
            String signatureText = this.signature;
            String extraLine = this.extraText;

            PlaceholderObject helper = PlaceholderObject.INSTANCE;
            CharSequence trimmedNomer = StringUtils.trim((CharSequence) nomer);

            String finalNomer;
            // A blank argument falls back to the setting798 preference, whose default is empty. If
            // that is blank too, the check below skips sending and returns without any
            // notification.
            if (trimmedNomer.length() > 0) {
                finalNomer = StringUtils.trim((CharSequence) nomer).toString();
            } else {
                String key = context.getString(R.string.setting798);
                Object defVal = "";
                finalNomer = PreferenceStore.getPreference(context, key, defVal.toString()).toString();
            }

            String recipient = StringUtils.trim((CharSequence) finalNomer).toString();
            if (!recipient.isEmpty()) {
                boolean hasInternet;
                // If the connectivity check itself throws, the cached flag in OtherFunctionPack
                // decides instead, so the send does not fail on that error.
                try {
                    hasInternet = OtherFunctionPack.checkInternet(context);
                } catch (Throwable ignored) {
                    hasInternet = OtherFunctionPack.наличиеДоступаИнтернет;
                }

                if (!hasInternet) {
                    String key = context.getString(R.string.setting853);
                    Boolean defVal = true;
                    Boolean useFloating = PreferenceStore.getPreference(context, key, defVal);
                    if (useFloating) {
                        AppFacade.helper.getClass();
                    }
                    if (otchet) {
                        SpeedCameraHelper notifier = MainService.lock;
                        String errorTitle = context.getString(R.string.setting818);
                        String message = errorTitle + ": нет доступа к интернету";
                        notifier.getClass();
                        SpeedCameraHelper.showNotification(true, (Context)context, message, R.drawable.error64);
                    }
                    return helper;
                } else {
                    String smsText;
                    LocalDateTime now = LocalDateTime.now();
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
                    // The message is the current local time as dd.MM.yyyy HH:mm:ss, a newline and
                    // the signature. A further newline and the extra line follow only when
                    // extraLine is non-empty.
                    if (extraLine.length() == 0) {
                        smsText = HashUtils.combine(now.format(formatter), "\n", signatureText);
                    } else {
                        smsText = TextUtils2.concat(now.format(formatter), "\n", signatureText, "\n", extraLine);
                    }

                    // The file named by new5 is loaded only while fileContent is empty, so later
                    // calls reuse the text already there as the API value.
                    if (PreferenceStore.fileContent.length() == 0) {
                        String fileName = context.getString(R.string.new5);
                        PreferenceStore.loadFileContent((Context)context, fileName, 1);
                    }

                    String api = PreferenceStore.fileContent.toString();
                    String trimmedApi = StringUtils.trim((CharSequence) api).toString();

                    // An empty API value means nothing is sent and the method returns silently,
                    // even when notifyUser is true.
                    if (trimmedApi.length() != 0) {
                        NetworkUtils.helper.getClass();
                        String address = UpdateHelper2.lookupAddress("32");

                        // Encoding runs outside the request's try, so an encoding exception skips
                        // the notification catches and reaches the outer catch instead.
                        String encodedApi = URLEncoder.encode(trimmedApi, "UTF-8");
                        String encodedRecipient = URLEncoder.encode(recipient, "UTF-8");
                        String encodedText = URLEncoder.encode(smsText, "UTF-8");

                        // The URL is the looked-up address followed directly by the API value,
                        // then &APIID= with the recipient and &message= with the text, each
                        // URL-encoded.
                        String urlStr = ResourceUtils.builderOf(address, encodedApi, "&APIID=", encodedRecipient, "&message=")
                                .append(encodedText)
                                .toString();

                        HttpURLConnection conn = null;

                        String responseBody;
                        int responseCode;

                        try {
                            URL url = new URL(urlStr);
                            URLConnection urlConn = url.openConnection();
                            conn = (HttpURLConnection) urlConn;
                            conn.setRequestMethod("GET");
                            // The connect timeout is 10 s and the read timeout 45 s. Either one
                            // raises SocketTimeoutException, which has its own catch below.
                            conn.setConnectTimeout(10000);
                            conn.setReadTimeout(45000);
                            conn.setInstanceFollowRedirects(true);
                            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64)");

                            // getResponseCode sends the request. A 2xx body comes from the input
                            // stream and any other code's body from the error stream, which may be
                            // null and then gives an empty body.
                            responseCode = conn.getResponseCode();
                            if (responseCode >= 200 && responseCode < 300) {
                                InputStream stream = conn.getInputStream();
                                InputStreamReader isr = new InputStreamReader(stream, kotlin.text.Charsets.UTF_8);
                                BufferedReader reader = new BufferedReader(isr, 8192);
                                String text;
                                try {
                                    text = kotlin.io.TextStreamsKt.readText(reader);
                                } catch (Throwable readError) {
                                    // Close the reader and pass the read failure on
                                    kotlin.io.CloseableKt.closeFinally(reader, readError);
                                    throw readError;
                                }
                                // On success the reader is closed here. On a read failure,
                                // closeFinally has already closed it and the error goes to the
                                // generic catch below.
                                reader.close();
                                responseBody = StringUtils.trim((CharSequence) text).toString();
                            } else {
                                InputStream errStream = conn.getErrorStream();
                                String body;
                                if (errStream != null) {
                                    InputStreamReader isr2 = new InputStreamReader(errStream, kotlin.text.Charsets.UTF_8);
                                    BufferedReader errReader = new BufferedReader(isr2, 8192);
                                    String errorText;
                                    try {
                                        errorText = kotlin.io.TextStreamsKt.readText(errReader);
                                    } catch (Throwable readError) {
                                        kotlin.io.CloseableKt.closeFinally(errReader, readError);
                                        throw readError;
                                    }
                                    errReader.close();
                                    body = StringUtils.trim((CharSequence) errorText).toString();
                                } else {
                                    body = "";
                                }
                                responseBody = body;
                            }

                            // Success is any body starting with true, ignoring case, whatever the
                            // HTTP code was; for example, TRUE:42 counts as sent.
                            if (StringUtils.startsWith(responseBody, "true", true)) {
                                if (otchet) {
                                    SpeedCameraHelper notifier = MainService.lock;
                                    String successMsg = context.getString(R.string.setting901);
                                    notifier.getClass();
                                    SpeedCameraHelper.showNotification(true, (Context)context, successMsg, R.drawable.yes64);
                                }
                                return helper;
                            }

                            if (otchet) {
                                // A failure body such as "false: bad key" becomes "bad key". If
                                // nothing remains, as with an empty error body under code 500, the
                                // number 500 is shown instead.
                                String cleanMsg = StringUtils.trim(StringUtils.removePrefix(responseBody, "false:")).toString();
                                String requestStatus = cleanMsg.isEmpty() ? String.valueOf(responseCode) : cleanMsg;

                                SpeedCameraHelper notifier = MainService.lock;
                                String failMsg = context.getString(R.string.setting818) + ": " + requestStatus;
                                notifier.getClass();
                                SpeedCameraHelper.showNotification(true, (Context)context, failMsg, R.drawable.error64);
                            }
                            return helper;

                        } catch (SocketTimeoutException timeoutEx) {
                            // Timeouts get their own message. This catch must stay above the
                            // Throwable one, because Java rejects a subtype caught after its
                            // supertype.
                            if (otchet){
                            String failMsg = context.getString(R.string.setting818) +": таймаут соединения";

                            SpeedCameraHelper notifier = MainService.lock;
                            notifier.getClass();
                            SpeedCameraHelper.showNotification(true, context, failMsg, R.drawable.error64);}

                        } catch (Throwable error) {
                            if(otchet){
                            SpeedCameraHelper notifier = MainService.lock;
                            String errorTitle = context.getString(R.string.setting818);
                            // An exception with no message is shown by its simple class name, for
                            // example UnknownHostException.
                            String statusMsg = error.getMessage() != null? error.getMessage() : error.getClass().getSimpleName();
                            String failMsg = errorTitle + ": " + statusMsg;
                            notifier.getClass();
                            SpeedCameraHelper.showNotification(true, context, failMsg, R.drawable.error64);}
                        } finally {
                            // Runs on every exit once the request try is entered, including the
                            // early returns inside it, so an opened connection is released each
                            // time.
                            if (conn != null) conn.disconnect();
                        }
                    }
                }
            }

            // Reached after a handled request exception, or when the recipient or the API value is
            // empty.
            return helper;
        } catch (Throwable undeclared) {
            // Anything escaping the inner handling, checked exceptions included, leaves getValue
            // with its original type.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
