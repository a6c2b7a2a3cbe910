// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Attaches a module's annotation data to its types.
 */
public class AnnotationUtils {

    public static void processAnnotations(MapValue globalAnnotMap, Type bType, Strand strand) {
        Object annotations = globalAnnotMap.get(StringUtils.fromString(bType.getName()));
        if (annotations instanceof MapValue && bType instanceof BType) {
            ((BType) bType).setAnnotations((MapValue) annotations);
        }
    }
}
