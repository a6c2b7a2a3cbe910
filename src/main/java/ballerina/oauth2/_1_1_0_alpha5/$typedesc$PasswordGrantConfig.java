/*
 * Creates $value$PasswordGrantConfig records for this descriptor. Each call makes a new value,
 * runs the class's static init on the caller's strand, then copies in the supplied initial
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

public class $typedesc$PasswordGrantConfig extends TypedescValueImpl implements TypedescValue {
	public $typedesc$PasswordGrantConfig(Type type, MapValue[] closures) {
		super(type, closures);
	}

	/**
	 * Returns the filled record. Defaults come first and caller entries second, so a
	 * caller-supplied key wins over its default.
	 */
	@Override
	public Object instantiate(Strand $ballerinaStrand, BInitialValueEntry[] $ballerinaInitialValueEntries) {
		$value$PasswordGrantConfig $ballerinaValue = new $value$PasswordGrantConfig<>(this);

		$value$PasswordGrantConfig.PasswordGrantConfig$gen$$0046$0060init$0062($ballerinaStrand, $ballerinaValue);

		// The cast throws ClassCastException if any entry is not a map entry.
		$ballerinaValue.populateInitialValues((BMapInitialValueEntry[]) $ballerinaInitialValueEntries);
		return $ballerinaValue;
	}
}
