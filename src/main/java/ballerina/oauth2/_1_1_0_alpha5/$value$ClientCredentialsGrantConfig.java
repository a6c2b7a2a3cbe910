/*
 * Holds a client-credentials grant configuration record in dedicated Java fields and overrides the
 * inherited map methods so the record still behaves as one map. tokenUrl, clientId, clientSecret,
 * defaultTokenExpTime, clockSkew, credentialBearer and clientConfig are always treated as present
 * and cannot be removed. Only scopes and optionalParams carry isPresent flags, which putValue sets
 * and remove clears. Every reader (get, containsKey, entrySet, values, size, getKeys) combines
 * these fields with the superclass map's extra keys. The static init routine fills in defaults,
 * among them an empty ClientConfiguration record built from that record's type descriptor, and can
 * save and restore its locals on the strand when suspended.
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

/**
 * The OAuth2 client credentials grant type to be configured with client ID/secret for client authentication and
 * provide the auth configurations of the access token endpoint.
 *
 */
public class $value$ClientCredentialsGrantConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V>
{

    /**
     * The seven fields without a flag are reported as present even before they are assigned, in
     * which case they read as null.
     */
    BString tokenUrl;
    BString clientId;
    BString clientSecret;
    ArrayValue scopes;
    /**
     * scopes and optionalParams are the only fields whose presence is tracked apart from their
     * values.
     */
    boolean scopes$isPresent = false;
    DecimalValue defaultTokenExpTime;
    DecimalValue clockSkew;
    MapValue optionalParams;
    boolean optionalParams$isPresent = false;
    Object credentialBearer;
    MapValue clientConfig;

