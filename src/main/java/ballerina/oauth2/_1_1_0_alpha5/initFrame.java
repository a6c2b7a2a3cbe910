/*
 * Keeps init's return value, setModule result and resume step across a yield.
 */
package ballerina.oauth2._1_1_0_alpha5;

public class initFrame {

    // Local variables
    public Object _0;
    public Object _1;
    public int state;
}
