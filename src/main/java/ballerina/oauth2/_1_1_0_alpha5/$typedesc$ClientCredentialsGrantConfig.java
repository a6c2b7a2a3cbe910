/*
 * Creates $value$ClientCredentialsGrantConfig values on request. instantiate builds one with this
 * descriptor, runs its init routine on the given strand, then applies the initial entries.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$ClientCredentialsGrantConfig extends TypedescValueImpl implements TypedescValue {

    public $typedesc$ClientCredentialsGrantConfig(Type type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initValues) {
        // Passes this descriptor to the new value's constructor.
        $value$ClientCredentialsGrantConfig value = new $value$ClientCredentialsGrantConfig<>(this);
        $value$ClientCredentialsGrantConfig.ClientCredentialsGrantConfig$gen$$0046$0060init$0062(strand, value);
        // The array cast needs a runtime type of BMapInitialValueEntry[] or a subtype; any other
        // array type throws ClassCastException.
        value.populateInitialValues((BMapInitialValueEntry[]) initValues);
        return value;
    }
}
