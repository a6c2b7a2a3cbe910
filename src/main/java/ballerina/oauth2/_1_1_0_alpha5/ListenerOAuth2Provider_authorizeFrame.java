package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Has only public mutable fields and no methods: Object, BString, boolean, BObject, MapValue,
 * ErrorValue and DecimalValue slots plus a state int. Like the other provider frames it has no
 * $__self slot. In the init routines shown here, the saved state int is what picks the switch
 * branch when a call resumes.
 */
public class ListenerOAuth2Provider_authorizeFrame {
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public BString _7;
    public boolean _8;
    public Object _11;
    public boolean _15;
    public BObject _18;
    public Object _24;
    public Object _33;
    public MapValue _35;
    public Object _38;
    public ErrorValue _46;
    public MapValue _54;
    public Object _55;
    public MapValue _59;
    public ErrorValue _65;
    public DecimalValue _70;
    public Object _75;
    public MapValue _76;
    public Object _77;
    public MapValue _81;
    public ErrorValue _87;
    public int state;
}
