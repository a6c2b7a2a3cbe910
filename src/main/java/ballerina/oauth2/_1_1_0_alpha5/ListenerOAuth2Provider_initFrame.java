package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Its first three slots match ListenerOAuth2Provider_$init$Frame (Object, MapValue, boolean). It
 * then adds BString, Object, boolean, BObject and MapValue slots and a state int, with no methods,
 * so code using it sets fields directly.
 */
public class ListenerOAuth2Provider_initFrame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public BString _5;
    public Object _6;
    public boolean _10;
    public Object _12;
    public BObject _13;
    public MapValue _16;
    public Object _18;
    public Object _22;
    public MapValue _24;
    public Object _30;
    public BObject _31;
    public Object _34;
    public Object _36;
    public int state;
}
