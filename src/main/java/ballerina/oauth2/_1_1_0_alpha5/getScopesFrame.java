/*
 * Field-only holder: an ArrayValue, an Object, flags, a long, two strings and the int state.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;

public class getScopesFrame {

    // Local variables
    public ArrayValue _0;
    public Object _1;
    public boolean _syn0;
    public boolean _2;
    public long _5;
    public BString _6;
    public BString _7;
    public int state;
}
