package ballerina.oauth2._1_1_0_alpha5;

/**
 * Holds two Object slots, a boolean slot and a state int, with no $__self slot.
 */
public class ClientOAuth2Provider_$init$Frame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public int state;
}
