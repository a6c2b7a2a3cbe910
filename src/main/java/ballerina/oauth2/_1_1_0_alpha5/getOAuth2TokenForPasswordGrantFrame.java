/*
 * Field-only holder with exactly the same field names and types as
 * getOAuth2TokenForClientCredentialsGrantFrame: maps, strings, flags, a long, an ErrorValue and an
 * int state.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class getOAuth2TokenForPasswordGrantFrame {

    // Local variables
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public BString _3;
    public BString _6;
    public boolean _9;
    public long _13;
    public Object _19;
    public BString _25;
    public ErrorValue _34;
    public int state;
}
