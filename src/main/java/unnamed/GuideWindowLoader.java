/*
 * A coroutine body that merges per-key lists from several maps into one guide window. Each invoke
 * builds a fresh copy through create, which holds the same maps and start, then runs
 * invokeSuspend. That step rethrows a failed resume result, gathers every list under its key,
 * removes duplicates, sorts them with GuideOrdering and wraps the result in a GuideWindow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GuideWindowLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List maps;
    public final long startMs;

    public GuideWindowLoader(List list, long j, Continuation continuation) {
        super(2, continuation);
        this.maps = list;
        this.startMs = j;
    }

    @Override
    public final Object invoke(Object proxy1, Object proxy2) {
        CoroutineScope proxy3 = (CoroutineScope) proxy1;
        // Each call builds a new instance for the given continuation rather than reusing this one.
        return ((GuideWindowLoader) create((Continuation) proxy2, (Object) proxy3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object proxy, Continuation continuation) {
        // Swaps the arguments and delegates to the overload below, which copies this instance's
        // maps and start.
        return create(continuation, proxy);
    }

    public final Continuation create(Continuation continuation, Object proxy) {
        return new GuideWindowLoader(this.maps, this.startMs, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed into the resume is rethrown here before any work is done.
        ResultKt.throwOnFailure(result);
        List list = this.maps;
        list.getClass();
        // Merge the lists stored under the same key in every map.
        HashMap hashMap = new HashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) it.next()).entrySet()) {
                String str = (String) entry.getKey();
                List list2 = (List) entry.getValue();
                Object list3 = hashMap.get(str);
                // The first map that holds a key creates that key's list; later maps add to it.
                if (list3 == null) {
                    list3 = new ArrayList();
                    hashMap.put(str, list3);
                }
                CollectionsKt.addAll((Collection) list3, list2);
            }
        }
        // Keys follow HashMap iteration order, not the order of the input maps.
        Map map = new LinkedHashMap(MapLookup.capacityFor(hashMap.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
            // distinct drops entries that appear in more than one map before sorting.
            map.put(entry2.getKey(), CollectionsKt.sortedWith(CollectionsKt.distinct((List) entry2.getValue()), new GuideOrdering((byte) 1)));
        }
        long j = this.startMs;
        // The window spans three hours from its start.
        return new GuideWindow(map, j, 3600000 * 3 + j);
    }
}
