/*
 * A single ValueSupplier3 whose kind byte, fixed at construction, chooses which of many unrelated
 * values get returns. Most kinds build a new object on each call, so a caller that needs one
 * shared value must keep the result. Kinds 7, 13 and 17 return shared instances, and kinds 2 and 9
 * return null. Any kind outside 0 to 17 returns Boolean.TRUE.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

import java.io.File;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import okio.FileSystem;
import okio.Path;

public final class ProviderFactory2 implements ValueSupplier3 {
   public final byte kind;

   public ProviderFactory2(byte b) {
      this.kind = b;
   }

   /**
    * The scope argument is ignored; this constructor always fixes kind 8.
    */
   public ProviderFactory2(ServiceScope scope) {
      this.kind = 8;
   }

   @Override
   public final Object get() {
      byte b = this.kind;
      Unit unit = UnitValue.instance;
      switch (b) {
         case 0:
            // Kinds 0 and 1 both return a fresh random UUID.
            return UUID.randomUUID();
         case 1:
            return UUID.randomUUID();
         case 2:
            return null;
         case 3:
            return new ValueHolder(StringCodec.instance);
         case 4:
            return new ValueHolder(DefaultCodec.instance);
         case 5:
            // Each call makes a new Handler on the main thread's looper.
            return new Handler(Looper.getMainLooper());
         case 6:
            return new LazyListState(0, 0);
         case 7:
            return SharedDefaults.instance;
         case 8: {
            BuiltDescriptor descriptor = null;
            SerialDescriptor[] typeParameters = new SerialDescriptor[0];
            // Both guards test constants and always pass here, so every call builds a new
            // OBJECT-kind descriptor for kotlin.Unit. Its element count is read from
            // registry.names after registry.values is set.
            if (!StringUtils.isBlank("kotlin.Unit")) {
               Object classKind = StructureKind.CLASS.INSTANCE;
               if (StructureKind.OBJECT.INSTANCE != classKind) {
                  ElementRegistry registry = new ElementRegistry("kotlin.Unit");
                  registry.values = j41.j;
                  descriptor = new BuiltDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, registry.names.size(), ArraysKt.toList(typeParameters), registry);
               } else {
                  Logger3.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
               }
            } else {
               Logger3.fail("Blank serial names are prohibited");
            }

            return descriptor;
         }
         case 9:
            return null;
         case 10:
            return mx1.d("Two letters is enough.", null);
         case 11:
            return new PathMeasureWrapper(new PathMeasure());
         case 12:
            // A new flow starting at null on every call.
            return StateFlowKt.MutableStateFlow(null);
         case 13:
            return unit;
         case 14:
            // Kinds 14 and 15 both return a new long state starting at 0.
            return new ParcelableSnapshotMutableLongState(0L);
         case 15:
            return new ParcelableSnapshotMutableLongState(0L);
         case 16: {
            FileSystem fileSystem = FileSystem.SYSTEM;
            // The disk cache lives in the system temporary directory, with a 10 MiB default size.
            Path directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
            long maxSize = 10485760L;

            // Any exception while creating the directory or querying its volume keeps the 10 MiB
            // default.
            try {
               File file = directory.toFile();
               file.mkdir();
               String path = file.getAbsolutePath();
               StatFs stats = new StatFs(path);
               // Block count times block size is the total size of the volume, not its free space.
               // Example: a 64 GB volume gives 1.28 GB, which is clamped to 250 MiB; a 200 MB
               // volume gives 4 MB, which is raised to 10 MiB.
               long maxAvailableSpace = stats.getBlockCountLong() * stats.getBlockSizeLong();
               // 2% of the volume, kept between 10 MiB and 250 MiB
               maxSize = CursorUtils.coerceIn((long)(0.02 * maxAvailableSpace), 10485760L, 262144000L);
            } catch (Exception ignored) {
            }

            return new InputNodeHolder(maxSize, fileSystem, directory);
         }
         case 17:
            return unit;
         default:
            return Boolean.TRUE;
      }
   }
}
