/*
 * SecureSocket's init routine fills and reads this frame, saving its result, self, the disable
 * local, its BString local and the state.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public class SecureSocket$gen$$0046$0060init$0062Frame {
    public Object _1;
    public MapValue $__self;
    public boolean _2;
    public BString _4;
    public int state;
}
