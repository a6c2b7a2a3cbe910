// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * The future of a scheduled function: its strand and, once done, its result or panic.
 */
public class FutureValue implements RefValue {

    public Strand strand;
    public Object result;
    public Throwable panic;
    public boolean isDone;

    public FutureValue(Strand strand) {
        this.strand = strand;
    }
}
