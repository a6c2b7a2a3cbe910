package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Each of the leading BString, MapValue, MapValue and BString slots is followed by a boolean. It
 * then holds four $_param_jobject_var slots of the types BString, BMap, BMap and BString, an
 * Object return slot and a state int.
 */
public class doHttpRequestFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public BString _4;
    public boolean _syn3;
    public BString $_param_jobject_var0_$;
    public BMap $_param_jobject_var1_$;
    public BMap $_param_jobject_var2_$;
    
    public BString $_param_jobject_var3_$;
    
    public Object $_ret_jobject_var_$;
    public int state;
}
