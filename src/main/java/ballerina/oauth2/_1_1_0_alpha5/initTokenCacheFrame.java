/*
 * Field-only holder: two maps, a type descriptor, five strings, a long and the int state, laid out
 * like the other frames in this package.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class initTokenCacheFrame {

    // Local variables
    public MapValue _0;
    public MapValue _1;
    public TypedescValue _2;
    public BString _4;
    public BString _5;
    public BString _6;
    public BString _7;
    public BString _8;
    public long _9;
    public int state;
}
