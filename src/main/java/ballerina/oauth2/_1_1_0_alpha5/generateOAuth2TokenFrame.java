package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * Holds Object, MapValue and boolean slots with a state int and no methods; four of its slots are
 * MapValue.
 */
public class generateOAuth2TokenFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public boolean _3;
    public MapValue _5;
    public Object _10;
    public MapValue _12;
    public MapValue _16;
    public int state;
}
