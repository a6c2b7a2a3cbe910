// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.values.BError;

import java.util.Map;

/**
 * A logical thread of execution: its frame stack and its state. Strands never pause in this
 * stand-in, so the generated frame-saving paths are not taken.
 */
public class Strand {

    public final String name;
    public final StrandMetadata metadata;
    public final Scheduler scheduler;
    public final Strand parent;
    public final Map<String, Object> globalProps;
    public Object[] frames;
    public int resumeIndex;
    public boolean cancel;
    public BError panic;
    public boolean blockedOnExtern;
    public Object returnValue;

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties) {
        this.name = name;
        this.metadata = metadata;
        this.scheduler = scheduler;
        this.parent = parent;
        this.globalProps = properties;
    }

    public boolean isYielded() {
        return false;
    }

    public boolean isBlockedOnExtern() {
        return false;
    }
}
