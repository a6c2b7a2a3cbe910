/*
 * Has the same fields as TokenCache's init frame: an Object slot, a MapValue self and a state int.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.internal.values.MapValue;

public class CertKey$gen$$0046$0060init$0062Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
