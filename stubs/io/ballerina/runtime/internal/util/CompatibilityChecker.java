// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.util;

/**
 * Refuses to start on a Java older than the one the program was built for.
 */
public class CompatibilityChecker {

    public static void verifyJavaCompatibility(String minimumVersion) {
        int required = Integer.parseInt(minimumVersion.split("\\.")[0]);
        int running = Runtime.version().feature();
        if (running < required) {
            throw new IllegalStateException("Java " + minimumVersion + " or later is required, found Java " + running);
        }
    }
}
