/*
 * Represents a record as a map whose five declared keys live in Java fields rather than the base
 * map. Any other key falls through to MapValueImpl. refreshUrl, credentialBearer and clientConfig
 * are treated as always present, while scopes and optionalParams count only while their presence
 * flag is set. The static init writes two defaults into a new value before the type descriptor
 * applies caller entries. The map views list the declared keys in one fixed order, followed by the
 * base map's own keys.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class $value$$anonType$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

	/**
	 * These fields hold the declared keys. get, putValue and remove dispatch to them by key name,
	 * so a declared key never reaches the base map.
	 */
	BString refreshUrl;
	ArrayValue scopes;
	/**
	 * This flag is set by putValue and cleared by remove. It gates get, containsKey, entrySet,
	 * values, size and getKeys, which keeps an unset optional key distinct from one set to a
	 * value.
	 */
	boolean scopesPresent;
	MapValue optionalParams;
	boolean optionalParamsPresent;
	Object credentialBearer;
	MapValue clientConfig;

	/**
	 * Writes default values into $bself and returns null. It is meant to run before caller entries
	 * are applied, so those entries can replace the defaults.
	 */
	public static Object $anonType$_0$gen$$0046$0060init$0062(Strand $ballerinaStrand, MapValue $bself) {

		// A cancelled strand stops the init before $bself is touched.
		if ($ballerinaStrand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}

		Object $value$data$ = null;
		Object $payloadType$ = null;
		BString $pkgId$ = null;
		TypedescValue $paramType$1 = null;
		MapValue $result$ = null;
		Object $result$typed = null;

		int $state$ = 0;

		// resume from the frame saved on the strand when the init was suspended
		if ($ballerinaStrand.resumeIndex > 0) {
			$anonType$_0$gen$$0046$0060init$0062Frame $Frame =
				($anonType$_0$gen$$0046$0060init$0062Frame) $ballerinaStrand.frames[--$ballerinaStrand.
					resumeIndex];
			// Restores locals and the state number from the same frame slots that the default
			// branch fills.
			$result$typed = $Frame._1;
			$bself = $Frame.$__self;
			$value$data$ = $Frame._2;
			$payloadType$ = $Frame._3;
			$pkgId$ = $Frame._4;
			$paramType$1 = $Frame._7;
			$result$ = $Frame._8;
			$state$ = $Frame.state;
		}

		// State 0 is a first run: it writes the defaults and falls into case 1. States 1 to 3 add
		// nothing. Any other state saves the locals in a new frame on the strand and returns, so
		// the call can continue later.
		switch ($state$) {
			case 0: {
				Set<Object> valueSpace = new LinkedHashSet<>();
				valueSpace.add($_string_constants.$bString3);
				// The constant is checked against a finite type whose value space holds only that
				// same constant.
				Object defaultValue = TypeChecker.checkCast($_string_constants.$bString3,
					new BFiniteType("$anonType$_15", valueSpace, 6));
				$bself.populateInitialValue($_string_constants.$bString4, defaultValue);
				// Each record gets its own fresh client configuration value from that type
				// descriptor, created on the same strand.
				Object clientConfiguration = $_init.$typedesce$ClientConfiguration.instantiate($ballerinaStrand,
					new BMapInitialValueEntry[0]);
				$bself.populateInitialValue($_string_constants.$bString5, clientConfiguration);
				$result$typed = null;
			}
			// falls through
			case 1:
				break;
			case 2:
				break;
			case 3:
				break;
			default: {
				$anonType$_0$gen$$0046$0060init$0062Frame $Frame = new $anonType$_0$gen$$0046$0060init$0062Frame();
				$Frame._1 = $result$typed;
				$Frame.$__self = $bself;
				$Frame._2 = $value$data$;
				$Frame._3 = $payloadType$;
				$Frame._4 = $pkgId$;
				$Frame._7 = $paramType$1;
				$Frame._8 = $result$;
				$Frame.state = $state$;
				$ballerinaStrand.frames[$ballerinaStrand.resumeIndex++] = $Frame;

				return $result$typed;
			}
		}

		return $result$typed;
	}

	@Override
	public V get(Object $key$ref) {
		// A key that is not a BString throws ClassCastException here.
		String $key$ = ((BString) $key$ref).getValue();
		switch ($key$) {
			case "clientConfig": {
				return (V) clientConfig;
			}
			case "optionalParams": {
				// An optional key whose flag is false reads as null, just like a key that is not
				// in the map.
				if (!this.optionalParamsPresent) {
					return null;
				}

				return (V) optionalParams;
			}
			case "scopes": {
				if (!this.scopesPresent) {
					return null;
				}

				return (V) scopes;
			}
			case "refreshUrl": {
				return (V) refreshUrl;
			}
			case "credentialBearer": {
				return (V) credentialBearer;
			}
			
		}
		return super.get($key$ref);
	}

	/**
	 * Returns the field's previous value, which is null for an optional key that was never set or
	 * was removed. A value of the wrong Java type fails the cast with ClassCastException, and the
	 * field keeps its old value.
	 */
	@Override
	protected V putValue(K $key$ref, V value) {
		String $key$ = ((BString) $key$ref).getValue();
		switch ($key$) {
			case "clientConfig": {
				V $temp$ = (V) clientConfig;
				clientConfig = (MapValue) value;
				return $temp$;

			}
			case "optionalParams": {
				V $temp$ = (V) optionalParams;
				optionalParams = (MapValue) value;
				// Setting the flag makes the key count as present even if value is null.
				this.optionalParamsPresent = true;
				return $temp$;

			}
			case "scopes": {
				V $temp$ = (V) scopes;
				scopes = (ArrayValue) value;
				this.scopesPresent = true;
				return $temp$;

			}
			case "refreshUrl": {
				V $temp$ = (V) refreshUrl;
				refreshUrl = (BString) value;
				return $temp$;

			}
			case "credentialBearer": {
				V $temp$ = (V) credentialBearer;
				credentialBearer = value;
				return $temp$;

			}
			
		}
		return super.putValue($key$ref, value);
	}

	/**
	 * Builds a new set on each call, in this order: refreshUrl, scopes, optionalParams,
	 * credentialBearer, clientConfig, then the base map's entries. Adding to or removing from the
	 * set does not change the record.
	 */
	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		Set<Map.Entry<K, V>> $result$ = new LinkedHashSet<>();
		$result$.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("refreshUrl"), (V) refreshUrl));
		if (this.scopesPresent) {
			$result$.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("scopes"), (V) scopes));
		}

		if (this.optionalParamsPresent) {
			$result$.add(new AbstractMap.SimpleEntry<>(
				(K) StringUtils.fromString("optionalParams"), (V) optionalParams));
		}
		$result$.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("credentialBearer"), (V) credentialBearer));
		$result$.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("clientConfig"), (V) clientConfig));
		$result$.addAll(super.entrySet());
		return $result$;
	}

	@Override
	public boolean containsKey(Object $key$ref) {
		String $key$ = ((BString) $key$ref).getValue();
		switch ($key$) {
			// Required keys report true even while their field is still null.
			case "clientConfig": {
				return true;
			}
			case "optionalParams": {
				return this.optionalParamsPresent;
			}
			case "scopes": {
				return this.scopesPresent;
			}
			case "refreshUrl": {
				return true;
			}
			case "credentialBearer": {
				return true;
			}
			
		}
		return super.containsKey($key$ref);
	}

	@Override
	public Collection<V> values() {
		List<V> values = new ArrayList<>();

		values.add((V) refreshUrl);
		if (this.scopesPresent) {
			values.add((V) scopes);
		}

		if (this.optionalParamsPresent) {
			values.add((V) optionalParams);
		}
		values.add((V) credentialBearer);
		values.add((V) clientConfig);
		values.addAll(super.values());
		return values;
	}

	/**
	 * Three required keys are always counted, and each optional key adds one when present. For
	 * example, with scopes set, optionalParams unset and no other keys, the size is 0 + 3 + 1 = 4.
	 */
	@Override
	public int size() {
		int extraSize = 3;

		if (this.scopesPresent) {
			extraSize++;
		}

		if (this.optionalParamsPresent) {
			extraSize++;
		}

		return super.size() + extraSize;
	}

	/**
	 * Clearing is refused outright because the required keys cannot be dropped.
	 */
	@Override
	public void clear() {
		throw new UnsupportedOperationException();
	}

	@Override
	public V remove(Object $key$ref) {
		String $key$ = ((BString) $key$ref).getValue();
		// The freeze check runs before the key is examined, so it applies to declared and other
		// keys alike.
		validateFreezeStatus();

		switch ($key$) {
			case "clientConfig": {
				throw new UnsupportedOperationException();
			}
			case "optionalParams": {
				// Clearing both the flag and the field means a later put returns null as the
				// previous value.
				this.optionalParamsPresent = false;
				V $temp$ = (V) optionalParams;
				optionalParams = null;
				return $temp$;
			}
			case "scopes": {
				this.scopesPresent = false;
				V $temp$ = (V) scopes;
				scopes = null;
				return $temp$;
			}
			case "refreshUrl": {
				throw new UnsupportedOperationException();
			}
			case "credentialBearer": {
				throw new UnsupportedOperationException();
			}
			
		}
		return super.remove($key$ref);
	}

	/**
	 * Keys come out in the same order as entrySet. The array is created as BString[], so callers
	 * get BString elements.
	 */
	public K[] getKeys() {
		Set<K> keys = new LinkedHashSet<>();
		keys.add((K) StringUtils.fromString("refreshUrl"));
		if (this.scopesPresent) {
			keys.add((K) StringUtils.fromString("scopes"));
		}

		if (this.optionalParamsPresent) {
			keys.add((K) StringUtils.fromString("optionalParams"));
		}
		keys.add((K) StringUtils.fromString("credentialBearer"));
		keys.add((K) StringUtils.fromString("clientConfig"));
		keys.addAll(super.keySet());
		return (K[]) keys.toArray(new BString[keys.size()]);
	}

	/**
	 * Redeclaring the protected method lets the type descriptor classes in this package call it
	 * after init.
	 */
	@Override
	protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
		super.populateInitialValues(initialValues);
	}

	public $value$$anonType$_0(TypedescValue type) {
		super(type);
	}

	public $value$$anonType$_0(Type type) {
		super(type);
	}

	/**
	 * Runs the init on the strand and discards its null result.
	 */
	public static void $init(Strand $ballerinaStrand, MapValue $bself) {
		$anonType$_0$gen$$0046$0060init$0062($ballerinaStrand, $bself
		);
	}
}
