// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An array or tuple value.
 */
public class ArrayValue implements RefValue {

    private final Type type;
    private final List<Object> values;

    public ArrayValue(Type type, Object... values) {
        this.type = type;
        this.values = new ArrayList<>(Arrays.asList(values));
    }

    public Type getType() {
        return type;
    }

    public long size() {
        return values.size();
    }

    public Object get(long index) {
        return values.get((int) index);
    }

    public BString getBString(long index) {
        return (BString) values.get((int) index);
    }

    public void append(Object value) {
        values.add(value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
