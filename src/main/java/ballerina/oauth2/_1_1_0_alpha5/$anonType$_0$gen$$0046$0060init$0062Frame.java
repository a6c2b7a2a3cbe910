/*
 * A public mutable holder with no behavior: an int state, a MapValue $__self, and typed and
 * untyped slots numbered _1 to _8 with gaps.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $anonType$_0$gen$$0046$0060init$0062Frame {

    public int state;
    public MapValue $__self;
    public Object _1;
    public Object _2;
    public Object _3;
    public BString _4;
    public TypedescValue _7;
    public MapValue _8;
}
