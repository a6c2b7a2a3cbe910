// Stand-in for the dependency module regex 0.7.0-alpha5 (not served by any registry): splitting a string.
package ballerina.regex._0_7_0_alpha5;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;

public class natives {

    /**
     * The parts of the string between the matches of the regular expression.
     */
    public static ArrayValue split(Strand strand, BString receiver, boolean receiverEnabled, BString delimiter,
                                   boolean delimiterEnabled) {
        ArrayValue parts = new ArrayValue(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false));
        for (String part : receiver.getValue().split(delimiter.getValue())) {
            parts.append(StringUtils.fromString(part));
        }
        return parts;
    }
}
