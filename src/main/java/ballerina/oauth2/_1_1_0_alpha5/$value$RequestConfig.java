/*
 * Implements the token request settings as a map that keeps six known keys in Java fields and
 * passes any other key to MapValueImpl. Every keyed method switches on the key's string value.
 * clientId and clientSecret are optional and controlled by isPresent flags, so they are listed,
 * counted and returned only after a put and before a remove. The other four keys are always
 * reported. $init runs a resumable routine that sets no default entries.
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

public class $value$RequestConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString payload;
    BString clientId;
    /**
     * Set by putValue and cleared by remove; get, containsKey, size, values, entrySet and getKeys
     * read it.
     */
    boolean clientId$isPresent;
    BString clientSecret;
    boolean clientSecret$isPresent;
    /**
     * Typed as Object and stored exactly as given, with no cast or conversion in putValue.
     */
    Object scopes;
    Object optionalParams;
    Object credentialBearer;

    // The record has no default values; only the strand frame handling remains.
    public static Object RequestConfig$gen$$0046$0060init$0062(Strand $strand, MapValue self) {
        // A cancelled strand throws before any state is restored or changed.
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $result = null;
        int $currentFrameIndex = 0;
        // When a frame was saved earlier, it is popped and its result, self and state are
        // restored.
        if ($strand.resumeIndex > 0) {
            RequestConfig$gen$$0046$0060init$0062Frame currentFrame = (RequestConfig$gen$$0046$0060init$0062Frame) $strand.frames[--$strand.resumeIndex];
            $result = currentFrame._1;
            self = currentFrame.$__self;
            $currentFrameIndex = currentFrame.state;
        }
        // With no breaks, a fresh run falls from state 0 to 3 and returns null. Any other state
        // pushes a frame holding result, self and state at the strand's resumeIndex.
        while (true) {
            switch ($currentFrameIndex) {
                case 0:
                    $result = null;
                    $currentFrameIndex = 1;
                case 1:
                    $currentFrameIndex = 2;
                case 2:
                    $currentFrameIndex = 3;
                case 3:
                    return $result;
                default:
                    RequestConfig$gen$$0046$0060init$0062Frame currentFrame = new RequestConfig$gen$$0046$0060init$0062Frame();
                    currentFrame._1 = $result;
                    currentFrame.$__self = self;
                    currentFrame.state = $currentFrameIndex;
                    $strand.frames[$strand.resumeIndex++] = currentFrame;
                    return $result;
            }
        }
    }

    @Override
    public V get(Object key) {
        // The key is cast to BString, so a non-BString key throws ClassCastException.
        switch (((BString) key).getValue()) {
            case "payload":
                return (V) this.payload;
            case "clientId":
                // An absent clientId reads as null, the same as a missing key.
                if (!clientId$isPresent) {
                    return null;
                }
                return (V) this.clientId;
            case "clientSecret":
                if (!clientSecret$isPresent) {
                    return null;
                }
                return (V) this.clientSecret;
            case "scopes":
                return (V) this.scopes;
            case "optionalParams":
                return (V) this.optionalParams;
            case "credentialBearer":
                return (V) this.credentialBearer;
        }
        // Unknown keys are read from the inherited map storage.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        V oldValue = null;
        // Each known key replaces its field and returns the old field value; the optional ones
        // also mark themselves present.
        switch (((BString) key).getValue()) {
            case "payload":
                oldValue = (V) this.payload;
                this.payload = (BString) value;
                return oldValue;
            case "clientId":
                oldValue = (V) this.clientId;
                this.clientId = (BString) value;
                this.clientId$isPresent = true;
                return oldValue;
            case "clientSecret":
                oldValue = (V) this.clientSecret;
                this.clientSecret = (BString) value;
                this.clientSecret$isPresent = true;
                return oldValue;
            case "scopes":
                oldValue = (V) this.scopes;
                // Stored uncast, so this field can hold a value of any type.
                this.scopes = value;
                return oldValue;
            case "optionalParams":
                oldValue = (V) this.optionalParams;
                this.optionalParams = value;
                return oldValue;
            case "credentialBearer":
                oldValue = (V) this.credentialBearer;
                this.credentialBearer = value;
                return oldValue;
        }
        // Keys outside the six fields are stored in the inherited map.
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The insertion order is fixed: known fields first, with absent optional ones skipped,
        // then the inherited entries.
        LinkedHashSet entries = new LinkedHashSet();
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("payload"), this.payload));
        if (clientId$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("clientId"), this.clientId));
        }
        if (clientSecret$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("clientSecret"), this.clientSecret));
        }
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("scopes"), this.scopes));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("optionalParams"), this.optionalParams));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("credentialBearer"), this.credentialBearer));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        // Required keys always report true, even when their field is null.
        switch (((BString) key).getValue()) {
            case "payload":
                return true;
            case "clientId":
                return clientId$isPresent;
            case "clientSecret":
                return clientSecret$isPresent;
            case "scopes":
                return true;
            case "optionalParams":
                return true;
            case "credentialBearer":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Values are listed in the same order as entrySet, so the two listings line up.
        List values = new ArrayList();
        values.add((V) this.payload);
        if (clientId$isPresent) {
            values.add((V) this.clientId);
        }
        if (clientSecret$isPresent) {
            values.add((V) this.clientSecret);
        }
        values.add((V) this.scopes);
        values.add((V) this.optionalParams);
        values.add((V) this.credentialBearer);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        if (clientId$isPresent) {
            size++;
        }
        if (clientSecret$isPresent) {
            size++;
        }
        // 4 counts payload, scopes, optionalParams and credentialBearer. For example, with both
        // optional fields set and one extra key, the result is 1 + 2 + 4 = 7.
        return size + 4;
    }

    @Override
    public void clear() {
        // The four required fields cannot be removed, so clear is always refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes before the switch, so a frozen value rejects removal of any key.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "payload":
                throw new UnsupportedOperationException();
            case "clientId":
                V removedClientId = null;
                // Dropping the flag hides clientId from every method; the old value is returned,
                // and it is null if the field was never set.
                this.clientId$isPresent = false;
                removedClientId = (V) this.clientId;
                this.clientId = null;
                return removedClientId;
            case "clientSecret":
                V removedClientSecret = null;
                this.clientSecret$isPresent = false;
                removedClientSecret = (V) this.clientSecret;
                this.clientSecret = null;
                return removedClientSecret;
            case "scopes":
                throw new UnsupportedOperationException();
            case "optionalParams":
                throw new UnsupportedOperationException();
            case "credentialBearer":
                throw new UnsupportedOperationException();
        }
        // Only keys outside the six fields reach the inherited remove.
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        keys.add(StringUtils.fromString("payload"));
        if (clientId$isPresent) {
            keys.add(StringUtils.fromString("clientId"));
        }
        if (clientSecret$isPresent) {
            keys.add(StringUtils.fromString("clientSecret"));
        }
        keys.add(StringUtils.fromString("scopes"));
        keys.add(StringUtils.fromString("optionalParams"));
        keys.add(StringUtils.fromString("credentialBearer"));
        keys.addAll(super.keySet());
        // Key order matches entrySet and values, and the result is a BString array.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Initial entries are handed unchanged to MapValueImpl.
        super.populateInitialValues(initialValues);
    }

    /**
     * The known fields start as null, with both presence flags false, until putValue runs.
     */
    public $value$RequestConfig(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$RequestConfig(Type type) {
        super(type);
    }

    public static void $init(Strand $strand, MapValue self) {
        // Runs the init routine on self; it sets no default values, so self is unchanged.
        RequestConfig$gen$$0046$0060init$0062($strand, self);
    }
}
