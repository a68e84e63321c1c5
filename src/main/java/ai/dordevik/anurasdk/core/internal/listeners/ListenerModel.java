/*
 * Keeps a set of listeners of type T in a concurrent map, with addListener storing 1 as the value
 * so only the keys matter. Adding null or an already present listener does nothing, and subclasses
 * read listenerMap directly.
 */
package ai.dordevik.anurasdk.core.internal.listeners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ListenerModel<T> {

    @NonNull
    protected Map<T, Integer> listenerMap = new ConcurrentHashMap<>();

    // Starts with a single null entry, which addListener ignores
    public ListenerModel() {
        this((T[]) new Object[]{null});
    }

    @SafeVarargs
    public ListenerModel(@Nullable T... listeners) {
        if (listeners != null) {
            for (T listener : listeners) {
                this.addListener(listener);
            }
        }
    }

    public void addListener(@NonNull T listener) {
        if (listener == null) return;
        if (listenerMap.containsKey(listener)) return;

        listenerMap.put(listener, 1);
    }

    public void removeAllListeners() {
        listenerMap.clear();
    }

    public boolean removeListener(@NonNull T listener) {
        // Map.remove returns the previous value, which is non-null only if the key was present, so
        // true means a listener was actually removed.
        return null != listenerMap.remove(listener);
    }

}
