package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The step log of one USB backup, restore or export: each step is kept with its time for the
 * result dialog and written to the app's debug log ("BackupManager"). UsbBackupWorker calls its
 * methods append/build, UsbExportWorker logStorage/text.
 */
public final class OperationLog {
    private final Context context;
    private final StringBuilder text = new StringBuilder();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    public OperationLog(Context context) {
        this.context = context;
    }

    public void append(String line) {
        long now = System.currentTimeMillis();
        synchronized (this.text) {
            this.text.append(this.timeFormat.format(new Date(now))).append(' ').append(line).append('\n');
        }
        if (this.context != null) {
            VestaHelpers.logDebugMessage(this.context, "BackupManager", line, now);
        }
    }

    public String build() {
        synchronized (this.text) {
            return this.text.toString();
        }
    }

    public void logStorage(String line) {
        append(line);
    }

    public String text() {
        return build();
    }
}
