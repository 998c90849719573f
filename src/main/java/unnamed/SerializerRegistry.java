/*
 * Builds, once when the class loads, a read-only map from Kotlin class references to
 * kotlinx.serialization serializers for strings, primitives, their arrays, unsigned types, Unit
 * and Void. Some further types are added only when they can be loaded at runtime. SerialDescriptor
 * uses this map to create an object-kind descriptor for a serial name, after first checking that
 * no registered serializer already uses that name. The map is filled completely before the static
 * initializer assigns it, so every reader sees the finished contents.
 */
package unnamed;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.reflect.KClass;
import kotlin.time.Duration;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.BooleanArraySerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.CharArraySerializer;
import kotlinx.serialization.internal.FloatArraySerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.InstantSerializer;
import kotlinx.serialization.internal.IntArraySerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongArraySerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ShortArraySerializer;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UByteArraySerializer;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntArraySerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongArraySerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortArraySerializer;
import kotlinx.serialization.internal.NothingSerializer;
import kotlinx.serialization.internal.UuidSerializer;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public abstract class SerializerRegistry {
    /**
     * Keys are KClass values from ClassRefs.of and values are KSerializer instances, as the cast
     * in SerialDescriptor expects.
     */
    public static final Map serializers;

    static {
        // MapBuilder gathers the entries and build() freezes them, so all entries must be added
        // before that call.
        MapBuilder map = new MapBuilder();
        map.put(ClassRefs.of(String.class), StringSerializer.INSTANCE);
        map.put(ClassRefs.of(char.class), CharSerializer.INSTANCE);
        map.put(ClassRefs.of(char[].class), CharArraySerializer.INSTANCE);
        map.put(ClassRefs.of(double.class), DoubleSerializer.INSTANCE);
        map.put(ClassRefs.of(double[].class), DoubleArraySerializer.INSTANCE);
        map.put(ClassRefs.of(float.class), FloatSerializer.INSTANCE);
        map.put(ClassRefs.of(float[].class), FloatArraySerializer.INSTANCE);
        map.put(ClassRefs.of(long.class), LongSerializer.INSTANCE);
        map.put(ClassRefs.of(long[].class), LongArraySerializer.INSTANCE);
        map.put(ClassRefs.of(ULong.class), ULongSerializer.INSTANCE);
        map.put(ClassRefs.of(int.class), IntSerializer.INSTANCE);
        map.put(ClassRefs.of(int[].class), IntArraySerializer.INSTANCE);
        map.put(ClassRefs.of(UInt.class), UIntSerializer.INSTANCE);
        map.put(ClassRefs.of(short.class), ShortSerializer.INSTANCE);
        map.put(ClassRefs.of(short[].class), ShortArraySerializer.INSTANCE);
        map.put(ClassRefs.of(UShort.class), UShortSerializer.INSTANCE);
        map.put(ClassRefs.of(byte.class), ByteSerializer.INSTANCE);
        map.put(ClassRefs.of(byte[].class), ByteArraySerializer.INSTANCE);
        map.put(ClassRefs.of(UByte.class), UByteSerializer.INSTANCE);
        map.put(ClassRefs.of(boolean.class), BooleanSerializer.INSTANCE);
        map.put(ClassRefs.of(boolean[].class), BooleanArraySerializer.INSTANCE);
        map.put(ClassRefs.of(Unit.class), ObjectSerializer.INSTANCE);
        map.put(ClassRefs.of(Void.class), NothingSerializer.INSTANCE);
        // The following types may be missing at runtime; their serializers are then skipped.
        try {
            // If either the class reference or the companion fails to load, the error jumps past
            // the put, so no half-registered entry remains.
            KClass ref = ClassRefs.of(Duration.class);
            // Reading the field loads the class before it is registered.
            Duration.Companion companion = Duration.Companion;
            map.put(ref, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        // Each optional type has its own try, so a missing one drops only its own entry and the
        // rest are still registered.
        try {
            map.put(ClassRefs.of(UIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            map.put(ClassRefs.of(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            map.put(ClassRefs.of(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            map.put(ClassRefs.of(UByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            map.put(ClassRefs.of(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            KClass ref = ClassRefs.of(Instant.class);
            // Reading the field loads the class before it is registered.
            Instant.Companion instant = Instant.Companion;
            map.put(ref, InstantSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        // After this assignment the map holds 23 fixed entries plus up to 7 optional ones and
        // never changes again.
        serializers = map.build();
    }

    /**
     * Returns a descriptor named serialName of kind StructureKind.OBJECT with no elements, but
     * only when no serializer in the map already uses that serial name.
     */
    public static final SerialDescriptorImpl SerialDescriptor(String serialName) {
        SerialKind serialKind = StructureKind.OBJECT.INSTANCE;
        // Every registered serializer is scanned on each call, between 23 and 30 depending on
        // which optional types loaded.
        Iterator iterator = serializers.values().iterator();
        while (iterator.hasNext()) {
            KSerializer serializer = (KSerializer) iterator.next();
            // Names are compared with String.equals, so a name that differs only in case does not
            // clash.
            if (serialName.equals(serializer.getDescriptor().getSerialName())) {
                // The message names the simple class name of the clashing serializer so the
                // conflict can be located.
                Errors.raise(TextUtils2.trimIndent("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name "
                        + serialName + " there already exists " + ClassRefs.of(serializer.getClass()).getSimpleName()
                        + ".\n                Please refer to SerialDescriptor documentation for additional information.\n            "));
                // Reached only if Errors.raise returns, and in that case the caller gets null
                // instead of a descriptor.
                return null;
            }
        }
        // The builder gets the same name, and the descriptor is created with an element count of 0
        // and an empty list.
        return new SerialDescriptorImpl(serialName, serialKind, 0, Collections.emptyList(), new ClassSerialDescriptorBuilder(serialName));
    }
}
