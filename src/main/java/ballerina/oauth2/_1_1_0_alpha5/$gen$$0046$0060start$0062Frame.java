/*
 * A public mutable holder with no behavior: an int state and one Object slot.
 */
package ballerina.oauth2._1_1_0_alpha5;

public class $gen$$0046$0060start$0062Frame {

    public int state;
    public Object _0;
}
