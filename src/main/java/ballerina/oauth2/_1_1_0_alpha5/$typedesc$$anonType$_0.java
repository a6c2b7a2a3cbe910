/*
 * Creates $value$$anonType$_0 values on request. instantiate builds one with this descriptor, runs
 * its init routine on the caller's strand, then applies the supplied initial entries and returns
 * the value.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$$anonType$_0 extends TypedescValueImpl implements TypedescValue {

    public $typedesc$$anonType$_0(Type type, MapValue[] closures) {
        super(type, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initValues) {
        $value$$anonType$_0 value = new $value$$anonType$_0<>(this);
        $value$$anonType$_0.$anonType$_0$gen$$0046$0060init$0062(strand, value);
        // Init runs first, so these entries are applied after whatever the init routine set. The
        // array cast requires a runtime type of BMapInitialValueEntry[] or a subtype.
        value.populateInitialValues((BMapInitialValueEntry[]) initValues);
        return value;
    }
}
