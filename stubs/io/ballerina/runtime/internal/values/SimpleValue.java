// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.values;

/**
 * A value held by value: strings and decimals.
 */
public interface SimpleValue {
}
