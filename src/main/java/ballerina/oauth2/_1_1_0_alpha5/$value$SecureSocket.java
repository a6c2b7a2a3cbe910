/*
 * Keeps a map whose "disable", "cert" and "key" entries live in Java fields instead of the
 * inherited map storage. Lookups, writes, key tests, listings and removals check those three names
 * first and pass any other key to MapValueImpl. "cert" and "disable" always count as present,
 * while "key" counts only when keyPresent is set, and every listing method and size read that flag
 * so they agree. Listings put the field entries first, in the order disable, cert, key, then the
 * inherited entries. $init runs the static init routine on a strand, and that routine can save and
 * restore its locals as a SecureSocket$gen$$0046$0060init$0062Frame on the strand's frames array.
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

public class $value$SecureSocket<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {
    /**
     * Held as a primitive, so putValue unboxes the incoming Boolean and get, entrySet and values
     * box it again; it reads false until written.
     */
    boolean disable;
    Object cert;
    Object key;
    /**
     * Tracks whether "key" is set, separately from whether the key field is null: putValue sets it
     * even for a null value, remove clears it, and get, containsKey, entrySet, values, size and
     * getKeys all consult it.
     */
    boolean keyPresent;
    
    /**
     * Checks the strand's cancel flag first and throws a cancelled-future error, so a cancelled
     * strand does no work; on the normal path it returns null.
     */
    public static Object SecureSocket$gen$$0046$0060init$0062(Strand $strand, MapValue $self) {
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        boolean disable = false;
        
        BString text = null;
        
        int state = 0;
        Object result = null;
        // Restore the saved frame when the strand resumes a suspended call.
        if ($strand.resumeIndex > 0) {
            // Pops with a pre-decrement, which matches the post-increment push in the default
            // branch, so resumeIndex counts the frames saved so far.
            SecureSocket$gen$$0046$0060init$0062Frame frame = (SecureSocket$gen$$0046$0060init$0062Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            disable = frame._2;
            text = frame._4;
            state = frame.state;
        }
        // State 0 seeds the initial value, then falls through into case 1's break; states 1 to 3
        // do nothing, and any other state saves the locals and pushes a frame.
        switch (state) {
            case 0: 
                // Seeds false as the initial value under the key held in
                // $_string_constants.$bString0.
                $self.populateInitialValue($_string_constants.$bString0, false);
                
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                SecureSocket$gen$$0046$0060init$0062Frame frame = new SecureSocket$gen$$0046$0060init$0062Frame();
                frame._1 = result;
                frame.$__self = $self;
                frame._2 = disable;

                frame._4 = text;
                frame.state = state;
                // Post-increment leaves resumeIndex one past the new frame, which is the slot the
                // restore step pops on the next call.
                $strand.frames[$strand.resumeIndex++] = frame;
        }
        return result;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        switch (((BString) key).getValue()) {
        case "key":
            if(!keyPresent) { return null; }
            return (V) this.key;
        case "cert":
            return (V) cert;
        case "disable":
            return (V) ((Boolean) disable);
        default:
            break;
        }
        return super.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
        case "key":
            Object oldKey = this.key;
            this.key = value;
            this.keyPresent = true;
            return (V) oldKey;
        case "cert":
            Object oldcert = cert;
            cert = value;
            return (V) oldcert;
        case "disable":
            Boolean olddisable = disable;
            disable = (Boolean) value;
            return (V) olddisable;
        default:
            break;
        }
        return super.putValue(key, value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("disable"),
                    disable));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cert"),
                    cert));
        if (keyPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("key"),
                key));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
        case "key":
            return keyPresent;
        case "cert":
            return true;
        case "disable":
            return true;
        default:
            break;
        }
        return super.containsKey(key);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) ((Boolean) disable));
        values.add((V) cert);
        if (keyPresent) {
            values.add((V) key);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int superValCount = super.size();
        if (keyPresent) {
            superValCount = superValCount + 1;
        }
        return 2 + superValCount;
    }

    @Override
    public void clear() {
        // Throws on every call, in line with remove refusing "cert" and "disable".
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = ((BString) key);
        // Calls validateFreezeStatus before the switch, so the check covers field keys and
        // inherited keys alike.
        super.validateFreezeStatus();
        switch (fieldName.getValue()) {
        case "key":
            // Clearing keyPresent makes containsKey false, drops "key" from the listings and
            // lowers size by one; the old value is still returned.
            keyPresent = false;
            Object key1 = this.key;
            this.key = null;
            return (V) key1;
        case "cert":
            throw new UnsupportedOperationException();
        case "disable":
            throw new UnsupportedOperationException();
        default:
            break;
        }
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<K> keySet = new LinkedHashSet<>();
        keySet.add((K) StringUtils.fromString("disable"));
        keySet.add((K) StringUtils.fromString("cert"));
        if (keyPresent) {
            keySet.add((K) StringUtils.fromString("key"));
        }
        keySet.addAll(super.keySet());
        return keySet.toArray((K[]) new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$SecureSocket(TypedescValue type) {
        super(type);
    }

    public $value$SecureSocket(Type type) {
        super(type);
    }
    
    /**
     * Discards the init routine's return value.
     */
    public static void $init(Strand $strand, MapValue self) {
    	SecureSocket$gen$$0046$0060init$0062($strand, self);
    }
}
