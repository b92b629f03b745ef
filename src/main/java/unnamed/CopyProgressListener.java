package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called by BackupFiles.copyTree with the size of each copied file: counts the file and its bytes
 * and reports the running totals to the listener, if any.
 */
public final class CopyProgressListener implements Function1<Long, Unit> {
    private final CopyCounter files;
    private final ByteCounter bytes;
    private final UsbTransferCallback listener;

    public CopyProgressListener(CopyCounter files, ByteCounter bytes, UsbTransferCallback listener) {
        this.files = files;
        this.bytes = bytes;
        this.listener = listener;
    }

    @Override
    public Unit invoke(Long size) {
        this.files.count++;
        this.bytes.count += size;
        if (this.listener != null) {
            this.listener.onProgress(this.files.count, this.bytes.count);
        }
        return Unit.INSTANCE;
    }
}
