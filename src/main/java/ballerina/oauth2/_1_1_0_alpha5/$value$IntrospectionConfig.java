/*
 * Stores a record value as a map: six known keys live in typed Java fields, and any other key
 * falls through to the inherited MapValueImpl storage. Three of the known keys are optional. Each
 * optional key has an $isPresent flag that putValue sets and remove clears, and get, containsKey,
 * entrySet, values, size and getKeys all check that flag, so an unset field behaves as a missing
 * key. The other three known keys are always reported as present, and they cannot be removed.
 * $init runs the strand-aware initializer, which writes two default entries through
 * populateInitialValue.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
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

public class $value$IntrospectionConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * url, defaultTokenExpTime and clientConfig have no flag. Each optional key pairs a boolean
     * flag with its field, and readers check the flag before they look at the field.
     */
    BString url;
    boolean tokenTypeHint$isPresent;
    BString tokenTypeHint;
    boolean optionalParams$isPresent;
    MapValue optionalParams;
    boolean cacheConfig$isPresent;
    MapValue cacheConfig;
    DecimalValue defaultTokenExpTime;
    MapValue clientConfig;

    /**
     * Initializer that can be resumed on a strand. It throws a cancelled-future error if the
     * strand is cancelled; otherwise it restores its locals from a saved frame when resumeIndex is
     * positive, then continues from the saved state.
     */
    public static Object IntrospectionConfig$gen$$0046$0060init$0062(Strand __strand, MapValue $self) {
        if(__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        DecimalValue __temp_param0 = null;
        BString __temp_param1 = null;
        TypedescValue retVal = null;
        MapValue __temp_param2 = null;
        Object temp_param0 = null;
        
        int state = 0;
        
        // Resume from the frame saved when the strand was suspended
        if(__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the frame pushed most recently, so frames are
            // restored in the reverse order from the one in which they were saved.
            IntrospectionConfig$gen$$0046$0060init$0062Frame frame = (IntrospectionConfig$gen$$0046$0060init$0062Frame) __strand.frames[--__strand.resumeIndex];
            temp_param0 = frame._1;
            $self = frame.$__self;
            __temp_param0 = frame._2;
            __temp_param1 = frame._4;
            retVal = frame._5;
            __temp_param2 = frame._6;
            state = frame.state;
        }
        switch(state) {
            case 0:
                state = 0;
                // State 0 writes a decimal default of 3600 under the constant key $bString1 and a
                // freshly instantiated $typedesce$ClientConfiguration value under $bString5. The
                // cases have no breaks between them, so a run that starts at 0 falls through to
                // the break in case 3.
                __temp_param0 = new DecimalValue("3600");
                $self.populateInitialValue($_string_constants.$bString1, __temp_param0);
                temp_param0 = $_init.$typedesce$ClientConfiguration.instantiate(__strand, new BMapInitialValueEntry[0]);
                $self.populateInitialValue($_string_constants.$bString5, temp_param0);
                // Clearing temp_param0 means a normal run returns null once both defaults are
                // written.
                temp_param0 = null;
            case 1:
                state = 1;
            case 2:
                state = 2;
            case 3:
            
            break;
            // Reached only for a state outside 0 to 3. The locals are copied into a new frame
            // stored at resumeIndex, which is then incremented, and temp_param0 is returned so the
            // call can be resumed later.
            default:
            IntrospectionConfig$gen$$0046$0060init$0062Frame frame = new IntrospectionConfig$gen$$0046$0060init$0062Frame();
            frame._1 = temp_param0;
            frame.$__self = $self;
            frame._2 = __temp_param0;
            frame._4 = __temp_param1;
            frame._5 = retVal;
            frame._6 = __temp_param2;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return temp_param0;
        }
        
        return temp_param0;
    }
    
    @Override
    public V get(Object key) {

        // The key must be a BString, or the cast throws. An optional key returns null while its
        // flag is false, and any non-field key is looked up in the inherited storage.
        return switch (((BString) key).getValue()) {
            case "url" -> (V) url;
            case "tokenTypeHint" -> tokenTypeHint$isPresent ? (V) tokenTypeHint : null;
            case "optionalParams" -> optionalParams$isPresent ? (V) optionalParams : null;
            case "cacheConfig" -> cacheConfig$isPresent ? (V) cacheConfig : null;
            case "defaultTokenExpTime" -> (V) defaultTokenExpTime;
            case "clientConfig" -> (V) clientConfig;
            default -> super.get(key);
        };
    }
    
    @Override
    protected V putValue(K key, V value){
        // Returns the previous field value, which is null for an optional key that was never set
        // or was removed. A value of the wrong Java type fails the cast before the field or flag
        // changes.
        return switch (((BString) key).getValue()) {
            case "url" -> {
                BString oldVal = url;
                url = (BString) value;
                yield (V) oldVal;
            }
            case "tokenTypeHint" -> {
                BString oldVal = tokenTypeHint;
                tokenTypeHint = (BString) value;
                tokenTypeHint$isPresent = true;
                yield (V) oldVal;
            }
            case "optionalParams" -> {
                MapValue oldVal = optionalParams;
                optionalParams = (MapValue) value;
                optionalParams$isPresent = true;
                yield (V) oldVal;
            }
            case "cacheConfig" -> {
                MapValue oldVal = cacheConfig;
                cacheConfig = (MapValue) value;
                cacheConfig$isPresent = true;
                yield (V) oldVal;
            }
            case "defaultTokenExpTime" -> {
                DecimalValue oldVal = defaultTokenExpTime;
                // The incoming value is converted with TypeChecker.anyToDecimal rather than cast,
                // so the field holds a DecimalValue.
                defaultTokenExpTime = TypeChecker.anyToDecimal(value);
                yield (V) oldVal;
            }
            case "clientConfig" -> {
                MapValue oldVal = clientConfig;
                clientConfig = (MapValue) value;
                yield (V) oldVal;
            }
            default -> super.putValue(key, value);
        };
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order: the known keys come first in declaration order,
        // optional ones only when flagged, then the inherited entries.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("url"), url));
        if(tokenTypeHint$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("tokenTypeHint"), tokenTypeHint));
        }
        if(optionalParams$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("optionalParams"), optionalParams));
        }
        if(cacheConfig$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("cacheConfig"), cacheConfig));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("defaultTokenExpTime"), defaultTokenExpTime));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clientConfig"), clientConfig));

        entrySet.addAll(super.entrySet());
        return entrySet;
    }
    
    @Override
    public boolean containsKey(Object key) {

        return switch (((BString) key).getValue()) {
            case "url" -> true;
            case "tokenTypeHint" -> tokenTypeHint$isPresent;
            case "optionalParams" -> optionalParams$isPresent;
            case "cacheConfig" -> cacheConfig$isPresent;
            case "defaultTokenExpTime" -> true;
            case "clientConfig" -> true;
            default -> super.containsKey(key);
        };
    }

    @Override
    public Collection<V> values() {
        List<V> list = new ArrayList<>();
        list.add((V) url);
        if(tokenTypeHint$isPresent){
            list.add( (V) tokenTypeHint);
        }
        if(optionalParams$isPresent){
            list.add( (V) optionalParams);
        }
        if(cacheConfig$isPresent){
            list.add( (V) cacheConfig);
        }
        list.add( (V) defaultTokenExpTime);
        list.add( (V) clientConfig);

        list.addAll(super.values());
        return list;
    }
    
    @Override
    public int size() {
        // Adds one per flagged optional key plus 3 for the always-present keys to the inherited
        // count. For example, with only tokenTypeHint set and no extra keys, the size is 0 + 1 + 3
        // = 4.
        int size = super.size();
        if(tokenTypeHint$isPresent){
            size++;
        }
        if(optionalParams$isPresent){
            size++;
        }
        if(cacheConfig$isPresent){
            size++;
        }
        size = size + 3;
        return size;
    }
    
    @Override
    public void clear() {
        // Always throws, matching remove's refusal for the three always-present keys.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public V remove(Object key) {
        String stringKey = ((BString) key).getValue();
        // The freeze check runs before the switch, so it applies to every key, whether it is known
        // or inherited.
        super.validateFreezeStatus();

        return switch(stringKey) {
        case "url" -> throw new UnsupportedOperationException();
        case "tokenTypeHint" -> {
            // Removing an optional key clears its flag and nulls the field, then returns the old
            // value, so removing the same key a second time returns null.
            tokenTypeHint$isPresent = false;
            BString oldVal = tokenTypeHint;
            tokenTypeHint = null;
            yield (V) oldVal;
        }
        case "optionalParams" -> {
            optionalParams$isPresent = false;
            MapValue oldVal = optionalParams;
            optionalParams = null;
            yield (V) oldVal;
        }
        case "cacheConfig" -> {
            cacheConfig$isPresent = false;
            MapValue oldVal = cacheConfig;
            cacheConfig = null;
            yield (V) oldVal;
        }
        case "defaultTokenExpTime" -> throw new UnsupportedOperationException();
        case "clientConfig" -> throw new UnsupportedOperationException();
        default -> super.remove(key);
    };
    }
    
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add(((K) StringUtils.fromString("url")));
        if(tokenTypeHint$isPresent){
            keys.add(((K) StringUtils.fromString("tokenTypeHint")));
        }
        if(optionalParams$isPresent){
            keys.add(((K) StringUtils.fromString("optionalParams")));
        }
        if(cacheConfig$isPresent){
            keys.add(((K) StringUtils.fromString("cacheConfig")));
        }
        keys.add(((K) StringUtils.fromString("defaultTokenExpTime")));
        keys.add(((K) StringUtils.fromString("clientConfig")));

        keys.addAll(super.keySet());
        // The array is allocated as BString[], and the keys come out in the same order as entrySet
        // and values.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

     public $value$IntrospectionConfig(Type type) {
        super(type);
    }

     public $value$IntrospectionConfig(TypedescValue type) {
        super(type);
    }

     /**
      * Entry point that runs the resumable initializer on the given strand for $self.
      */
     public static void $init(Strand strand, MapValue $self) {
        IntrospectionConfig$gen$$0046$0060init$0062(strand, $self);
    }

}
