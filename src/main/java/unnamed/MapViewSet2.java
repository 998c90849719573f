/*
 * A Set view over a snapshot-backed StateMap whose mode picks entries (0), keys (1) or values (any
 * other byte). Reads and single removals go straight through the map, while add and addAll throw
 * in every mode. Every retainAll, and removeAll in values mode, use an optimistic loop. The loop
 * reads the current record's persistent entries and modification count under a lock, builds a
 * trimmed copy and commits it inside the snapshot lock, then repeats the whole read if the commit
 * fails. The view keeps no state beyond the map and mode.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;

public final class MapViewSet2 implements Set, MutableCollectionMarker {
   /**
    * 0 views entries, 1 views keys and any other value views values; set once at construction.
    */
   public final byte mode;
   public final StateMap map;

   public MapViewSet2(StateMap map, byte mode) {
      this.mode = mode;
      this.map = map;
   }

   /**
    * Retains the keys found in collection, using the read, filter and commit loop of the key mode.
    */
   private final boolean retainEntriesByCommit(Collection collection) {
      // The collection is copied to a set once, outside the retry loop, so retries reuse it.
      Set retained = CollectionUtils.copyToSet((Iterable) collection);
      StateMap map = this.map;
      boolean changed = false;
      boolean committed;
      do {
         PersistentEntries entries;
         int modification;
         // Entries and modification count are read together under this lock, so they describe the
         // same record version.
         synchronized (ComposableHelpersKt.NO_VALUE) {
            MapRecord record = (MapRecord) SnapshotOps.current(map.firstRecord);
            entries = record.map;
            modification = record.modification;
         }
         entries.getClass();
         EntryTreeSource builder = entries.builder();
         // The loop walks the map's entry view while removals go only into the builder, so the map
         // is not changed during iteration.
         Iterator iterator = map.entryView.iterator();
         while (((MapIterator) iterator).hasNext()) {
            Map.Entry entry = (Map.Entry) ((MapIterator) iterator).next();
            if (!retained.contains(entry.getKey())) {
               builder.remove(entry.getKey());
               changed = true;
            }
         }
         PersistentEntries updated = builder.build();
         // An unchanged build means there is nothing to remove, so the method returns without a
         // write or notification; changed may still be true from an earlier attempt whose commit
         // failed.
         if (Equality.equal(updated, entries)) {
            return changed;
         }
         MapRecord first = map.firstRecord;
         SnapshotScope snapshot;
         synchronized (SnapshotOps.lock) {
            snapshot = SnapshotOps.currentSnapshot();
            // tryCommit receives the modification count read above, and a false result repeats the
            // whole read, filter and commit.
            committed = StateMap.tryCommit((MapRecord) SnapshotOps.writableRecord(first, map, snapshot), modification, updated);
         }
         // notifyWrite runs after the snapshot lock is released, on every attempt, including ones
         // whose commit failed.
         SnapshotOps.notifyWrite(snapshot, map);
      } while (!committed);
      return changed;
   }

   @Override
   public final boolean add(Object element) {
      // Every mode calls throwUnsupported, and if that ever returned, throw null would raise
      // NullPointerException, so add never returns normally.
      switch (this.mode) {
         case 0: {
            // In entry mode, a non-entry element fails the cast with ClassCastException before
            // throwUnsupported is reached.
            Map.Entry entry = (Map.Entry) element;
            ComposableHelpersKt.throwUnsupported();
            throw null;
         }
         case 1:
            ComposableHelpersKt.throwUnsupported();
            throw null;
         default:
            ComposableHelpersKt.throwUnsupported();
            throw null;
      }
   }

   @Override
   public final boolean addAll(Collection collection) {
      // Same as add: addAll never returns normally in any mode.
      switch (this.mode) {
         case 0:
            ComposableHelpersKt.throwUnsupported();
            throw null;
         case 1:
            ComposableHelpersKt.throwUnsupported();
            throw null;
         default:
            ComposableHelpersKt.throwUnsupported();
            throw null;
      }
   }

   @Override
   public final void clear() {
      // Clearing any view empties the whole map.
      this.map.clear();
   }

   @Override
   public final boolean contains(Object element) {
      StateMap map = this.map;
      switch (this.mode) {
         case 0: {
            boolean found;
            // Only Map.Entry objects count, and Kotlin read-only mapped ones count only if they
            // are also mutable entries. The map's lookup for the key is compared with the entry's
            // value through Equality.equal, so an entry with a null value matches any key whose
            // lookup yields null.
            if (element instanceof Map.Entry && (!(element instanceof KMappedMarker) || element instanceof KMutableMap.Entry)) {
               Map.Entry entry = (Map.Entry) element;
               found = Equality.equal(map.get(entry.getKey()), entry.getValue());
            } else {
               found = false;
            }
            return found;
         }
         case 1:
            return map.containsKey(element);
         default:
            return map.containsValue(element);
      }
   }

   @Override
   public final boolean containsAll(Collection collection) {
      StateMap map = this.map;
      switch (this.mode) {
         case 0: {
            Iterable items = (Iterable) collection;
            // An empty collection is contained in every mode.
            if (items instanceof Collection && ((Collection) items).isEmpty()) {
               return true;
            }
            for (Object item : items) {
               // Each item is cast to Map.Entry, so a non-entry throws ClassCastException rather
               // than giving false; the scan stops at the first miss.
               if (!this.contains((Map.Entry) item)) {
                  return false;
               }
            }
            return true;
         }
         case 1: {
            Iterable items = (Iterable) collection;
            if (items instanceof Collection && ((Collection) items).isEmpty()) {
               return true;
            }
            for (Object item : items) {
               if (!map.containsKey(item)) {
                  return false;
               }
            }
            return true;
         }
         default: {
            Iterable items = (Iterable) collection;
            if (items instanceof Collection && ((Collection) items).isEmpty()) {
               return true;
            }
            for (Object item : items) {
               if (!map.containsValue(item)) {
                  return false;
               }
            }
            return true;
         }
      }
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      StateMap map = this.map;
      switch (this.mode) {
         case 0:
            // Every mode iterates the entry set of the record read now and passes its own mode
            // byte to MapIterator.
            return new MapIterator(map, ((EntryCollection) map.readRecord().map.entrySet()).iterator(), (byte) 0);
         case 1:
            return new MapIterator(map, ((EntryCollection) map.readRecord().map.entrySet()).iterator(), (byte) 1);
         default:
            return new MapIterator(map, ((EntryCollection) map.readRecord().map.entrySet()).iterator(), (byte) 2);
      }
   }

   @Override
   public final boolean remove(Object element) {
      StateMap map = this.map;
      switch (this.mode) {
         case 0:
            // Entry mode removes by key alone, without comparing the entry's value, and reports
            // true only when remove returns non-null.
            return element instanceof Map.Entry && (!(element instanceof KMappedMarker) || element instanceof KMutableMap.Entry)
                  && map.remove(((Map.Entry) element).getKey()) != null;
         case 1:
            return map.remove(element) != null;
         default: {
            // Values mode removes only the first entry the iterator yields whose value equals
            // element; with a=1 and b=1 and element 1, only the first of the two is removed.
            Iterator iterator = map.entryView.iterator();
            Object found;
            do {
               if (!((MapIterator) iterator).hasNext()) {
                  found = null;
                  break;
               }
               found = ((MapIterator) iterator).next();
            } while (!Equality.equal(((Map.Entry) found).getValue(), element));
            Map.Entry entry = (Map.Entry) found;
            // A null entry means the scan ended with no match.
            if (entry != null) {
               map.remove(entry.getKey());
               return true;
            }
            return false;
         }
      }
   }

   @Override
   public final boolean removeAll(Collection collection) {
      StateMap map = this.map;
      boolean changed = false;
      switch (this.mode) {
         case 0: {
            // Entry mode removes each item's key without checking its value, and each item must be
            // a Map.Entry.
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry) iterator.next();
               // changed becomes true on the first non-null removal and stays true.
               if (map.remove(entry.getKey()) != null) {
                  changed = true;
               }
            }
            return changed;
         }
         case 1: {
            Iterator iterator = ((Iterable) collection).iterator();
            while (iterator.hasNext()) {
               if (map.remove(iterator.next()) != null) {
                  changed = true;
               }
            }
            return changed;
         }
         default: {
            // Values mode removes every entry whose value is in the collection: {a=1, b=2, c=1}
            // with removeAll [1] leaves {b=2}.
            Set removed = CollectionUtils.copyToSet((Iterable) collection);
            boolean committed;
            do {
               PersistentEntries entries;
               int modification;
               synchronized (ComposableHelpersKt.NO_VALUE) {
                  MapRecord record = (MapRecord) SnapshotOps.current(map.firstRecord);
                  entries = record.map;
                  modification = record.modification;
               }
               entries.getClass();
               EntryTreeSource builder = entries.builder();
               Iterator iterator = map.entryView.iterator();
               while (((MapIterator) iterator).hasNext()) {
                  Map.Entry entry = (Map.Entry) ((MapIterator) iterator).next();
                  if (removed.contains(entry.getValue())) {
                     builder.remove(entry.getKey());
                     changed = true;
                  }
               }
               PersistentEntries updated = builder.build();
               if (Equality.equal(updated, entries)) {
                  return changed;
               }
               MapRecord first = map.firstRecord;
               SnapshotScope snapshot;
               synchronized (SnapshotOps.lock) {
                  snapshot = SnapshotOps.currentSnapshot();
                  committed = StateMap.tryCommit((MapRecord) SnapshotOps.writableRecord(first, map, snapshot), modification, updated);
               }
               SnapshotOps.notifyWrite(snapshot, map);
            } while (!committed);
            return changed;
         }
      }
   }

   @Override
   public final boolean retainAll(Collection collection) {
      StateMap map = this.map;
      boolean changed = false;
      switch (this.mode) {
         case 0: {
            Iterable items = (Iterable) collection;
            // Capacity comes from capacityFor applied to sizeOrDefault(items, 10), raised to at
            // least 16.
            int capacity = MapLookup.capacityFor(CollectionUtils2.sizeOrDefault(items, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            // wanted maps each given entry's key to its value, so with duplicate keys the last
            // entry wins.
            LinkedHashMap wanted = new LinkedHashMap(initialCapacity);
            for (Object item : items) {
               Map.Entry entry = (Map.Entry) item;
               wanted.put(entry.getKey(), entry.getValue());
            }
            boolean committed;
            do {
               PersistentEntries entries;
               int modification;
               synchronized (ComposableHelpersKt.NO_VALUE) {
                  MapRecord record = (MapRecord) SnapshotOps.current(map.firstRecord);
                  entries = record.map;
                  modification = record.modification;
               }
               entries.getClass();
               EntryTreeSource builder = entries.builder();
               Iterator iterator = map.entryView.iterator();
               while (((MapIterator) iterator).hasNext()) {
                  Map.Entry entry = (Map.Entry) ((MapIterator) iterator).next();
                  // An entry survives only when its key is wanted and its value equals the wanted
                  // value; the map {a=1, b=2} with [a=1, b=3] keeps a and drops b.
                  if (wanted.containsKey(entry.getKey()) && Equality.equal(wanted.get(entry.getKey()), entry.getValue())) {
                     continue;
                  }
                  builder.remove(entry.getKey());
                  changed = true;
               }
               PersistentEntries updated = builder.build();
               if (Equality.equal(updated, entries)) {
                  return changed;
               }
               MapRecord first = map.firstRecord;
               SnapshotScope snapshot;
               synchronized (SnapshotOps.lock) {
                  snapshot = SnapshotOps.currentSnapshot();
                  committed = StateMap.tryCommit((MapRecord) SnapshotOps.writableRecord(first, map, snapshot), modification, updated);
               }
               SnapshotOps.notifyWrite(snapshot, map);
            } while (!committed);
            return changed;
         }
         case 1:
            // Key mode keeps only entries whose key is in collection.
            return this.retainEntriesByCommit(collection);
         default: {
            Set retained = CollectionUtils.copyToSet((Iterable) collection);
            boolean committed;
            do {
               PersistentEntries entries;
               int modification;
               synchronized (ComposableHelpersKt.NO_VALUE) {
                  MapRecord record = (MapRecord) SnapshotOps.current(map.firstRecord);
                  entries = record.map;
                  modification = record.modification;
               }
               entries.getClass();
               EntryTreeSource builder = entries.builder();
               Iterator iterator = map.entryView.iterator();
               while (((MapIterator) iterator).hasNext()) {
                  Map.Entry entry = (Map.Entry) ((MapIterator) iterator).next();
                  // Values mode drops every entry whose value is not in the retained set; {a=1,
                  // b=2} with [2] leaves {b=2}.
                  if (!retained.contains(entry.getValue())) {
                     builder.remove(entry.getKey());
                     changed = true;
                  }
               }
               PersistentEntries updated = builder.build();
               if (Equality.equal(updated, entries)) {
                  return changed;
               }
               MapRecord first = map.firstRecord;
               SnapshotScope snapshot;
               synchronized (SnapshotOps.lock) {
                  snapshot = SnapshotOps.currentSnapshot();
                  committed = StateMap.tryCommit((MapRecord) SnapshotOps.writableRecord(first, map, snapshot), modification, updated);
               }
               SnapshotOps.notifyWrite(snapshot, map);
            } while (!committed);
            return changed;
         }
      }
   }

   @Override
   public final int size() {
      return this.map.size();
   }

   @Override
   public final Object[] toArray() {
      // Both toArray forms pass this view itself, so the content depends on mode.
      return ArrayUtils.copyToArray(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return ArrayUtils.copyIntoArray(this, array);
   }
}
