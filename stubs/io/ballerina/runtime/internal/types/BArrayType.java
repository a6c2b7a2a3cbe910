// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * An array type: its element type and its size (-1 when open).
 */
public class BArrayType extends BType {

    private final Type elementType;
    private final int size;

    public BArrayType(Type elementType, int size, boolean readonly) {
        super(elementType.getName() + "[]");
        this.elementType = elementType;
        this.size = size;
    }

    public Type getElementType() {
        return elementType;
    }
}
