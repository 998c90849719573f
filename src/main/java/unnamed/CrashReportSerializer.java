/*
 * Converts crash reports to and from kotlinx.serialization formats using an eight-element
 * descriptor built once in the static block. Decoding reads elements in whatever order the decoder
 * reports them, records each index seen in a bitmask, and passes that mask with the values to the
 * CrashReport constructor. Encoding always writes the two required strings, the timestamp and the
 * chain. It writes the four nullable fields only when they are non-null or the format asks for
 * defaults. getChildren returns serializers in the same index order as the descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

// Generated serializer for CrashReport.

public final class CrashReportSerializer implements ChildProvider {
	/**
	 * Single shared instance, also registered in the descriptor built by the static block.
	 */
	public static final CrashReportSerializer INSTANCE = new CrashReportSerializer();
	private static final SerialDescriptor descriptor;

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		// Only index 7, the chain list, takes its serializer from this lazily resolved array.
		kotlin.Lazy[] lazySerializers = CrashReport.childSerializers;
		List list = null;
		long j = 0;
		String str = null;
		String str2 = null;
		String str3 = null;
		String str4 = null;
		Integer num = null;
		String str5 = null;
		// z keeps the loop going until the end marker arrives, and i collects one bit per decoded
		// element index, with bit n set for index n.
		boolean z = true;
		int i = 0;
		while (z) {
			int q = compositeDecoder.decodeElementIndex(serialDescriptor);
			switch (q) {
				// -1 is the decoder's done marker and ends the loop; elements the input never
				// mentions leave their bits clear.
				case -1:
					z = false;
					break;
				case 0:
					str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
					i |= 1;
					break;
				case 1:
					str2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
					i |= 2;
					break;
				case 2:
					// The current value is passed as the previous value, so a repeated key is
					// decoded on top of the earlier result.
					str3 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
					i |= 4;
					break;
				case 3:
					str4 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
					i |= 8;
					break;
				case 4:
					num = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, num);
					i |= 16;
					break;
				case 5:
					str5 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str5);
					i |= 32;
					break;
				case 6:
					j = compositeDecoder.decodeLongElement(serialDescriptor, 6);
					i |= 64;
					break;
				case 7:
					list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), list);
					i |= 128;
					break;
				default:
					// Any index outside 0 to 7 aborts decoding with UnknownFieldException.
					throw new UnknownFieldException(q);
			}
		}
		compositeDecoder.endStructure(serialDescriptor);
		// The mask goes first. For example, input with only platform, at and chain gives 1 | 64 |
		// 128 = 193, and every field left unread stays null or 0.
		return new CrashReport(i, str, str2, str3, str4, num, str5, j, list);
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		CrashReport self = (CrashReport) value;
		self.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		kotlin.Lazy[] lazySerializers = CrashReport.childSerializers;
		compositeEncoder.encodeStringElement(serialDescriptor, 0, self.platform);
		compositeEncoder.encodeStringElement(serialDescriptor, 1, self.appVersion);
		// A null optional field is left out unless the format requests defaults, which keeps the
		// output smaller. The same rule holds for indices 3 to 5.
		if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || self.osVersion != null) {
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, self.osVersion);
		}
		if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || self.model != null) {
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, self.model);
		}
		if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || self.heapMaxMb != null) {
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, self.heapMaxMb);
		}
		if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || self.thread != null) {
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, self.thread);
		}
		// The timestamp and the chain have no default check and are always written.
		compositeEncoder.encodeLongElement(serialDescriptor, 6, self.at);
		compositeEncoder.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), self.chain);
		compositeEncoder.endStructure(serialDescriptor);
	}

	@Override
	public KSerializer[] getChildren() {
		kotlin.Lazy[] lazySerializers = CrashReport.childSerializers;
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// Entries line up with descriptor indices 0 to 7. Indices 2 to 5 are wrapped as nullable
		// to match the decoder's nullable reads.
		return new KSerializer[] {stringSerializer, stringSerializer, Objects2.nullable(stringSerializer), Objects2.nullable(stringSerializer), Objects2.nullable(IntSerializer.INSTANCE), Objects2.nullable(stringSerializer), LongSerializer.INSTANCE, (KSerializer) lazySerializers[7].getValue()};
	}

	static {
		// Element names here are the serialized keys, and their order fixes the indices used by
		// deserialize, serialize and getChildren. true marks an element as optional in the input.
		PluginDescriptor plugin = new PluginDescriptor("app.fenrivan.domain.support.CrashReport.Report", INSTANCE, 8);
		plugin.addElement("platform", false);
		plugin.addElement("app_version", false);
		plugin.addElement("os_version", true);
		plugin.addElement("device_model", true);
		plugin.addElement("heap_max_mb", true);
		plugin.addElement("thread", true);
		plugin.addElement("at", false);
		plugin.addElement("chain", false);
		descriptor = plugin;
	}

}
