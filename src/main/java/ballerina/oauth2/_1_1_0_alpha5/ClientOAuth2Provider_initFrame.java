package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Its first three slots match ClientOAuth2Provider_$init$Frame (two Object, one boolean). It then
 * adds BString, MapValue, Object, boolean and ErrorValue slots and a state int.
 */
public class ClientOAuth2Provider_initFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public BString _5;
    public MapValue _6;
    public Object _9;
    public Object _10;
    public boolean _17;
    public ErrorValue _19;
    public int state;
}
