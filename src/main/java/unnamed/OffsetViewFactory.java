package unnamed;

import androidx.compose.runtime.JoinedKey;
import androidx.compose.runtime.KeyInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Builds the key map of an ItemOffsets: its key infos by joined key (the group key, joined with
 * the object key when there is one), each key's infos in their order.
 */
public final class OffsetViewFactory implements ValueSupplier3 {
    public final ItemOffsets owner;

    public OffsetViewFactory(ItemOffsets owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        LinkedHashMap<Object, ArrayList<KeyInfo>> map = new LinkedHashMap<>();
        for (Object value : owner.items) {
            KeyInfo keyInfo = (KeyInfo) value;
            Object objectKey = keyInfo.getObjectKey();
            Object joinedKey = objectKey != null ? new JoinedKey(keyInfo.getKey(), objectKey) : keyInfo.getKey();
            ArrayList<KeyInfo> infos = map.get(joinedKey);
            if (infos == null) {
                infos = new ArrayList<>();
                map.put(joinedKey, infos);
            }
            infos.add(keyInfo);
        }
        return map;
    }
}
