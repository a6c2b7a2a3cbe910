// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BType;

/**
 * The built-in types. TypeChecker knows each of them by identity.
 */
public class PredefinedTypes {

    public static final Type TYPE_ANY = new BType("any");
    public static final Type TYPE_ANYDATA = new BType("anydata");
    public static final Type TYPE_JSON = new BType("json");
    public static final Type TYPE_BOOLEAN = new BType("boolean");
    public static final Type TYPE_DECIMAL = new BType("decimal");
    public static final Type TYPE_ERROR = new BErrorType("error", null);
    public static final Type TYPE_INT = new BType("int");
    public static final Type TYPE_NULL = new BType("()");
    public static final Type TYPE_STRING = new BType("string");
}
