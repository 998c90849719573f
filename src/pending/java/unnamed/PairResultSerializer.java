package unnamed;

/**
 * Serializer for PairResult with three optional, nullable elements.
 */
public final class PairResultSerializer implements ChildProvider {
    public static final PairResultSerializer INSTANCE = new PairResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element order here fixes the indices 0, 1 and 2 used in deserialize and serialize.
        // Reordering the elements breaks both methods.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("app.fenrivan.domain.pairing.PairResult", INSTANCE, 3);
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("playlist", true);
        pluginDescriptor.addElement("backup", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ValueReader reader = decoder.beginStructure(serialDescriptor);
        String str = null;
        PairedPlaylist pairedPlaylist = null;
        JsonValue jsonValue = null;
        // Bitmask of elements seen: 1 status, 2 playlist, 4 backup. Reading status and backup
        // gives 5. The mask is passed to PairResult.
        int i = 0;
        boolean z = true;
        while (z) {
            // -1 ends the structure. Any index other than 0 to 2 throws SerializationException.
            int index = reader.readSize(serialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                // The previous value is handed back, so a repeated key replaces it.
                str = (String) reader.readNested(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (index == 1) {
                pairedPlaylist = (PairedPlaylist) reader.readNested(serialDescriptor, 1, PairedPlaylistSerializer.INSTANCE, pairedPlaylist);
                i |= 2;
            } else {
                if (index != 2) {
                    throw new SerializationException(index);
                }
                jsonValue = (JsonValue) reader.readNested(serialDescriptor, 2, JsonValueSerializer.INSTANCE, jsonValue);
                i |= 4;
            }
        }
        reader.close(serialDescriptor);
        return new PairResult(i, str, pairedPlaylist, jsonValue);
    }

    @Override
    public final Deserializer[] getChildren() {
        // Order must match the descriptor indices. Each child accepts null.
        return new Deserializer[]{Equality.nullable(StringSerializer.INSTANCE), Equality.nullable(PairedPlaylistSerializer.INSTANCE), Equality.nullable(JsonValueSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PairResult pairResult = (PairResult) obj;
        pairResult.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null element is left out unless the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeDefault(serialDescriptor) || pairResult.status != null) {
            compositeEncoder.encodeNullableElement(serialDescriptor, 0, StringSerializer.INSTANCE, pairResult.status);
        }
        if (compositeEncoder.shouldEncodeDefault(serialDescriptor) || pairResult.playlist != null) {
            compositeEncoder.encodeNullableElement(serialDescriptor, 1, PairedPlaylistSerializer.INSTANCE, pairResult.playlist);
        }
        if (compositeEncoder.shouldEncodeDefault(serialDescriptor) || pairResult.backup != null) {
            compositeEncoder.encodeNullableElement(serialDescriptor, 2, JsonValueSerializer.INSTANCE, pairResult.backup);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
