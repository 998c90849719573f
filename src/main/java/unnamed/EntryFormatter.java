package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Text of one map entry for a joined listing. Kind 1 is a JSON object member: the key quoted and
 * escaped as a JSON string, ':' and the value's own text; any other kind gives key=value.
 */
public final class EntryFormatter implements Function1 {
    public final byte kind;

    public EntryFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        Map.Entry pair = (Map.Entry) entry;
        StringBuilder sb = new StringBuilder();
        if (kind == 1) {
            sb.append(JsonElementKt.JsonPrimitive((String) pair.getKey()).toString());
            sb.append(':');
        } else {
            sb.append(pair.getKey());
            sb.append('=');
        }
        sb.append(pair.getValue());
        return sb.toString();
    }
}
