/*
 * Keeps a map whose "accessToken", "refreshToken" and "expTime" entries live in Java fields, with
 * any other key handled by MapValueImpl. All three fields always count as present, so size is
 * three more than the inherited count and remove refuses each of them. Listings put them first as
 * accessToken, refreshToken, expTime, followed by inherited entries. expTime is a primitive long,
 * so writes go through TypeChecker.anyToInt and reads box it as a Long. $init runs the static init
 * routine, which can save or restore result, self and state as a
 * TokenCache$gen$$0046$0060init$0062Frame on the strand's frames array.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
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

public class $value$TokenCache<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * Null until written, yet containsKey still reports it and entrySet and values include the
     * null.
     */
    BString accessToken;

    BString refreshToken;

    /**
     * Reads 0 until written; get, entrySet and values return it boxed as a Long.
     */
    long expTime;

    /**
     * Throws a cancelled-future error on a cancelled strand before touching anything. State 0 only
     * sets result to null and falls into case 1's break; states outside 0 to 3 push a frame
     * holding result, self and state.
     */
    public static Object TokenCache$gen$$0046$0060init$0062(Strand $strand, MapValue $self) {
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        int state = 0;
        Object result = null;
        // Restore the saved frame when the strand resumes a suspended call.
        if ($strand.resumeIndex > 0) {
            // The pre-decrement pop pairs with the post-increment push in the default branch.
            TokenCache$gen$$0046$0060init$0062Frame frame = (TokenCache$gen$$0046$0060init$0062Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0: 	
                result = null;
            case 1:	
                break;
            case 2:            	
                break;
            case 3:            	
            	break;
            default:
                TokenCache$gen$$0046$0060init$0062Frame frame = new TokenCache$gen$$0046$0060init$0062Frame();
                frame._1 = result;
                frame.$__self = $self;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
        }
        return result;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // Keys must be BString or the cast throws ClassCastException; unmatched names go to the
        // superclass.
        switch (((BString) key).getValue()) {
        case "expTime":
            return (V) ((Long) expTime);
        case "accessToken":
            return (V) accessToken;
        case "refreshToken":
            return (V) refreshToken;
        default:
            break;
        }
        return super.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
        case "expTime":
            Long oldexpTime = expTime;
            expTime = TypeChecker.anyToInt(value);
            return (V) oldexpTime;
        case "accessToken":
            BString oldaccessToken = accessToken;
            accessToken = (BString) value;
            return (V) oldaccessToken;
        case "refreshToken":
            BString oldrefreshToken = refreshToken;
            refreshToken = (BString) value;
            return (V) oldrefreshToken;
        default:
            break;
        }
        return super.putValue(key, value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>(
                StringUtils.fromString("accessToken"), accessToken));
        entrySet.add(new AbstractMap.SimpleEntry<>(
                StringUtils.fromString("refreshToken"), refreshToken));
        entrySet.add(new AbstractMap.SimpleEntry<>(
                StringUtils.fromString("expTime"), expTime));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Each of the three field names reports true whatever its value, even a null token.
        switch (((BString) key).getValue()) {
        case "expTime":
            return true;
        case "accessToken":
            return true;
        case "refreshToken":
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
        values.add((V) accessToken);
        values.add((V) refreshToken);
        values.add((V) ((Long) expTime));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int superValCount = super.size();
        // For example, two inherited entries give 3 + 2 = 5.
        return 3 + superValCount;
    }

    @Override
    public void clear() {
        // Throws on every call, in line with remove refusing all three fields.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = ((BString) key);
        // The freeze check runs before the switch, so it applies to field keys and inherited keys
        // alike.
        super.validateFreezeStatus();
        switch (fieldName.getValue()) {
        // Only keys other than the three fields reach super.remove.
        case "expTime":
            throw new UnsupportedOperationException();
        case "accessToken":
            throw new UnsupportedOperationException();
        case "refreshToken":
            throw new UnsupportedOperationException();
        default:
            break;
        }
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<K> keySet = new LinkedHashSet<>();
        keySet.add((K) StringUtils.fromString("accessToken"));
        keySet.add((K) StringUtils.fromString("refreshToken"));
        keySet.add((K) StringUtils.fromString("expTime"));
        keySet.addAll(super.keySet());
        // The result array is a BString[], so an inherited key that isn't a BString makes toArray
        // throw ArrayStoreException.
        return keySet.toArray((K[]) new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$TokenCache(TypedescValue type) {
        super(type);
    }

    public $value$TokenCache(Type type) {
        super(type);
    }
    
    public static void $init(Strand $strand, MapValue self) {
    	TokenCache$gen$$0046$0060init$0062($strand, self);
    }

}
