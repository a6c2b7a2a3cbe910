// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal;

/**
 * The locks of a module's lock statements; this module has none.
 */
public class BLockStore {
}
