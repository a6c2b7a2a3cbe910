/*
 * Has only public slots and no methods: a MapValue self and a state int alongside Object,
 * DecimalValue, BString, TypedescValue and MapValue slots. The PasswordGrantConfig and
 * RefreshTokenGrantConfig frames have the identical field list.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class ClientCredentialsGrantConfig$gen$$0046$0060init$0062Frame {
    public Object _1;
    public MapValue $__self;
    public DecimalValue _2;
    public BString _4;
    public Object _8;
    public Object _9;
    public TypedescValue _13;
    public MapValue _14;
    public int state;
}
