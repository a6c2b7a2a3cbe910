/*
 * Stores a record value as a map: twelve known keys are kept in typed Java fields, and any other
 * key uses the inherited MapValueImpl storage. active is the only known key without a flag;
 * containsKey always reports it, size always counts it, and remove refuses it. The other eleven
 * keys are optional, each guarded by an $isPresent flag that putValue sets and remove clears, and
 * every reader checks that flag so an unset key looks absent. exp, iat and nbf are stored as
 * primitive longs and boxed when read, while the others are BString references. $init runs a
 * strand-aware initializer that writes no field.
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

public class $value$IntrospectionResponse<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * active is a primitive boolean with no flag, so it reads as false until a value is put.
     */
    boolean active;
    boolean scope$isPresent;
    BString scope;
    boolean clientId$isPresent;
    BString clientId;
    boolean username$isPresent;
    BString username;
    boolean tokenType$isPresent;
    BString tokenType;
    boolean exp$isPresent;
    /**
     * The numeric fields are primitives and cannot hold null. Their flags alone decide whether the
     * key exists.
     */
    long exp;
    boolean iat$isPresent;
    long iat;
    boolean nbf$isPresent;
    long nbf;
    boolean sub$isPresent;
    BString sub;
    boolean aud$isPresent;
    BString aud;
    boolean iss$isPresent;
    BString iss;
    boolean jti$isPresent;
    BString jti;

    /**
     * Same resumable shape as the strand initializer it mirrors: a cancellation check, a frame
     * restore when resumeIndex is positive, then the state switch. State 0 only clears temp_param0
     * and falls through to the break in case 3, so a normal call returns null and leaves $self
     * unchanged.
     */
    public static Object IntrospectionResponse$gen$$0046$0060init$0062(Strand __strand, MapValue $self) {
        if(__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object temp_param0 = null;
        
        int state = 0;
        
        // Resume from the frame saved when the strand was suspended
        if(__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the frame pushed most recently, and that frame
            // supplies temp_param0, $self and the state to resume from.
            IntrospectionResponse$gen$$0046$0060init$0062Frame frame = (IntrospectionResponse$gen$$0046$0060init$0062Frame) __strand.frames[--__strand.resumeIndex];
            temp_param0 = frame._1;
            $self = frame.$__self;
            state = frame.state;
        }
        switch(state) {
            case 0:
                state = 0;
                temp_param0 = null;
            case 1:
                state = 1;
            case 2:
                state = 2;
            case 3:
            
            break;
            // Reached only for a state outside 0 to 3. The locals are saved into a new frame at
            // resumeIndex, the index is advanced, and the method returns so the strand can resume
            // later.
            default:
            IntrospectionResponse$gen$$0046$0060init$0062Frame frame = new IntrospectionResponse$gen$$0046$0060init$0062Frame();
            frame._1 = temp_param0;
            frame.$__self = $self;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return temp_param0;
        }
        
        return temp_param0;
    }
    
    @Override
    public V get(Object key) {

        // The key must be a BString. active and the three longs are boxed through Object so they
        // can be returned as V, and an unflagged optional key returns null.
        return switch (((BString) key).getValue()) {
            case "active" -> (V) (Object) active;
            case "scope" -> scope$isPresent ? (V) scope : null;
            case "clientId" -> clientId$isPresent ? (V) clientId : null;
            case "username" -> username$isPresent ? (V) username : null;
            case "tokenType" -> tokenType$isPresent ? (V) tokenType : null;
            case "exp" -> exp$isPresent ? (V) (Object) exp : null;
            case "iat" -> iat$isPresent ? (V) (Object) iat : null;
            case "nbf" -> nbf$isPresent ? (V) (Object) nbf : null;
            case "sub" -> sub$isPresent ? (V) sub : null;
            case "aud" -> aud$isPresent ? (V) aud : null;
            case "iss" -> iss$isPresent ? (V) iss : null;
            case "jti" -> jti$isPresent ? (V) jti : null;
            default -> super.get(key);
        };
    }
    
    @Override
    protected V putValue(K key, V value){
        // Each case saves the old value, stores the new one and sets the flag last, so a failed
        // cast or conversion leaves the field and flag as they were.
        return switch (((BString) key).getValue()) {
            case "active" -> {
                // The value is cast to Boolean and unboxed, so putting null for active throws a
                // NullPointerException.
                Boolean oldVal = active;
                active = (Boolean) value;
                yield (V) oldVal;
            }
            case "scope" -> {
                BString oldVal = scope;
                scope = (BString) value;
                scope$isPresent = true;
                yield (V) oldVal;
            }
            case "clientId" -> {
                BString oldVal = clientId;
                clientId = (BString) value;
                clientId$isPresent = true;
                yield (V) oldVal;
            }
            case "username" -> {
                BString oldVal = username;
                username = (BString) value;
                username$isPresent = true;
                yield (V) oldVal;
            }
            case "tokenType" -> {
                BString oldVal = tokenType;
                tokenType = (BString) value;
                tokenType$isPresent = true;
                yield (V) oldVal;
            }
            case "exp" -> {
                // The old long is boxed even if exp was never set, so the first put of exp on a
                // fresh value returns 0 rather than null. anyToInt converts the incoming value to
                // a long instead of casting it; iat and nbf follow the same rule.
                Long oldVal = exp;
                exp = TypeChecker.anyToInt(value);
                exp$isPresent = true;
                yield (V) oldVal;
            }
            case "iat" -> {
                Long oldVal = iat;
                iat = TypeChecker.anyToInt(value);
                iat$isPresent = true;
                yield (V) oldVal;
            }
            case "nbf" -> {
                Long oldVal = nbf;
                nbf = TypeChecker.anyToInt(value);
                nbf$isPresent = true;
                yield (V) oldVal;
            }
            case "sub" -> {
                BString oldVal = sub;
                sub = (BString) value;
                sub$isPresent = true;
                yield (V) oldVal;
            }
            case "aud" -> {
                BString oldVal = aud;
                aud = (BString) value;
                aud$isPresent = true;
                yield (V) oldVal;
            }
            case "iss" -> {
                BString oldVal = iss;
                iss = (BString) value;
                iss$isPresent = true;
                yield (V) oldVal;
            }
            case "jti" -> {
                BString oldVal = jti;
                jti = (BString) value;
                jti$isPresent = true;
                yield (V) oldVal;
            }
            default -> super.putValue(key, value);
        };
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps the order: active first, then each flagged optional key in
        // declaration order, then the inherited entries. The longs and the boolean are autoboxed
        // into the entries.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("active"), active));
        if(scope$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("scope"), scope));
        }
        if(clientId$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clientId"), clientId));
        }
        if(username$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("username"), username));
        }
        if(tokenType$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("tokenType"), tokenType));
        }
        if(exp$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("exp"), exp));
        }
        if(iat$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("iat"), iat));
        }
        if(nbf$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("nbf"), nbf));
        }
        if(sub$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sub"), sub));
        }
        if(aud$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("aud"), aud));
        }
        if(iss$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("iss"), iss));
        }
        if(jti$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("jti"), jti));
        }

        entrySet.addAll(super.entrySet());
        return entrySet;
    }
    
    @Override
    public boolean containsKey(Object key) {

        // Only active is unconditionally present. Each optional key depends on its flag, and other
        // keys fall back to the inherited lookup.
        return switch (((BString) key).getValue()) {
            case "active" -> true;
            case "scope" -> scope$isPresent;
            case "clientId" -> clientId$isPresent;
            case "username" -> username$isPresent;
            case "tokenType" -> tokenType$isPresent;
            case "exp" -> exp$isPresent;
            case "iat" -> iat$isPresent;
            case "nbf" -> nbf$isPresent;
            case "sub" -> sub$isPresent;
            case "aud" -> aud$isPresent;
            case "iss" -> iss$isPresent;
            case "jti" -> jti$isPresent;
            default -> super.containsKey(key);
        };
    }

    @Override
    public Collection<V> values() {
        // Values come out in the same order as entrySet and getKeys, so position i in each refers
        // to the same key.
        List<V> list = new ArrayList<>();
        list.add((V) (Object) active);
        if(scope$isPresent){
            list.add( (V) scope);
        }
        if(clientId$isPresent){
            list.add( (V) clientId);
        }
        if(username$isPresent){
            list.add( (V) username);
        }
        if(tokenType$isPresent){
            list.add( (V) tokenType);
        }
        if(exp$isPresent){
            list.add( (V) (Object) exp);
        }
        if(iat$isPresent){
            list.add( (V) (Object) iat);
        }
        if(nbf$isPresent){
            list.add( (V) (Object) nbf);
        }
        if(sub$isPresent){
            list.add( (V) sub);
        }
        if(aud$isPresent){
            list.add( (V) aud);
        }
        if(iss$isPresent){
            list.add( (V) iss);
        }
        if(jti$isPresent){
            list.add( (V) jti);
        }

        list.addAll(super.values());
        return list;
    }
    
    @Override
    public int size() {
        // Adds one per flagged optional key, plus 1 for active, to the inherited count. For
        // example, with scope and exp set and no extra keys, the size is 0 + 2 + 1 = 3.
        int size = super.size();
        if(scope$isPresent){
            size++;
        }
        if(clientId$isPresent){
            size++;
        }
        if(username$isPresent){
            size++;
        }
        if(tokenType$isPresent){
            size++;
        }
        if(exp$isPresent){
            size++;
        }
        if(iat$isPresent){
            size++;
        }
        if(nbf$isPresent){
            size++;
        }
        if(sub$isPresent){
            size++;
        }
        if(aud$isPresent){
            size++;
        }
        if(iss$isPresent){
            size++;
        }
        if(jti$isPresent){
            size++;
        }
        size++;
        return size;
    }
    
    @Override
    public void clear() {
        // Always throws, matching remove's refusal for active.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public V remove(Object key) {
        String stringKey = ((BString) key).getValue();
        // The freeze check runs before the switch, so it applies to every key, whether it is known
        // or inherited.
        super.validateFreezeStatus();

        return switch(stringKey) {
        // active cannot be removed. Each optional key clears its flag and returns the value it
        // held.
        case "active" -> throw new UnsupportedOperationException();
        case "scope" -> {
            scope$isPresent = false;
            BString oldVal = scope;
            scope = null;
            yield (V) oldVal;
        }
        case "clientId" -> {
            clientId$isPresent = false;
            BString oldVal = clientId;
            clientId = null;
            yield (V) oldVal;
        }
        case "username" -> {
            username$isPresent = false;
            BString oldVal = username;
            username = null;
            yield (V) oldVal;
        }
        case "tokenType" -> {
            tokenType$isPresent = false;
            BString oldVal = tokenType;
            tokenType = null;
            yield (V) oldVal;
        }
        case "exp" -> {
            // For the longs only the flag is cleared. The number stays in the field, but get,
            // containsKey and the iterators ignore it until a later put overwrites it.
            exp$isPresent = false;
            long oldVal = exp;
            yield (V) (Object) oldVal;
        }
        case "iat" -> {
            iat$isPresent = false;
            long oldVal = iat;
            yield (V) (Object) oldVal;
        }
        case "nbf" -> {
            nbf$isPresent = false;
            long oldVal = nbf;
            yield (V) (Object) oldVal;
        }
        case "sub" -> {
            sub$isPresent = false;
            BString oldVal = sub;
            sub = null;
            yield (V) oldVal;
        }
        case "aud" -> {
            aud$isPresent = false;
            BString oldVal = aud;
            aud = null;
            yield (V) oldVal;
        }
        case "iss" -> {
            iss$isPresent = false;
            BString oldVal = iss;
            iss = null;
            yield (V) oldVal;
        }
        case "jti" -> {
            jti$isPresent = false;
            BString oldVal = jti;
            jti = null;
            yield (V) oldVal;
        }
        default -> super.remove(key);
    };
    }
    
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add(((K) StringUtils.fromString("active")));
        if(scope$isPresent){
            keys.add(((K) StringUtils.fromString("scope")));
        }
        if(clientId$isPresent){
            keys.add(((K) StringUtils.fromString("clientId")));
        }
        if(username$isPresent){
            keys.add(((K) StringUtils.fromString("username")));
        }
        if(tokenType$isPresent){
            keys.add(((K) StringUtils.fromString("tokenType")));
        }
        if(exp$isPresent){
            keys.add(((K) StringUtils.fromString("exp")));
        }
        if(iat$isPresent){
            keys.add(((K) StringUtils.fromString("iat")));
        }
        if(nbf$isPresent){
            keys.add(((K) StringUtils.fromString("nbf")));
        }
        if(sub$isPresent){
            keys.add(((K) StringUtils.fromString("sub")));
        }
        if(aud$isPresent){
            keys.add(((K) StringUtils.fromString("aud")));
        }
        if(iss$isPresent){
            keys.add(((K) StringUtils.fromString("iss")));
        }
        if(jti$isPresent){
            keys.add(((K) StringUtils.fromString("jti")));
        }

        keys.addAll(super.keySet());
        // The array is allocated as BString[], and the keys come out in the same order as entrySet
        // and values.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

     /**
      * Both constructors leave every field at its Java default and every flag false, so only
      * active counts until values are put.
      */
     public $value$IntrospectionResponse(Type type) {
        super(type);
    }

     public $value$IntrospectionResponse(TypedescValue type) {
        super(type);
    }

     /**
      * Entry point that runs the resumable initializer on the given strand for $self.
      */
     public static void $init(Strand strand, MapValue $self) {
        IntrospectionResponse$gen$$0046$0060init$0062(strand, $self);
    }

}
