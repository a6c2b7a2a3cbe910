/*
 * Creates $value$ClientConfiguration values on request. instantiate builds one with this
 * descriptor, runs its init routine on the given strand, then copies in the supplied entries and
 * returns the value.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$ClientConfiguration extends TypedescValueImpl implements TypedescValue {

    /**
     * Passes the type and closures straight to TypedescValueImpl; this class adds nothing beyond
     * instantiate.
     */
    public $typedesc$ClientConfiguration(Type type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initValues) {
        $value$ClientConfiguration value = new $value$ClientConfiguration<>(this);
        $value$ClientConfiguration.ClientConfiguration$gen$$0046$0060init$0062(strand, value);
        value.populateInitialValues((BMapInitialValueEntry[]) initValues);
        return value;
    }
}
