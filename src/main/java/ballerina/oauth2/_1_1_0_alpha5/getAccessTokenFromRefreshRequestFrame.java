/*
 * Another field-only holder with no behavior: map, decimal, string, type-descriptor, boolean and
 * untyped Object slots, plus an int state. Its layout follows the frame classes that init and
 * prepareError fill when a strand yields and reload from the frames array on resume. Any code that
 * saves into it must therefore restore the same fields from the same slots.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class getAccessTokenFromRefreshRequestFrame {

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
    public Object _10;
    public MapValue _12;
    public BString _14;
    public Object _19;
    public Object _24;
    public boolean _29;
    public boolean _36;
    public BString _39;
    public MapValue _50;
    public TypedescValue _53;
    public BString _57;
    public BString _59;
    public BString _64;
    public BString _65;
    public BString _67;
    public Object _68;
    public BString _71;
    public Object _73;
    public BString _76;
    public Object _78;
    public BString _81;
    public boolean _96;
    public BString _97;
    public MapValue _98;
    public BString _121;
    public BString _124;
    public BString _127;
    public BString _132;
    public BString _135;
    public Object _137;
    public BString _140;
    public Object _142;
    public BString _145;
    public Object _147;
    public BString _150;
    /**
     * Starts at 0 in a new instance, like the pc that each shown function begins with.
     */
    public int state;
}
