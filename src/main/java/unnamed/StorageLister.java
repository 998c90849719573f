/*
 * Turns each directory from getExternalFilesDirs into one Volume record, keeping the order the
 * system returns. For each directory it asks Environment for the mount state and, when a
 * StorageManager is available, asks it for the volume description and uuid. Any of these lookups
 * that throws is treated as absent instead of stopping the listing. The first entry's label comes
 * from the injected provider, and every record's recording path is a fixed subfolder of its
 * directory.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import app.fenrivan.tv.LumenApp;

import java.io.File;
import java.util.ArrayList;

// Lists the app's external files directories as storage volumes. The first one is
// the internal volume; the others take their id from the volume uuid and their
// label from the volume description, both falling back to the directory path.
// Space figures and writability are only reported for mounted volumes.
public final class StorageLister {
    public final LumenApp app;
    public final StaticProvider defaultRecordingDir;

    public StorageLister(LumenApp app, StaticProvider defaultRecordingDir) {
        this.app = app;
        this.defaultRecordingDir = defaultRecordingDir;
    }

    public final ArrayList listVolumes() {
        final Context context = this.app;
        // getSystemService may give null or another type; the cast is made only on a
        // StorageManager, otherwise every volume lookup is skipped.
        Object o = context.getSystemService("storage");
        if (!(o instanceof StorageManager)) {
            o = null;
        }
        final StorageManager storageManager = (StorageManager) o;

        final File[] externalFilesDirs = context.getExternalFilesDirs((String) null);
        final ArrayList dirs = jk.b1(externalFilesDirs);

        final ArrayList arrayList = new ArrayList(jd0.G0(dirs, 10));
        int i2 = 0;
        for (final Object next : dirs) {
            final int i3 = i2 + 1;
            if (i2 < 0) {
                b8.z0();
                throw null;
            }
            final File file = (File) next;

            Object state;
            try {
                // A throw is wrapped as Result.Failure and then turned into null, so a failing
                // state query marks this volume unmounted.
                state = Environment.getExternalStorageState(file);
            } catch (Throwable th) {
                state = new kotlin.Result.Failure(th);
            }
            if (state instanceof kotlin.Result.Failure) {
                state = null;
            }
            // Only the exact state "mounted" counts; a read-only or any other state leaves mounted
            // false.
            final boolean mounted = e42.O(state, "mounted");

            Object description;
            if (storageManager != null) {
                try {
                    StorageVolume storageVolume = storageManager.getStorageVolume(file);
                    description = storageVolume != null ? storageVolume.getDescription(context) : null;
                } catch (Throwable th) {
                    description = new kotlin.Result.Failure(th);
                }
            } else {
                description = null;
            }
            if (description instanceof kotlin.Result.Failure) {
                description = null;
            }
            String str = (String) description;

            final String uuid;
            // Index 0 always gets the id internal, without asking the StorageManager.
            if (i2 == 0) {
                uuid = "internal";
            } else {
                final StorageManager storageManager2 = storageManager;
                Object uuid2;
                if (storageManager2 != null) {
                    try {
                        StorageVolume storageVolume2 = storageManager2.getStorageVolume(file);
                        uuid2 = storageVolume2 != null ? storageVolume2.getUuid() : null;
                    } catch (Throwable th2) {
                        uuid2 = new kotlin.Result.Failure(th2);
                    }
                } else {
                    uuid2 = null;
                }
                if (uuid2 instanceof kotlin.Result.Failure) {
                    uuid2 = null;
                }
                String str2 = (String) uuid2;
                // Example: a secondary volume with no uuid, or whose lookup throws, gets its
                // directory's absolute path as id.
                uuid = (str2 == null) ? file.getAbsolutePath() : str2;
            }

            if (i2 == 0) {
                // The first volume's label comes from defaultRecordingDir, replacing any
                // description.
                str = (String) defaultRecordingDir.get();
            } else if (str != null) {
                // A description for which lt4.t0 holds is dropped, and the label falls back to the
                // directory path.
                if (lt4.t0(str)) {
                    str = null;
                }
                if (str == null) {
                    str = file.getAbsolutePath();
                }
            } else {
                str = file.getAbsolutePath();
            }

            // Always the Lumen Recordings subfolder of the volume directory, whether or not that
            // folder exists yet.
            final String path = new File(file, "Lumen Recordings").getAbsolutePath();

            final Long n = file.getTotalSpace();
            Long l = null;
            // A total of 0 is reported as null, and usable space is reported only for a mounted
            // volume.
            final Long total = (n > 0L) ? n : null;

            final Long n2 = file.getUsableSpace();
            if (mounted) {
                l = n2;
            }

            // Writable only when mounted and the directory is writable or can be created. mkdirs
            // runs as a side effect, and only when canWrite is false.
            arrayList.add(new Volume(
                    uuid,
                    str,
                    path,
                    total,
                    l,
                    mounted && (file.canWrite() || file.mkdirs())));

            i2 = i3;
        }
        return arrayList;
    }
}
