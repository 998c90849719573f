/*
 * Reads a package's signatures through PackageManager.getPackageInfo with flag 64, which is
 * GET_SIGNATURES; an unknown package name throws NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureFetcher extends ByteWrapper {
    @Override
    public final Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        Signature[] signatures;
        signatures = packageManager.getPackageInfo(packageName, 64).signatures;
        return signatures;
    }

    public SignatureFetcher(byte kind) {
        super(kind);
    }
}
