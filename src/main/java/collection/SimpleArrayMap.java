/*
 * Keeps keys and values in two lists whose indices stay matched: put either replaces a value in
 * place or appends to both lists together.
 */
package collection;

import java.util.ArrayList;

// A map for a handful of entries: keys and values in two lists, found by a linear search.
public class SimpleArrayMap<K, V> {

    public final ArrayList<K> keys = new ArrayList<>();
    public final ArrayList<V> values = new ArrayList<>();

    public V getOrDefault(Object key, V defaultValue) {
        // indexOf compares with equals, and a null key matches a stored null key.
        int index = keys.indexOf(key);
        return index < 0 ? defaultValue : values.get(index);
    }

    // Answers the value the key had before, or null when it was new.
    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }
}
