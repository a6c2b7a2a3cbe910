// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The locks of a module's lock statements, by name.
 */
public class BLockStore {

    private final Map<String, ReentrantLock> locks = new ConcurrentHashMap<>();

    public ReentrantLock getLockFromMap(String lockName) {
        return locks.computeIfAbsent(lockName, name -> new ReentrantLock());
    }
}
