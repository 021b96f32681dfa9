/*
 * A LinkedHashMap from String keys to SegmentTimeMap values, capped at 24 entries. The lookup and
 * removal overrides return false, null or the given default for a key or value of another type
 * before reaching the map, so such calls never change access order.
 */
package app.cinema.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap {
  public LruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
    super(initialCapacity, loadFactor, accessOrder);
  }

  @Override
  public final boolean containsKey(Object key) {
    if (!(key instanceof String)) return false;
    return super.containsKey((String) key);
  }

  @Override
  public final boolean containsValue(Object value) {
    if (!(value instanceof SegmentTimeMap)) return false;
    return super.containsValue((SegmentTimeMap) value);
  }

  @Override
  public final Object get(Object key) {
    if (!(key instanceof String)) return null;
    return (SegmentTimeMap) super.get((String) key);
  }

  @Override
  public final Object getOrDefault(Object key, Object defaultValue) {
    if (!(key instanceof String)) return defaultValue;
    // A non-null defaultValue that is not a SegmentTimeMap throws ClassCastException at this cast.
    return (SegmentTimeMap) super.getOrDefault((String) key, (SegmentTimeMap) defaultValue);
  }

  @Override
  public final Object remove(Object key) {
    if (!(key instanceof String)) return null;
    return (SegmentTimeMap) super.remove((String) key);
  }

  // Keeps at most 24 entries
  @Override
  public final boolean removeEldestEntry(Map.Entry eldest) {
    // This is checked after each insertion, so the put that makes the size 25 drops the eldest
    // entry. That entry is the least recently accessed one only when accessOrder was true.
    return super.size() > 24;
  }

  @Override
  public final boolean remove(Object key, Object value) {
    if (!(key instanceof String)) return false;
    if (!(value instanceof SegmentTimeMap)) return false;
    return super.remove((String) key, (SegmentTimeMap) value);
  }
}
