package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The leading BString, MapValue and two DecimalValue slots are each followed by a boolean. Then
 * come Object, boolean, BString and ErrorValue slots and a state int, with no methods and no
 * $__self slot.
 */
public class extractAccessTokenFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public DecimalValue _3;
    public boolean _syn2;
    public DecimalValue _4;
    public boolean _syn3;
    public Object _5;
    public Object _8;
    public boolean _9;
    public BString _11;
    public ErrorValue _12;
    public Object _15;
    public Object _20;
    public Object _22;
    public Object _23;
    public Object _24;
    public Object _31;
    public ErrorValue _37;
    public int state;
}