    //Initialize the record typed
    public static Object ClientCredentialsGrantConfig$gen$$0046$0060init$0062(Strand strand, MapValue configuration)
    {
        // A cancelled strand throws before any default is written.
        if (strand.cancel)
        {
            throw ErrorUtils.createCancelledFutureError();
        }
        DecimalValue $temp$var$2 = null;
        BString $temp$var$4 = null;
        Object $temp$var$8 = null;
        Object $temp$var$9 = null;
        TypedescValue $temp$var$13 = null;
        MapValue $temp$var$14 = null;
        Object $result$ = null;
        int state = 0;
        // Resume from the saved frame if the strand was suspended
        if (strand.resumeIndex > 0)
        {
            // Pops the frame that the default branch pushed, restoring the locals and state saved
            // when the strand suspended.
            ClientCredentialsGrantConfig$gen$$0046$0060init$0062Frame frame = (ClientCredentialsGrantConfig$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._1;
            configuration = frame.$__self;
            $temp$var$2 = frame._2;
            $temp$var$4 = frame._4;
            $temp$var$8 = frame._8;
            $temp$var$9 = frame._9;
            $temp$var$13 = frame._13;
            $temp$var$14 = frame._14;
            state = frame.state;
        }
        ClientCredentialsGrantConfig$gen$$0046$0060init$0062Frame $callbackFrame$ = null;
        // Cases 0 to 3 fall through to one break, so a run from state 0 executes only the defaults
        // in case 0; any other state goes to default and saves a frame.
        switch (state)
        {
            case 0:
            {
                // Populate the default decimal values
                configuration.populateInitialValue($_string_constants.$bString1, new DecimalValue("3600"));
                // Each call builds a new DecimalValue from a string, here 3600 and then 0, so
                // records never share a default instance.
                configuration.populateInitialValue($_string_constants.$bString2, new DecimalValue("0"));
                // Populate the default value of the finite-typed field
                BString $setRef$temp$var$1 = $_string_constants.$bString3;
                Set<Object> $ref$temp$var$0 = new LinkedHashSet<>();
                $ref$temp$var$0.add($_string_constants.$bString3);
                // The finite type's value set holds only the same constant, so checkCast checks
                // the value against a one-member type before it is stored.
                configuration.populateInitialValue($_string_constants.$bString4, TypeChecker.checkCast($setRef$temp$var$1, new BFiniteType("$anonType$_15", $ref$temp$var$0, 6)));
                // Populate a default, empty ClientConfiguration record
                configuration.populateInitialValue($_string_constants.$bString5, $_init.$typedesce$ClientConfiguration.instantiate(strand, new BMapInitialValueEntry[0]));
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
                // Copies every local into a new frame and pushes it with a post-increment,
                // mirroring the pop above so the routine can later resume at the same state.
                $callbackFrame$ = new ClientCredentialsGrantConfig$gen$$0046$0060init$0062Frame();
                $callbackFrame$._1 = $result$;
                $callbackFrame$.$__self = configuration;
                $callbackFrame$._2 = $temp$var$2;
                $callbackFrame$._4 = $temp$var$4;
                $callbackFrame$._8 = $temp$var$8;
                $callbackFrame$._9 = $temp$var$9;
                $callbackFrame$._13 = $temp$var$13;
                $callbackFrame$._14 = $temp$var$14;
                $callbackFrame$.state = state;
                strand.frames[strand.resumeIndex++] = $callbackFrame$;
                return $result$;
            }
        }
        return $result$;
    }

    /**
     * Keys must be BString or the cast throws. Only scopes and optionalParams can read as null
     * because they are absent; the other seven return their field as is, and unknown keys fall
     * through to the superclass map.
     */
    @Override
    public V get(Object key)
    {
        BString fieldName = (BString) key;
        switch (fieldName.getValue())
        {
            case "clientConfig":

                return (V) this.clientConfig;

            case "clientSecret":

                return (V) this.clientSecret;

            case "optionalParams":

                if (!this.optionalParams$isPresent)
                {
                    return null;
                }
                return (V) this.optionalParams;

            case "tokenUrl":

                return (V) this.tokenUrl;

            case "clockSkew":

                return (V) this.clockSkew;

            case "scopes":

                if (!this.scopes$isPresent)
                {
                    return null;
                }
                return (V) this.scopes;

            case "credentialBearer":

                return (V) this.credentialBearer;

            case "clientId":

                return (V) this.clientId;

            case "defaultTokenExpTime":

                return (V) this.defaultTokenExpTime;

            default:

                return super.get(key);
        }
    }

    /**
     * Returns the previous value. Strings, maps and the array are cast, so a value of the wrong
     * class throws ClassCastException, while credentialBearer takes any object.
     */
    @Override
    protected V putValue(K key, V value)
    {
        BString fieldName = (BString) key;
        switch (fieldName.getValue())
        {
            case "clientConfig":
            {
                V oldValue$ = (V) this.clientConfig;
                this.clientConfig = (MapValue) value;
                return oldValue$;
            }
            case "clientSecret":
            {
                V oldValue$ = (V) this.clientSecret;
                this.clientSecret = (BString) value;
                return oldValue$;
            }
            case "optionalParams":
            {
                V oldValue$ = (V) this.optionalParams;
                this.optionalParams = (MapValue) value;
                this.optionalParams$isPresent = true;
                return oldValue$;
            }
            case "tokenUrl":
            {
                V oldValue$ = (V) this.tokenUrl;
                this.tokenUrl = (BString) value;
                return oldValue$;
            }
            case "clockSkew":
            {
                V oldValue$ = (V) this.clockSkew;
                // anyToDecimal is used instead of a cast, so the field always holds a
                // DecimalValue.
                this.clockSkew = TypeChecker.anyToDecimal(value);
                return oldValue$;
            }
            case "scopes":
            {
                V oldValue$ = (V) this.scopes;
                this.scopes = (ArrayValue) value;
                this.scopes$isPresent = true;
                return oldValue$;
            }
            case "credentialBearer":
            {
                V oldValue$ = (V) this.credentialBearer;
                this.credentialBearer = value;
                return oldValue$;
            }
            case "clientId":
            {
                V oldValue$ = (V) this.clientId;
                this.clientId = (BString) value;
                return oldValue$;
            }
            case "defaultTokenExpTime":
            {
                V oldValue$ = (V) this.defaultTokenExpTime;
                // Converted the same way as clockSkew, so both decimal fields accept a value that
                // is not already a DecimalValue.
                this.defaultTokenExpTime = TypeChecker.anyToDecimal(value);
                return oldValue$;
            }
            default:

                return super.putValue(key, value);
        }
    }

    /**
     * Builds a new insertion-ordered set each call, listing the fields in declaration order with
     * absent optionals skipped, followed by the superclass entries.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet()
    {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("tokenUrl"), this.tokenUrl));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clientId"), this.clientId));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clientSecret"), this.clientSecret));
        if (this.scopes$isPresent)
        {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("scopes"), this.scopes));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("defaultTokenExpTime"), this.defaultTokenExpTime));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clockSkew"), this.clockSkew));
        if (this.optionalParams$isPresent)
        {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("optionalParams"), this.optionalParams));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("credentialBearer"), this.credentialBearer));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clientConfig"), this.clientConfig));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The seven fields without flags answer true without looking at their values, so a field that
     * was never assigned still counts as contained.
     */
    @Override
    public boolean containsKey(Object key)
    {
        BString fieldName = (BString) key;
        switch (fieldName.getValue())
        {
            case "clientConfig":
            {
                return true;
            }
            case "clientSecret":
            {
                return true;
            }
            case "optionalParams":
            {
                return this.optionalParams$isPresent;
            }
            case "tokenUrl":
            {
                return true;
            }
            case "clockSkew":
            {
                return true;
            }
            case "scopes":
            {
                return this.scopes$isPresent;
            }
            case "credentialBearer":
            {
                return true;
            }
            case "clientId":
            {
                return true;
            }
            case "defaultTokenExpTime":
            {
                return true;
            }
            default:

                return super.containsKey(key);
        }
    }

    /**
     * Uses the same field order as entrySet and getKeys.
     */
    @Override
    public Collection<V> values()
    {
        List<V> list = new ArrayList<>();
        list.add((V) this.tokenUrl);
        list.add((V) this.clientId);
        list.add((V) this.clientSecret);
        if (this.scopes$isPresent)
        {
            list.add((V) this.scopes);
        }
        list.add((V) this.defaultTokenExpTime);
        list.add((V) this.clockSkew);
        if (this.optionalParams$isPresent)
        {
            list.add((V) this.optionalParams);
        }
        list.add((V) this.credentialBearer);
        list.add((V) this.clientConfig);
        list.addAll(super.values());
        return list;
    }

    /**
     * Example: with scopes set, optionalParams absent and no extra keys, the result is 0 + 1 + 7 =
     * 8.
     */
    @Override
    public int size()
    {
        int size$ = super.size();
        if (this.scopes$isPresent)
        {
            size$ += 1;
        }
        if (this.optionalParams$isPresent)
        {
            size$ += 1;
        }
        // The 7 counts the fields that are always present.
        size$ += 7;
        return size$;
    }

    /**
     * Always throws, so the record's fields cannot be wiped in one call.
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
        // The freeze check runs before dispatch, so it applies even to fields whose removal then
        // throws.
        super.validateFreezeStatus();
        switch (fieldName)
        {
            case "clientConfig":

                // Each of the seven fields without a flag rejects removal, which keeps the fixed
                // count of 7 in size correct.
                throw new UnsupportedOperationException();

            case "clientSecret":

                throw new UnsupportedOperationException();

            case "optionalParams":
            {
                // Clearing the flag hides the field from all readers, and nulling it makes the
                // next putValue report null as the old value.
                this.optionalParams$isPresent = false;
                V oldValue$ = (V) this.optionalParams;
                this.optionalParams = null;
                return oldValue$;
            }
            case "tokenUrl":

                throw new UnsupportedOperationException();

            case "clockSkew":

                throw new UnsupportedOperationException();

            case "scopes":
            {
                this.scopes$isPresent = false;
                V oldValue$ = (V) this.scopes;
                this.scopes = null;
                return oldValue$;
            }
            case "credentialBearer":

                throw new UnsupportedOperationException();

            case "clientId":

                throw new UnsupportedOperationException();

            case "defaultTokenExpTime":

                throw new UnsupportedOperationException();

            default:

                return super.remove(key);
        }
    }

    /**
     * Lists keys in the same order as entrySet. The array is created as BString[] and cast to K[].
     */
    public K[] getKeys()
    {
        Set<Object> set$ = new LinkedHashSet<>();
        set$.add(StringUtils.fromString("tokenUrl"));
        set$.add(StringUtils.fromString("clientId"));
        set$.add(StringUtils.fromString("clientSecret"));
        if (this.scopes$isPresent)
        {
            set$.add(StringUtils.fromString("scopes"));
        }
        set$.add(StringUtils.fromString("defaultTokenExpTime"));
        set$.add(StringUtils.fromString("clockSkew"));
        if (this.optionalParams$isPresent)
        {
            set$.add(StringUtils.fromString("optionalParams"));
        }
        set$.add(StringUtils.fromString("credentialBearer"));
        set$.add(StringUtils.fromString("clientConfig"));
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
     * Neither constructor sets any field: both optional flags start false and the seven other
     * fields stay null until they are put or given their defaults.
     */
    public $value$ClientCredentialsGrantConfig(TypedescValue type)
    {
        super(type);
    }

    public $value$ClientCredentialsGrantConfig(Type type)
    {
        super(type);
    }

    /**
     * Runs the init routine on the caller's strand and discards its result.
     */
    public static void $init(Strand $strand$, MapValue configuration)
    {
        $value$ClientCredentialsGrantConfig.ClientCredentialsGrantConfig$gen$$0046$0060init$0062($strand$, configuration);
    }

}
