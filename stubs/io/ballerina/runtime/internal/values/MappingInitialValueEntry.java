// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;

/**
 * The entries of a mapping constructor.
 */
public class MappingInitialValueEntry {

    /**
     * A "key: value" entry.
     */
    public static class KeyValueEntry implements BMapInitialValueEntry {

        public final Object key;
        public final Object value;

        public KeyValueEntry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
