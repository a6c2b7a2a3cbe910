// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Makes string values from Java strings.
 */
public class StringUtils {

    public static BString fromString(String s) {
        // Always a BMP value here; the runtime makes a non-BMP value for surrogate pairs.
        return s == null ? null : new BmpStringValue(s);
    }
}
