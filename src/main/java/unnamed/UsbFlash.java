/*
 * Describes a storage volume by its root, an optional second root and an optional volume id, with
 * value equality over all three fields. getMountRoots builds the candidate "mounted" directories
 * under those roots for this app; apart from that, the class is an immutable holder.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class UsbFlash {
    public final File rawRoot;
    public final String volumeId;
    public final File root;

    public UsbFlash(File file, File file2, String str) {
        this.root = file;
        this.rawRoot = file2;
        this.volumeId = str;
    }

    public final java.util.List<File> getMountRoots() {
        java.util.List<File> roots = Checks.newGrowableList();
        Context context = BackupFiles.appContext;
        // Falls back to the default package name when no context is available
        String packageName = context != null ? context.getPackageName() : null;
        if (packageName == null) {
            packageName = "welsafen.VestaGP";
        }
        File file = this.root;
        // The order is fixed: the app-specific folder under root, then under rawRoot, then a plain
        // mounted folder under root, then under rawRoot. With rawRoot null only two entries are
        // returned; for example, root R and package p give R/Android/data/p/files/mounted and then
        // R/mounted.
        roots.add(new File(file, ("Android/data/" + packageName + "/files").concat("/mounted")));
        File file2 = this.rawRoot;
        if (file2 != null) {
            Context context2 = BackupFiles.appContext;
            String packageName2 = context2 != null ? context2.getPackageName() : null;
            if (packageName2 == null) {
                packageName2 = "welsafen.VestaGP";
            }
            roots.add(new File(file2, ("Android/data/" + packageName2 + "/files").concat("/mounted")));
        }
        roots.add(new File(file, "mounted"));
        if (file2 != null) {
            roots.add(new File(file2, "mounted"));
        }
        return Checks.sealList(roots);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsbFlash)) {
            return false;
        }
        UsbFlash usbFlash = (UsbFlash) other;
        // root is compared with equals directly, so it must not be null, while rawRoot and
        // volumeId may be null.
        return this.root.equals(usbFlash.root) && Checks.areEqual(this.rawRoot, usbFlash.rawRoot) && Checks.areEqual(this.volumeId, usbFlash.volumeId);
    }

    public final int hashCode() {
        int hashCode = this.root.hashCode() * 31;
        File file = this.rawRoot;
        int hashCode2 = (hashCode + (file == null ? 0 : file.hashCode())) * 31;
        String str = this.volumeId;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UsbFlash(root=");
        sb.append(this.root);
        sb.append(", rawRoot=");
        sb.append(this.rawRoot);
        sb.append(", volumeId=");
        return TextUtils2.appendTwo(sb, this.volumeId, ")");
    }
}
