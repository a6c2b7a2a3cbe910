package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Has public slots and a state int with no methods; its second slot is a MapValue, where
 * ClientOAuth2Provider_$init$Frame uses an Object.
 */
public class ListenerOAuth2Provider_$init$Frame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public Object _3;
    public Object _4;
    public BString _6;
    public Object _7;
    public int state;
}
