/*
 * Wraps a map as a read-only Map of String keys and JsonElement values. Queries, size, hash,
 * equality and the three views all forward to the delegate, and every mutating method throws
 * UnsupportedOperationException. A key that is not a String, or a value that is not a JsonElement,
 * answers false or null without reaching the delegate. The views from entrySet, keySet and values
 * are the delegate's own objects and are not wrapped, so this class does nothing to stop changes
 * made through them.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlinx.serialization.json.JsonElement;

public final class ReadOnlyStringMap implements Map, ScopedIterator {
   public final Map delegate;
   public static final ReadOnlyStringMapCompanion Companion = new ReadOnlyStringMapCompanion();

   public ReadOnlyStringMap(Map delegate) {
      super();
      // getClass() throws NullPointerException on a null map, so a null delegate fails at
      // construction rather than on first use.
      delegate.getClass();
      this.delegate = delegate;
   }

   public final void replaceAll(BiFunction function) {
      // The Java 8 default mutators such as compute and merge are overridden as well, so each
      // throws the same exception without touching the delegate.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final Object merge(Object key, Object value, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final Object computeIfAbsent(Object key, Function function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final Object compute(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final Object putIfAbsent(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final Object replace(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final boolean replace(Object key, Object oldValue, Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final Object computeIfPresent(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final boolean containsKey(Object key) {
      // Only String keys are looked up; any other key answers false.
      if (!(key instanceof String)) {
         return false;
      } else {
         String name = (String)key;
         return this.delegate.containsKey(name);
      }
   }

   public final boolean containsValue(Object value) {
      if (!(value instanceof JsonElement)) {
         return false;
      } else {
         JsonElement element = (JsonElement)value;
         return this.delegate.containsValue(element);
      }
   }

   public final Set entrySet() {
      return this.delegate.entrySet();
   }

   public final boolean equals(Object other) {
      // other is compared with the delegate, not with this wrapper, so a plain map with the same
      // entries can compare equal. hashCode also comes from the delegate, which keeps the two
      // consistent.
      return Equality.areEqual(this.delegate, other);
   }

   public final Object get(Object key) {
      if (!(key instanceof String)) {
         return null;
      } else {
         String name = (String)key;
         return (JsonElement)this.delegate.get(name);
      }
   }

   public final int hashCode() {
      return this.delegate.hashCode();
   }

   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   public final Set keySet() {
      return this.delegate.keySet();
   }

   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final void putAll(Map map) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final int size() {
      return this.delegate.size();
   }

   public final String toString() {
      // Entries are listed with commas inside braces, and each is formatted by an EntryFormatter
      // built with kind 1.
      return CollectionUtils.joinToString(this.delegate.entrySet(), ",", "{", "}", new EntryFormatter((byte)1), 24);
   }

   public final Collection values() {
      return this.delegate.values();
   }
}
