// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Map;

/**
 * A record type: its fields and the type of its rest fields (null when closed).
 */
public class BRecordType extends BType {

    private final boolean sealed;
    private Map<String, BField> fields;
    public Type restFieldType;

    public BRecordType(String typeName, Module pkg, long flags, boolean sealed, int typeFlags) {
        // Unlike the runtime, flags are dropped here.
        super(typeName, pkg);
        this.sealed = sealed;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }
}
