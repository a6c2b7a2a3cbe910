/*
 * Field-only holder of maps, a type descriptor, strings, flags, untyped Object slots and an
 * ArrayValue beside the int state, laid out like the other frames that functions in this package
 * push onto a strand.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class prepareHeadersFrame {

    // Local variables
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue _2;
    public TypedescValue _3;
    public Object _5;
    public BString _7;
    public Object _8;
    public boolean _10;
    public Object _11;
    public Object _15;
    public boolean _19;
    public BString _26;
    public BString _29;
    public BString _30;
    public ArrayValue _36;
    public int state;
}
