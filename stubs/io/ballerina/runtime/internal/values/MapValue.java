// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMap;

/**
 * A mapping value as the generated code writes to it.
 */
public interface MapValue<K, V> extends BMap<K, V>, RefValue {

    void populateInitialValue(K key, V value);
}
