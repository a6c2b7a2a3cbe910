/*
 * Creates $value$CertKey values on request. instantiate builds one with this descriptor, runs
 * CertKey$gen$$0046$0060init$0062 on the given strand, then applies the supplied initial entries.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$CertKey extends TypedescValueImpl implements TypedescValue {

    public $typedesc$CertKey(Type type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initValues) {
        $value$CertKey value = new $value$CertKey<>(this);
        $value$CertKey.CertKey$gen$$0046$0060init$0062(strand, value);
        // The array cast succeeds only when the runtime type is BMapInitialValueEntry[] or a
        // subtype; otherwise it throws ClassCastException.
        value.populateInitialValues((BMapInitialValueEntry[]) initValues);
        return value;
    }
}
