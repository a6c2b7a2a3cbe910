/*
 * A public mutable holder: an int state, a TypedescValue _1 and an Object _0.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $gen$$0046$0060init$0062Frame {

    public int state;
    public TypedescValue _1;
    public Object _0;
}
