/*
 * Creates record values of the type this descriptor describes. instantiate builds an empty
 * $value$IntrospectionResponse and runs its static init on the caller's strand to fill any
 * defaults. It then applies the caller's initial entries.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$IntrospectionResponse extends TypedescValueImpl implements TypedescValue {
	/**
	 * The type and closures go straight to the base descriptor.
	 */
	public $typedesc$IntrospectionResponse(Type type, MapValue[] closures) {
		super(type, closures);
	}

	@Override
	public Object instantiate(Strand $ballerinaStrand, BInitialValueEntry[] $ballerinaInitialValueEntries) {
		$value$IntrospectionResponse $ballerinaValue = new $value$IntrospectionResponse<>(this);

		$value$IntrospectionResponse.IntrospectionResponse$gen$$0046$0060init$0062($ballerinaStrand, $ballerinaValue);

		// This runs after init, so explicit entries override defaults that init set. The cast
		// assumes every entry is a BMapInitialValueEntry; any other kind fails with
		// ClassCastException.
		$ballerinaValue.populateInitialValues((BMapInitialValueEntry[]) $ballerinaInitialValueEntries);
		return $ballerinaValue;
	}
}
