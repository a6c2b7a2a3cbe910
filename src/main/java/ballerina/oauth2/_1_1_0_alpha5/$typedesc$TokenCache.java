/*
 * Creates $value$TokenCache records for this descriptor. The value is allocated, initialised by
 * the class's static init on the given strand, and then filled from the caller's entries.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$TokenCache extends TypedescValueImpl implements TypedescValue {
	public $typedesc$TokenCache(Type type, MapValue[] closures) {
		super(type, closures);
	}

	@Override
	public Object instantiate(Strand $ballerinaStrand, BInitialValueEntry[] $ballerinaInitialValueEntries) {
		$value$TokenCache $ballerinaValue = new $value$TokenCache<>(this);

		// Init runs before the entries are copied in, so defaults never overwrite caller values.
		$value$TokenCache.TokenCache$gen$$0046$0060init$0062($ballerinaStrand, $ballerinaValue);

		// The cast requires every entry to be a BMapInitialValueEntry.
		$ballerinaValue.populateInitialValues((BMapInitialValueEntry[]) $ballerinaInitialValueEntries);
		return $ballerinaValue;
	}
}
