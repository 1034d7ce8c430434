// Stand-in for core-library desugaring's j$.util.concurrent.ConcurrentHashMap (a name only D8/L8
// produces; no Maven jar has it): the java.util.concurrent map under the desugared name.
package j$.util.concurrent;

import java.util.Map;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {

    private static final long serialVersionUID = 1L;

    public ConcurrentHashMap() {
        super();
    }

    public ConcurrentHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    public ConcurrentHashMap(Map<? extends K, ? extends V> m) {
        super(m);
    }
}
