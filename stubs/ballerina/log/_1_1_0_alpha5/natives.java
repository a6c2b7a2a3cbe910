// Stand-in for the dependency module log 1.1.0-alpha5 (not served by any registry): logging an error to stderr.
package ballerina.log._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

import java.time.Instant;
import java.util.Map;

public class natives {

    /**
     * Writes one line to stderr: the time, the level, the message, each key-value and the error
     * with its causes.
     */
    public static Object printError(Strand strand, BString msg, boolean msgEnabled, MapValue keyValues,
                                    boolean keyValuesEnabled, Object err, boolean errEnabled) {
        StringBuilder line = new StringBuilder("time=").append(Instant.now()).append(" level=ERROR message=\"")
                .append(msg.getValue()).append('"');
        if (keyValues != null) {
            for (Object entry : keyValues.entrySet()) {
                Map.Entry<?, ?> keyValue = (Map.Entry<?, ?>) entry;
                line.append(' ').append(keyValue.getKey()).append("=\"").append(keyValue.getValue()).append('"');
            }
        }
        if (err instanceof BError) {
            line.append(" error=\"").append(((BError) err).getMessage()).append('"');
            for (BError cause = ((BError) err).getCause(); cause != null; cause = cause.getCause()) {
                line.append(" cause=\"").append(cause.getMessage()).append('"');
            }
        }
        System.err.println(line);
        return null;
    }
}
