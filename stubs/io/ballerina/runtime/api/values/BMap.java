// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

import java.util.Map;

/**
 * A mapping value: a map or a record.
 */
public interface BMap<K, V> extends Map<K, V> {

    Type getType();

    K[] getKeys();
}
