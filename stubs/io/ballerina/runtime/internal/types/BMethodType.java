// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.types;

/**
 * A method of an object type.
 */
public class BMethodType {

    private final String funcName;
    private final BObjectType parentObjectType;
    private final BFunctionType type;
    private final long flags;

    public BMethodType(String funcName, BObjectType parent, BFunctionType type, long flags) {
        this.funcName = funcName;
        this.parentObjectType = parent;
        this.type = type;
        this.flags = flags;
    }

    public String getName() {
        return funcName;
    }

    public BFunctionType getType() {
        return type;
    }
}
