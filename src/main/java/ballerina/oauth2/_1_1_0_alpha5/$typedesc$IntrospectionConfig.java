/*
 * Creates $value$IntrospectionConfig values on request. instantiate builds one with this
 * descriptor, runs its init routine on the given strand, then applies the supplied entries and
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

public class $typedesc$IntrospectionConfig extends TypedescValueImpl implements TypedescValue {

    public $typedesc$IntrospectionConfig(Type type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initValues) {
        $value$IntrospectionConfig value = new $value$IntrospectionConfig<>(this);
        // This call must return on the given strand before populateInitialValues runs, so the
        // supplied entries are applied after its work.
        $value$IntrospectionConfig.IntrospectionConfig$gen$$0046$0060init$0062(strand, value);
        value.populateInitialValues((BMapInitialValueEntry[]) initValues);
        return value;
    }
}
