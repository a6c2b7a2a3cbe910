/*
 * Creates $value$RefreshTokenGrantConfig records for this descriptor. instantiate allocates the
 * value, runs its static init on the given strand, and then populates it from the caller's
 * entries, in that order.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$RefreshTokenGrantConfig extends TypedescValueImpl implements TypedescValue {
	public $typedesc$RefreshTokenGrantConfig(Type type, MapValue[] closures) {
		super(type, closures);
	}

	@Override
	public Object instantiate(Strand $ballerinaStrand, BInitialValueEntry[] $ballerinaInitialValueEntries) {
		// The new value keeps this descriptor as its type.
		$value$RefreshTokenGrantConfig $ballerinaValue = new $value$RefreshTokenGrantConfig<>(this);

		$value$RefreshTokenGrantConfig
			.RefreshTokenGrantConfig$gen$$0046$0060init$0062($ballerinaStrand, $ballerinaValue);

		// This happens after init, so a key present in both takes the caller's value. An empty
		// array leaves only what init set.
		$ballerinaValue.populateInitialValues((BMapInitialValueEntry[]) $ballerinaInitialValueEntries);
		return $ballerinaValue;
	}
}
