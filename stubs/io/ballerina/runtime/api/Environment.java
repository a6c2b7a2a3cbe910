// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.api;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * What a native function is handed about its caller: the strand and the module it runs in.
 */
public class Environment {

    private final Strand strand;
    private final Module currentModule;

    public Environment(Strand strand, Module currentModule) {
        this.strand = strand;
        this.currentModule = currentModule;
    }

    public Module getCurrentModule() {
        return currentModule;
    }
}
