// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * An object value. Methods are called by name; each argument is followed by its "given" flag.
 */
public interface BObject {

    Object call(Strand strand, String funcName, Object... args);

    Type getType();
}
