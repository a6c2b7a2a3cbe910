/*
 * Keeps a record's five known fields in dedicated Java fields rather than in the inherited hash
 * map, and overrides the map accessors so callers still see one combined map. httpVersion is
 * always treated as present, while customHeaders, customPayload, auth and secureSocket each have
 * an isPresent flag that putValue sets and remove clears. get, containsKey, entrySet, values, size
 * and getKeys all check these flags and then add whatever the superclass map holds under other
 * keys. The static init routine writes a default value into a record through populateInitialValue
 * and can suspend, saving its locals in a frame on the strand. $init is the entry point that calls
 * it.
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

// Record value holding the HTTP client configuration fields.
public class $value$ClientConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V>
{

    /**
     * httpVersion has no presence flag, so containsKey always reports it, size always counts it
     * and remove refuses to drop it.
     */
    Object httpVersion;
    MapValue customHeaders;
    /**
     * Presence is tracked apart from the value, so storing null through putValue still makes the
     * key present: containsKey is then true while get returns null.
     */
    boolean customHeaders$isPresent = false;
    BString customPayload;
    boolean customPayload$isPresent = false;
    Object auth;
    boolean auth$isPresent = false;
    MapValue secureSocket;
    boolean secureSocket$isPresent = false;

    //Initialize the record typed
    public static Object ClientConfiguration$gen$$0046$0060init$0062(Strand strand, MapValue configuration)
    {
        // A cancelled strand throws here before any field is written.
        if (strand.cancel)
        {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $temp$var$2 = null;
        Object $temp$var$3 = null;
        BString $temp$var$4 = null;
        Object $result$ = null;
        int state = 0;
        // Resume from the saved frame if the strand was suspended
        if (strand.resumeIndex > 0)
        {
            // strand.frames is used as a stack: the pre-decrement pops the frame that the default
            // branch pushed with a post-increment, so suspending and then resuming returns the
            // same locals and state.
            ClientConfiguration$gen$$0046$0060init$0062Frame frame = (ClientConfiguration$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._1;
            configuration = frame.$__self;
            $temp$var$2 = frame._2;
            $temp$var$3 = frame._3;
            $temp$var$4 = frame._4;
            state = frame.state;
        }
        ClientConfiguration$gen$$0046$0060init$0062Frame $callbackFrame$ = null;
        // Cases 0 to 3 have no break between them, so a run starting at state 0 executes only the
        // body of case 0, falls through the empty cases and leaves at the break; any other state
        // value reaches default, which saves the frame instead.
        switch (state)
        {
            case 0:
            {
                // The finite type is built from a set holding only this same constant, so
                // checkCast tests the value against a one-member type before it is stored.
                BString $setRef$temp$var$1 = $_string_constants.$bString17;
                Set<Object> $ref$temp$var$0 = new LinkedHashSet<>();
                $ref$temp$var$0.add($_string_constants.$bString17);
                // Populate the default value of the finite-typed field
                configuration.populateInitialValue($_string_constants.$bString18, TypeChecker.checkCast($setRef$temp$var$1, new BFiniteType("$anonType$_13", $ref$temp$var$0, 6)));
                $result$ = null;
            }
            case 1:
            {
            }
            case 2:
            {
            }
            case 3:
            {

            }
            break;
            default:
            {
                // Every local, including the unused temporaries, is copied into a new frame and
                // pushed so that the resume path at the top can restore it.
                $callbackFrame$ = new ClientConfiguration$gen$$0046$0060init$0062Frame();
                $callbackFrame$._1 = $result$;
                $callbackFrame$.$__self = configuration;
                $callbackFrame$._2 = $temp$var$2;
                $callbackFrame$._3 = $temp$var$3;
                $callbackFrame$._4 = $temp$var$4;
                $callbackFrame$.state = state;
                strand.frames[strand.resumeIndex++] = $callbackFrame$;
                return $result$;
            }
        }
        return $result$;
    }

    /**
     * Keys must be BString, otherwise the cast throws ClassCastException. An optional field that
     * is absent reads as null even if its Java field still holds an object, and keys that match
     * none of the five fields are looked up in the superclass map.
     */
    @Override
    public V get(Object key)
    {
        BString fieldName = (BString) key;
        switch (fieldName.getValue())
        {
            case "auth":

                if (!this.auth$isPresent)
                {
                    return null;
                }
                return (V) this.auth;

            case "customPayload":

                if (!this.customPayload$isPresent)
                {
                    return null;
                }
                return (V) this.customPayload;

            case "secureSocket":

                if (!this.secureSocket$isPresent)
                {
                    return null;
                }
                return (V) this.secureSocket;

            case "httpVersion":

                return (V) this.httpVersion;

            case "customHeaders":

                if (!this.customHeaders$isPresent)
                {
                    return null;
                }
                return (V) this.customHeaders;

            default:

                return super.get(key);
        }
    }

    /**
     * Returns the previous field value, which is null for a field that was never set or was
     * removed. customPayload, secureSocket and customHeaders are cast, so a value of the wrong
     * class throws ClassCastException, while auth and httpVersion accept any object.
     */
    @Override
    protected V putValue(K key, V value)
    {
        BString fieldName = (BString) key;
        switch (fieldName.getValue())
        {
            case "auth":
            {
                V oldValue$ = (V) this.auth;
                this.auth = value;
                this.auth$isPresent = true;
                return oldValue$;
            }
            case "customPayload":
            {
                V oldValue$ = (V) this.customPayload;
                this.customPayload = (BString) value;
                this.customPayload$isPresent = true;
                return oldValue$;
            }
            case "secureSocket":
            {
                V oldValue$ = (V) this.secureSocket;
                this.secureSocket = (MapValue) value;
                this.secureSocket$isPresent = true;
                return oldValue$;
            }
            case "httpVersion":
            {
                V oldValue$ = (V) this.httpVersion;
                this.httpVersion = value;
                return oldValue$;
            }
            case "customHeaders":
            {
                V oldValue$ = (V) this.customHeaders;
                this.customHeaders = (MapValue) value;
                this.customHeaders$isPresent = true;
                return oldValue$;
            }
            default:

                return super.putValue(key, value);
        }
    }

    /**
     * Builds a new insertion-ordered set on each call: httpVersion first, then the present
     * optional fields in declaration order, then the superclass entries. Keys are new BString
     * instances, and changes to the returned set do not reach the record.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet()
    {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("httpVersion"), this.httpVersion));
        if (this.customHeaders$isPresent)
        {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("customHeaders"), this.customHeaders));
        }
        if (this.customPayload$isPresent)
        {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("customPayload"), this.customPayload));
        }
        if (this.auth$isPresent)
        {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("auth"), this.auth));
        }
        if (this.secureSocket$isPresent)
        {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("secureSocket"), this.secureSocket));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Answers from the flags alone for known fields, and asks the superclass only for other keys.
     */
    @Override
    public boolean containsKey(Object key)
    {
        BString fieldName = (BString) key;
        switch (fieldName.getValue())
        {
            case "auth":
            {
                return this.auth$isPresent;
            }
            case "customPayload":
            {
                return this.customPayload$isPresent;
            }
            case "secureSocket":
            {
                return this.secureSocket$isPresent;
            }
            case "httpVersion":
            {
                return true;
            }
            case "customHeaders":
            {
                return this.customHeaders$isPresent;
            }
            default:

                return super.containsKey(fieldName);
        }
    }

    /**
     * Uses the same order as entrySet and getKeys, so position n in each refers to the same field.
     */
    @Override
    public Collection<V> values()
    {
        List<V> list = new ArrayList<>();
        list.add((V) this.httpVersion);
        if (this.customHeaders$isPresent)
        {
            list.add((V) this.customHeaders);
        }
        if (this.customPayload$isPresent)
        {
            list.add((V) this.customPayload);
        }
        if (this.auth$isPresent)
        {
            list.add((V) this.auth);
        }
        if (this.secureSocket$isPresent)
        {
            list.add((V) this.secureSocket);
        }
        list.addAll(super.values());
        return list;
    }

    /**
     * Example: with only auth set and one extra key in the superclass map, the result is 1 + 1 + 1
     * = 3.
     */
    @Override
    public int size()
    {
        int size$ = super.size();
        if (this.customHeaders$isPresent)
        {
            size$ += 1;
        }
        if (this.customPayload$isPresent)
        {
            size$ += 1;
        }
        if (this.auth$isPresent)
        {
            size$ += 1;
        }
        if (this.secureSocket$isPresent)
        {
            size$ += 1;
        }
        // This fixed 1 accounts for httpVersion, which is counted whether or not it was ever
        // assigned.
        size$ += 1;
        return size$;
    }

    /**
     * Always throws, so the record cannot be emptied through the Map interface.
     */
    @Override
    public void clear()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key)
    {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the switch, so it applies to the known fields and to extra
        // keys alike.
        super.validateFreezeStatus();
        switch (fieldName)
        {
            case "auth":
            {
                // Clearing the flag makes get, containsKey, size and the listing methods skip the
                // field, and nulling it means a later putValue reports null as the old value.
                this.auth$isPresent = false;
                V oldValue$ = (V) this.auth;
                this.auth = null;
                return oldValue$;
            }
            case "customPayload":
            {
                this.customPayload$isPresent = false;
                V oldValue$ = (V) this.customPayload;
                this.customPayload = null;
                return oldValue$;
            }
            case "secureSocket":
            {
                this.secureSocket$isPresent = false;
                V oldValue$ = (V) this.secureSocket;
                this.secureSocket = null;
                return oldValue$;
            }
            case "httpVersion":

                // httpVersion cannot be removed, which keeps the fixed count in size correct.
                throw new UnsupportedOperationException();

            case "customHeaders":
            {
                this.customHeaders$isPresent = false;
                V oldValue$ = (V) this.customHeaders;
                this.customHeaders = null;
                return oldValue$;
            }
            default:

                return super.remove(key);
        }
    }

    /**
     * Returns keys in the same order as entrySet. The array is created as BString[] and cast to
     * K[], so it only fits callers whose K is BString.
     */
    public K[] getKeys()
    {
        Set<Object> set$ = new LinkedHashSet<>();
        set$.add(StringUtils.fromString("httpVersion"));
        if (this.customHeaders$isPresent)
        {
            set$.add(StringUtils.fromString("customHeaders"));
        }
        if (this.customPayload$isPresent)
        {
            set$.add(StringUtils.fromString("customPayload"));
        }
        if (this.auth$isPresent)
        {
            set$.add(StringUtils.fromString("auth"));
        }
        if (this.secureSocket$isPresent)
        {
            set$.add(StringUtils.fromString("secureSocket"));
        }
        set$.addAll(super.keySet());
        return set$.toArray((K[]) new BString[set$.size()]);
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues)
    {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors hand the type to MapValueImpl and set none of the fields. Optional flags
     * start false until putValue runs.
     */
    public $value$ClientConfiguration(TypedescValue type)
    {
        super(type);
    }

    public $value$ClientConfiguration(Type type)
    {
        super(type);
    }

    /**
     * Runs the init routine on the given strand and discards its result.
     */
    public static void $init(Strand $strand$, MapValue configuration)
    {
        $value$ClientConfiguration.ClientConfiguration$gen$$0046$0060init$0062($strand$, configuration);
    }

}
