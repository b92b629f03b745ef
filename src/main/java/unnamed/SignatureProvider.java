/*
 * Reads the signing certificates of an installed package, as a BackupFiles subtype built with a
 * kind byte.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureProvider extends BackupFiles {
    // 64 = PackageManager.GET_SIGNATURES
    @Override
    public final Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException to the caller when the package isn't installed.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public SignatureProvider(byte kind) {
        super(kind);
    }
}
