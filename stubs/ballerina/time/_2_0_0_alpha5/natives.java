// Stand-in for the dependency module time 2.0.0-alpha5 (not served by any registry): the current time.
package ballerina.time._2_0_0_alpha5;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;

import java.math.BigDecimal;
import java.time.Instant;

public class natives {

    /**
     * The current time as a Utc tuple: seconds since the epoch, and the fraction of a second.
     */
    public static ArrayValue utcNow(Strand strand, Object precision, boolean precisionEnabled) {
        // Ignores precision; the time module rounds the fraction to it.
        Instant now = Instant.now();
        return new ArrayValue(new BArrayType(PredefinedTypes.TYPE_ANYDATA, 2, true), now.getEpochSecond(),
                new DecimalValue(BigDecimal.valueOf(now.getNano(), 9)));
    }
}
