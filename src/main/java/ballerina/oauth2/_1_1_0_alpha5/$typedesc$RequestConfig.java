/*
 * Creates $value$RequestConfig records for this descriptor by allocating the value and running the
 * class's static init on the strand. It then copies in the caller's initial entries.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$RequestConfig extends TypedescValueImpl implements TypedescValue {
	public $typedesc$RequestConfig(Type type, MapValue[] closures) {
		super(type, closures);
	}

	@Override
	public Object instantiate(Strand $ballerinaStrand, BInitialValueEntry[] $ballerinaInitialValueEntries) {
		$value$RequestConfig $ballerinaValue = new $value$RequestConfig<>(this);

		// Init runs first so any defaults exist before entries are applied.
		$value$RequestConfig.RequestConfig$gen$$0046$0060init$0062($ballerinaStrand, $ballerinaValue);

		// Caller entries go in last and overwrite defaults for the same key. Entries that are not
		// map entries make the cast throw.
		$ballerinaValue.populateInitialValues((BMapInitialValueEntry[]) $ballerinaInitialValueEntries);
		return $ballerinaValue;
	}
}
