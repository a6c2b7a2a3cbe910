package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Has public slots and no methods. Each of the leading BObject, BString, MapValue and DecimalValue
 * slots is followed by a boolean, then come Object, boolean, BString, TypedescValue and MapValue
 * slots and a state int. Like the other provider frames it has no $__self slot.
 */
public class addToCacheFrame {
    public Object _0;
    public BObject _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public DecimalValue _4;
    public boolean _syn3;
    public Object _5;
    public boolean _6;
    public Object _7;
    public BString _9;
    public Object _22;
    public BString _24;
    public BString _25;
    public TypedescValue _28;
    public MapValue _29;
    public Object _30;
    public int state;
}
