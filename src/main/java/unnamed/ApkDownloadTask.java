/*
 * Downloads a file from a URL to a local path with up to three attempts, then either shows a
 * success notification and passes the file to the installer, or deletes the file and shows an
 * error notification. getValue does all the work and returns the same placeholder object every
 * time, so it runs only for its side effects. The error holder receives the target File before any
 * network access. The busy flag is cleared in the normal path and again in the outer catch, so it
 * is reset whatever the outcome.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class ApkDownloadTask implements ValueSupplier {
    /**
     * Overwritten at the start of each getValue call with the File for filePath.
     */
    public final ErrorHolder fileHolder;
    public final String filePath;
    public final String url;
    public final Context context;
    public final BusyFlag busyFlag;

    @Override
    public final Object getValue() {
        ErrorHolder errorHolder = this.fileHolder;
        String filePath = this.filePath;
        String url = this.url;
        Context context = this.context;
        BusyFlag busyFlag = this.busyFlag;

        try {

            errorHolder.value = new File(filePath);

            // Set only after the copy has finished and the stream is closed, and it ends the retry
            // loop early.
            boolean success = false;

            // Up to three download attempts, five seconds apart
            for (int attempt = 1; attempt <= 3 && !success; attempt++) {

                try {
                    URL downloadUrl = new URL(url);
                    URLConnection connection = downloadUrl.openConnection();
                    // Timeouts are in milliseconds: 30 s to connect and 60 s for each read, so a
                    // stalled server fails the attempt instead of blocking it.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(60000);

                    InputStream inputStream = connection.getInputStream();
                    try {
                        // REPLACE_EXISTING lets a retry overwrite partial content left by a failed
                        // earlier attempt.
                        Files.copy(inputStream, Paths.get(filePath), StandardCopyOption.REPLACE_EXISTING);
                    } catch (Throwable th) {
                        // The stream is closed with the original error passed along, and the error
                        // is rethrown so the attempt's catch logs it and moves to the next
                        // attempt.
                        TimeConverter.closeFinally(inputStream, th);
                        throw th;
                    }
                    TimeConverter.closeFinally(inputStream, null);
                    success = true;
                } catch (Throwable e) {
                    VestaHelpers vestaHelpers = AppFacade.helper;
                    long currentTimeMillis = System.currentTimeMillis();
                    vestaHelpers.getClass();
                    VestaHelpers.logDebugMessage(context, "Скачивание APK", "попытка " + attempt + " из 3 не удалась: " + e.getClass().getSimpleName() + ": " + e.getMessage(),currentTimeMillis);

                    // No pause follows the third failure, so the retry delay adds at most 10
                    // seconds in total.
                    if (attempt < 3) {
                        try {
                            Thread.sleep(5000L);
                        } catch (Throwable unused) {
                        }
                    }
                }
            }

            // Cleared before the notification and the install step, so a failure in those steps
            // does not leave the flag set.
            busyFlag.busy = false;

            if (success) {
                String string = context.getString(R.string.setting606);
                string.getClass();
                MainService.lock.getClass();
                SpeedCameraHelper.showNotification(true, context, string, R.drawable.yes64);
                AppFacade.helper.getClass();
                VestaHelpers.installApk(context, filePath);
            } else {
                AppFacade.helper.getClass();
                // Removes whatever partial content the last failed attempt left at the path.
                VestaHelpers.deleteFile(filePath);
                MainService.lock.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append("Ошибка скачивания обновления");
                sb.append(" — проверьте подключение к интернету");
                SpeedCameraHelper.showNotification(true, context, sb.toString(), R.drawable.error64);
            }
        } catch (Throwable e) {
            // Reached for failures outside the attempts, such as the notification or install
            // calls; the flag is cleared here too because the earlier reset may not have run.
            busyFlag.busy = false;
            VestaHelpers vestaHelpers = AppFacade.helper;
            long currentTimeMillis = System.currentTimeMillis();
            vestaHelpers.getClass();
            VestaHelpers.logDebugMessage(context, "Скачивание APK", "поток скачивания: " + e.getClass().getSimpleName() + ": " + e.getMessage(),currentTimeMillis);
        }

        return PlaceholderObject.INSTANCE;
    }


    /**
     * Only stores the arguments; no download starts until getValue is called.
     */
    public ApkDownloadTask(ErrorHolder errorHolder, String filePath, String url, Context context, BusyFlag busyFlag) {
        this.fileHolder = errorHolder;
        this.filePath = filePath;
        this.url = url;
        this.context = context;
        this.busyFlag = busyFlag;
    }
}
