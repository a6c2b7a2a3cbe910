/*
 * Declares a data-only class: public mutable fields with no methods or constructor, typed as plain
 * Objects, runtime maps, strings, decimals, a type descriptor and booleans, plus an int state. Its
 * layout matches initFrame and prepareErrorFrame. The shown functions fill those classes with
 * their locals and current step, push them onto the strand's frames array when the strand yields,
 * and read them back when they resume.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class getAccessTokenFromAuthorizationRequestFrame {

    // Local variables
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public MapValue _3;
    public DecimalValue _4;
    public DecimalValue _5;
    public BString _6;
    public MapValue _7;
    public boolean _8;
    public boolean _10;
    public BString _11;
    public MapValue _12;
    public BString _14;
    public TypedescValue _31;
    public BString _35;
    public BString _36;
    public BString _39;
    public BString _41;
    public BString _44;
    public Object _46;
    public BString _49;
    public Object _51;
    public BString _54;
    public Object _56;
    public BString _59;
    public MapValue _73;
    public Object _76;
    public Object _81;
    public boolean _86;
    public boolean _93;
    public BString _96;
    public BString _110;
    public BString _113;
    public BString _125;
    public BString _126;
    public BString _128;
    public Object _129;
    public BString _132;
    public Object _134;
    public BString _137;
    public Object _139;
    public BString _142;
    public BString _146;
    public BString _147;
    public BString _150;
    public Object _160;
    public Object _165;
    public BString _168;
    public Object _170;
    public BString _173;
    /**
     * A new instance starts at 0, which is the first case in each of the shown switches.
     */
    public int state;
}
