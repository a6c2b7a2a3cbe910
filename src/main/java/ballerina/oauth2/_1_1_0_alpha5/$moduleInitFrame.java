/*
 * A public mutable holder: an int state, an Object _ret and a boolean _0.
 */
package ballerina.oauth2._1_1_0_alpha5;

public class $moduleInitFrame {

    public int state;
    public Object _ret;
    public boolean _0;
}
