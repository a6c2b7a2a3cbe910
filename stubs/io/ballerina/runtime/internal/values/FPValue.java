// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.internal.types.BFunctionType;

import java.util.function.Function;

/**
 * A function pointer: the Java function it runs on an argument array.
 */
public class FPValue implements RefValue {

    private final Function<Object[], Object> function;
    private final BFunctionType type;
    private final String name;

    public FPValue(Function<Object[], Object> function, BFunctionType type, String name, boolean isConcurrent) {
        // Unlike the runtime, isConcurrent is dropped here.
        this.function = function;
        this.type = type;
        this.name = name;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }
}
