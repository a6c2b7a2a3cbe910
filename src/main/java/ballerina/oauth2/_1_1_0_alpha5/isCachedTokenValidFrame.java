/*
 * Field-only holder of flags, longs and two ArrayValues with the int state, shaped like the
 * package's other frames.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.internal.values.ArrayValue;

public class isCachedTokenValidFrame {

    // Local variables
    public boolean _0;
    public long _1;
    public boolean _syn0;
    public ArrayValue _2;
    public ArrayValue _4;
    public long _6;
    public long _7;
    public boolean _9;
    public int state;
}
