/*
 * Holds prepareError's state across a yield: _0 the result, _1 the message, _2 the cause, _syn1
 * the inverted cause flag, _7 the log details map, _10 the is-error check, _14 the kept cause and
 * state the step.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class prepareErrorFrame {

    // Local variables
    public ErrorValue _0;
    public BString _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public Object _4;
    public TypedescValue _6;
    public MapValue _7;
    public Object _9;
    public boolean _10;
    public ErrorValue _14;
    public MapValue _17;
    public MapValue _18;
    public Object _22;
    public int state;
}
