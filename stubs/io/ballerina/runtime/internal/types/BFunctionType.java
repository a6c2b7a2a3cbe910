// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A function type: parameter, rest and return types.
 */
public class BFunctionType extends BType {

    private final Type[] parameterTypes;
    private final Type restType;
    private final Type retType;

    public BFunctionType(Type[] paramTypes, Type restType, Type retType, long flags) {
        super("function");
        this.parameterTypes = paramTypes;
        this.restType = restType;
        this.retType = retType;
    }
}
