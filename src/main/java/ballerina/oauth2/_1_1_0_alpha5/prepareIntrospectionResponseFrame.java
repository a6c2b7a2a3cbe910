/*
 * Field-only holder with maps, ArrayValues, a BObject, strings, a long, many booleans and untyped
 * Object slots, plus the int state. Like the other frames shown, it carries no logic and only
 * stores values in public fields.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class prepareIntrospectionResponseFrame {

    // Local variables
    public MapValue _0;
    public Object _1;
    public boolean _syn0;
    public MapValue _2;
    public TypedescValue _3;
    public BString _5;
    public boolean _6;
    public MapValue _7;
    public ArrayValue _10;
    public MapValue _11;
    public ArrayValue _14;
    public BObject _16;
    public ArrayValue _17;
    public Object _20;
    public boolean _24;
    public BString _26;
    public MapValue _27;
    public BString _29;
    public BString _34;
    public boolean _36;
    public Object _46;
    public boolean _49;
    public BString _61;
    public boolean _62;
    public boolean _75;
    public boolean _88;
    public boolean _101;
    public long _108;
    public boolean _114;
    public boolean _127;
    public boolean _140;
    public boolean _153;
    public boolean _166;
    public boolean _179;
    public boolean _192;
    public Object _197;
    public Object _198;
    /**
     * As in the other frames, 0 is the step a new instance starts with.
     */
    public int state;
}
