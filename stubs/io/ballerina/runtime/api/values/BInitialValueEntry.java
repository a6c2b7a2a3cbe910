// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.api.values;

/**
 * One entry of a value constructor.
 */
public interface BInitialValueEntry {
}
