/*
 * Creates $value$SecureSocket records for this descriptor. Each instantiate call makes a fresh
 * value, runs its static init on the caller's strand, and then applies the supplied initial
 * entries.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$SecureSocket extends TypedescValueImpl implements TypedescValue {
	public $typedesc$SecureSocket(Type type, MapValue[] closures) {
		super(type, closures);
	}

	@Override
	public Object instantiate(Strand $ballerinaStrand, BInitialValueEntry[] $ballerinaInitialValueEntries) {
		$value$SecureSocket $ballerinaValue = new $value$SecureSocket<>(this);

		// If the strand is already cancelled, this call throws before any entries are applied.
		$value$SecureSocket.SecureSocket$gen$$0046$0060init$0062($ballerinaStrand, $ballerinaValue);

		// Applied after init, so these values replace any defaults for the same keys.
		$ballerinaValue.populateInitialValues((BMapInitialValueEntry[]) $ballerinaInitialValueEntries);
		return $ballerinaValue;
	}
}
