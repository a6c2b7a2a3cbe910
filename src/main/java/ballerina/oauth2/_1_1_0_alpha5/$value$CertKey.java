/*
 * Represents a record as a map with two always-present string keys, certFile and keyFile, plus an
 * optional keyPassword, all held in Java fields. Any other key falls through to MapValueImpl. The
 * keyPassword presence flag is set by putValue and cleared by remove, and every lookup and view
 * checks it. The static init writes no defaults: it only checks for cancellation and handles a
 * resumed or suspended state on the strand.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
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

public class $value$CertKey<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

	BString certFile;
	BString keyFile;
	BString keyPassword;
	/**
	 * This flag separates an absent keyPassword from one explicitly set. get, containsKey,
	 * entrySet, values, size and getKeys all read it.
	 */
	boolean keyPasswordPresent;

	/**
	 * Returns null and leaves $bself unchanged on a normal run. A state read from a resumed frame
	 * other than 0 to 3 is saved back onto the strand before returning.
	 */
	public static Object CertKey$gen$$0046$0060init$0062(Strand $ballerinaStrand, MapValue $bself) {

		if ($ballerinaStrand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}

		Object $result$ = null;

		int $state$ = 0;

		// resume from the frame saved on the strand when the init was suspended
		if ($ballerinaStrand.resumeIndex > 0) {
			CertKey$gen$$0046$0060init$0062Frame $Frame =
				(CertKey$gen$$0046$0060init$0062Frame) $ballerinaStrand.frames[--$ballerinaStrand.resumeIndex];
			$result$ = $Frame._1;
			$bself = $Frame.$__self;
			$state$ = $Frame.state;
		}

		switch ($state$) {
			case 0:
				$result$ = null;
				// falls through
			case 1:
				break;
			case 2:
				break;
			case 3:
				break;
			// This branch stores result, self and state in a new frame at the current resumeIndex
			// and then advances the index.
			default: {
				CertKey$gen$$0046$0060init$0062Frame $Frame = new CertKey$gen$$0046$0060init$0062Frame();
				$Frame._1 = $result$;
				$Frame.$__self = $bself;
				$Frame.state = $state$;
				$ballerinaStrand.frames[$ballerinaStrand.resumeIndex++] = $Frame;

				return $result$;
			}
		}

		return $result$;
	}

	@Override
	public V get(Object $key$ref) {
		String $key$ = ((BString) $key$ref).getValue();
		switch ($key$) {
			case "keyFile": {
				return (V) keyFile;
			}
			case "certFile": {
				return (V) certFile;
			}
			case "keyPassword": {
				// An unset keyPassword reads as null.
				if (!this.keyPasswordPresent) {
					return null;
				}

				return (V) keyPassword;
			}
			
		}
		return super.get($key$ref);
	}

	/**
	 * Returns the previous field value. Storing keyPassword marks it present, even when the new
	 * value is null.
	 */
	@Override
	protected V putValue(K $key$ref, V value) {
		String $key$ = ((BString) $key$ref).getValue();
		switch ($key$) {
			case "keyFile": {
				V $temp$ = (V) keyFile;
				// A value that is not a BString throws ClassCastException, and the field keeps its
				// old value.
				keyFile = (BString) value;
				return $temp$;

			}
			case "certFile": {
				V $temp$ = (V) certFile;
				certFile = (BString) value;
				return $temp$;

			}
			case "keyPassword": {
				V $temp$ = (V) keyPassword;
				keyPassword = (BString) value;
				this.keyPasswordPresent = true;
				return $temp$;

			}
			
		}
		return super.putValue($key$ref, value);
	}

	/**
	 * Produces a new set on each call: certFile, keyFile, then keyPassword if present, then
	 * base-map entries.
	 */
	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		Set<Map.Entry<K, V>> $result$ = new LinkedHashSet<>();
		$result$.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("certFile"), (V) certFile));
		$result$.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("keyFile"), (V) keyFile));
		if (this.keyPasswordPresent) {
			$result$.add(new AbstractMap.SimpleEntry<>(
				(K) StringUtils.fromString("keyPassword"), (V) keyPassword));
		}
		$result$.addAll(super.entrySet());
		return $result$;
	}

	@Override
	public boolean containsKey(Object $key$ref) {
		String $key$ = ((BString) $key$ref).getValue();
		switch ($key$) {
			// certFile and keyFile always report true, even while null.
			case "keyFile": {
				return true;
			}
			case "certFile": {
				return true;
			}
			case "keyPassword": {
				return this.keyPasswordPresent;
			}
			
		}
		return super.containsKey($key$ref);
	}

	@Override
	public Collection<V> values() {
		List<V> values = new ArrayList<>();

		values.add((V) certFile);
		values.add((V) keyFile);
		if (this.keyPasswordPresent) {
			values.add((V) keyPassword);
		}
		values.addAll(super.values());
		return values;
	}

	/**
	 * For example, with keyPassword set and no other keys, the size is 0 + 2 + 1 = 3.
	 */
	@Override
	public int size() {
		int extraSize = 2;

		if (this.keyPasswordPresent) {
			extraSize++;
		}

		return super.size() + extraSize;
	}

	@Override
	public void clear() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Only keyPassword can be removed. Removing certFile or keyFile throws, but only after the
	 * freeze check has run.
	 */
	@Override
	public V remove(Object $key$ref) {
		String $key$ = ((BString) $key$ref).getValue();
		validateFreezeStatus();

		switch ($key$) {
			case "keyFile": {
				throw new UnsupportedOperationException();
			}
			case "certFile": {
				throw new UnsupportedOperationException();
			}
			case "keyPassword": {
				// Nulling the field as well as the flag makes a later put report null as the
				// previous value.
				this.keyPasswordPresent = false;
				V $temp$ = (V) keyPassword;
				keyPassword = null;
				return $temp$;
			}
			
		}
		return super.remove($key$ref);
	}

	/**
	 * Keys follow the same order as entrySet and are returned in a BString array.
	 */
	public K[] getKeys() {
		Set<K> keys = new LinkedHashSet<>();
		keys.add((K) StringUtils.fromString("certFile"));
		keys.add((K) StringUtils.fromString("keyFile"));
		if (this.keyPasswordPresent) {
			keys.add((K) StringUtils.fromString("keyPassword"));
		}
		keys.addAll(super.keySet());
		return (K[]) keys.toArray(new BString[keys.size()]);
	}

	/**
	 * Redeclared so the type descriptor classes in this package can call this protected method.
	 */
	@Override
	protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
		super.populateInitialValues(initialValues);
	}

	public $value$CertKey(TypedescValue type) {
		super(type);
	}

	public $value$CertKey(Type type) {
		super(type);
	}

	/**
	 * Runs the init on the strand and ignores its result.
	 */
	public static void $init(Strand $ballerinaStrand, MapValue $bself) {
		CertKey$gen$$0046$0060init$0062($ballerinaStrand, $bself
		);
	}
}
