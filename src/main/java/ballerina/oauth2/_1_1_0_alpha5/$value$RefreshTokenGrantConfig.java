/*
 * Implements the refresh-token grant settings as a map whose ten known keys live in Java fields
 * instead of the inherited map storage, while any other key is passed on to MapValueImpl. Every
 * keyed method switches on the key's string value and handles the known fields itself. scopes and
 * optionalParams are optional: their isPresent flags decide whether they are returned, counted and
 * listed, so they appear only after a put and vanish after remove. $init runs a resumable routine
 * that fills four default entries through populateInitialValue.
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

public class $value$RefreshTokenGrantConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backing fields for the record's keys; access by key goes through the switch statements
     * below, so each known key must be handled in every one of them.
     */
    BString refreshUrl;
    BString refreshToken;
    BString clientId;
    BString clientSecret;
    ArrayValue scopes;
    /**
     * Set by putValue and cleared by remove; get, containsKey, size, values, entrySet and getKeys
     * all consult it.
     */
    boolean scopes$isPresent;
    DecimalValue defaultTokenExpTime;
    DecimalValue clockSkew;
    MapValue optionalParams;
    boolean optionalParams$isPresent;
    Object credentialBearer;
    MapValue clientConfig;

    // Populates the record's default field values; the frame keeps the state when the strand yields.
    public static Object RefreshTokenGrantConfig$gen$$0046$0060init$0062(Strand $strand, MapValue self) {
        // Checked before any work, so a cancelled strand throws instead of filling defaults.
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object $result = null;
        DecimalValue $temp$2 = null;
        BString $temp$4 = null;
        Object $temp$8 = null;
        Object $temp$9 = null;
        TypedescValue $temp$13 = null;
        MapValue $temp$14 = null;
        int $currentFrameIndex = 0;
        Object $temp$5;
        // A positive resumeIndex means an earlier call saved a frame, so the top frame is popped
        // and its locals and state are restored before continuing.
        if ($strand.resumeIndex > 0) {
            RefreshTokenGrantConfig$gen$$0046$0060init$0062Frame currentFrame = (RefreshTokenGrantConfig$gen$$0046$0060init$0062Frame) $strand.frames[--$strand.resumeIndex];
            $result = currentFrame._1;
            self = currentFrame.$__self;
            $temp$2 = currentFrame._2;
            $temp$4 = currentFrame._4;
            $temp$8 = currentFrame._8;
            $temp$9 = currentFrame._9;
            $temp$13 = currentFrame._13;
            $temp$14 = currentFrame._14;
            $currentFrameIndex = currentFrame.state;
        }
        // The cases have no break, so a fresh run falls from state 0 through 1 and 2 to 3 and
        // returns null on the first pass.
        while (true) {
            switch ($currentFrameIndex) {
                case 0:
                    // The two decimal defaults are 3600 and 0, each stored under a key taken from
                    // the shared string constants.
                    DecimalValue $temp$1 = new DecimalValue("3600");
                    self.populateInitialValue($_string_constants.$bString1, $temp$1);
                    DecimalValue $temp$3 = new DecimalValue("0");
                    self.populateInitialValue($_string_constants.$bString2, $temp$3);
                    BString $temp$6 = $_string_constants.$bString3;
                    Set $temp$7 = new LinkedHashSet();
                    $temp$7.add($_string_constants.$bString3);
                    // The finite type contains only this one string, so the cast accepts exactly
                    // that value before it is stored as a default.
                    $temp$5 = TypeChecker.checkCast($temp$6, new BFiniteType("$anonType$_15", $temp$7, 6));
                    self.populateInitialValue($_string_constants.$bString4, $temp$5);
                    // Builds a ClientConfiguration record from its typedesc with an empty entry
                    // array, so only that record's own defaults apply.
                    Object $temp$10 = $_init.$typedesce$ClientConfiguration.instantiate($strand, new BMapInitialValueEntry[0]);
                    self.populateInitialValue($_string_constants.$bString5, $temp$10);
                    $result = null;
                    $currentFrameIndex = 1;
                case 1:
                    $currentFrameIndex = 2;
                case 2:
                    $currentFrameIndex = 3;
                case 3:
                    return $result;
                default:
                    // Any state outside 0 to 3 saves the locals and the state into a new frame at
                    // the strand's resumeIndex, so a later call can pick up there.
                    RefreshTokenGrantConfig$gen$$0046$0060init$0062Frame currentFrame = new RefreshTokenGrantConfig$gen$$0046$0060init$0062Frame();
                    currentFrame._1 = $result;
                    currentFrame.$__self = self;
                    currentFrame._2 = $temp$2;
                    currentFrame._4 = $temp$4;
                    currentFrame._8 = $temp$8;
                    currentFrame._9 = $temp$9;
                    currentFrame._13 = $temp$13;
                    currentFrame._14 = $temp$14;
                    currentFrame.state = $currentFrameIndex;
                    $strand.frames[$strand.resumeIndex++] = currentFrame;
                    return $result;
            }
        }
    }

    @Override
    public V get(Object key) {
        // The key is cast to BString, so a key of another type throws ClassCastException.
        switch (((BString) key).getValue()) {
            case "refreshUrl":
                return (V) this.refreshUrl;
            case "refreshToken":
                return (V) this.refreshToken;
            case "clientId":
                return (V) this.clientId;
            case "clientSecret":
                return (V) this.clientSecret;
            case "scopes":
                // An absent optional field reads as null, the same as a missing key; required
                // fields return their field even when it holds null.
                if (!scopes$isPresent) {
                    return null;
                }
                return (V) this.scopes;
            case "defaultTokenExpTime":
                return (V) this.defaultTokenExpTime;
            case "clockSkew":
                return (V) this.clockSkew;
            case "optionalParams":
                if (!optionalParams$isPresent) {
                    return null;
                }
                return (V) this.optionalParams;
            case "credentialBearer":
                return (V) this.credentialBearer;
            case "clientConfig":
                return (V) this.clientConfig;
        }
        // Keys outside the ten fields are read from the inherited map storage.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        V oldValue = null;
        // Each known key overwrites its field and returns the previous field value instead of
        // touching the inherited storage.
        switch (((BString) key).getValue()) {
            case "refreshUrl":
                oldValue = (V) this.refreshUrl;
                this.refreshUrl = (BString) value;
                return oldValue;
            case "refreshToken":
                oldValue = (V) this.refreshToken;
                this.refreshToken = (BString) value;
                return oldValue;
            case "clientId":
                oldValue = (V) this.clientId;
                this.clientId = (BString) value;
                return oldValue;
            case "clientSecret":
                oldValue = (V) this.clientSecret;
                this.clientSecret = (BString) value;
                return oldValue;
            case "scopes":
                oldValue = (V) this.scopes;
                this.scopes = (ArrayValue) value;
                // Marking presence here is what makes scopes visible to get, containsKey and the
                // listings.
                this.scopes$isPresent = true;
                return oldValue;
            case "defaultTokenExpTime":
                oldValue = (V) this.defaultTokenExpTime;
                // The value is converted with anyToDecimal rather than cast, so any value that
                // TypeChecker can turn into a decimal is accepted.
                this.defaultTokenExpTime = TypeChecker.anyToDecimal(value);
                return oldValue;
            case "clockSkew":
                oldValue = (V) this.clockSkew;
                this.clockSkew = TypeChecker.anyToDecimal(value);
                return oldValue;
            case "optionalParams":
                oldValue = (V) this.optionalParams;
                this.optionalParams = (MapValue) value;
                this.optionalParams$isPresent = true;
                return oldValue;
            case "credentialBearer":
                oldValue = (V) this.credentialBearer;
                // credentialBearer is kept as a plain Object, with no cast or conversion.
                this.credentialBearer = value;
                return oldValue;
            case "clientConfig":
                oldValue = (V) this.clientConfig;
                this.clientConfig = (MapValue) value;
                return oldValue;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps a fixed order: known fields first, with absent optional ones
        // skipped, then the inherited entries. The key BStrings are created afresh on each call.
        LinkedHashSet entries = new LinkedHashSet();
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("refreshUrl"), this.refreshUrl));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("refreshToken"), this.refreshToken));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("clientId"), this.clientId));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("clientSecret"), this.clientSecret));
        if (scopes$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("scopes"), this.scopes));
        }
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("defaultTokenExpTime"), this.defaultTokenExpTime));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("clockSkew"), this.clockSkew));
        if (optionalParams$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("optionalParams"), this.optionalParams));
        }
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("credentialBearer"), this.credentialBearer));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("clientConfig"), this.clientConfig));
        // Extra keys come after all the known fields.
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "refreshUrl":
                return true;
            case "refreshToken":
                return true;
            case "clientId":
                return true;
            case "clientSecret":
                return true;
            case "scopes":
                return scopes$isPresent;
            case "defaultTokenExpTime":
                return true;
            case "clockSkew":
                return true;
            case "optionalParams":
                return optionalParams$isPresent;
            case "credentialBearer":
                return true;
            case "clientConfig":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add((V) this.refreshUrl);
        values.add((V) this.refreshToken);
        values.add((V) this.clientId);
        values.add((V) this.clientSecret);
        if (scopes$isPresent) {
            values.add((V) this.scopes);
        }
        values.add((V) this.defaultTokenExpTime);
        values.add((V) this.clockSkew);
        if (optionalParams$isPresent) {
            values.add((V) this.optionalParams);
        }
        values.add((V) this.credentialBearer);
        values.add((V) this.clientConfig);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        if (scopes$isPresent) {
            size++;
        }
        if (optionalParams$isPresent) {
            size++;
        }
        // 8 is the number of required fields that are always counted. For example, with scopes
        // set, optionalParams absent and no extra keys, the result is 0 + 1 + 8 = 9.
        return size + 8;
    }

    @Override
    public void clear() {
        // The required fields cannot be removed, so clearing the map is refused outright.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the key is looked at, so removing from a frozen value fails
        // whichever key is given.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "refreshUrl":
                // Required fields cannot be removed and always throw.
                throw new UnsupportedOperationException();
            case "refreshToken":
                throw new UnsupportedOperationException();
            case "clientId":
                throw new UnsupportedOperationException();
            case "clientSecret":
                throw new UnsupportedOperationException();
            case "scopes":
                V removedScopes = null;
                // Clearing the flag hides the field everywhere; the old value is still returned,
                // and it is null if the field was never set.
                this.scopes$isPresent = false;
                removedScopes = (V) this.scopes;
                this.scopes = null;
                return removedScopes;
            case "defaultTokenExpTime":
                throw new UnsupportedOperationException();
            case "clockSkew":
                throw new UnsupportedOperationException();
            case "optionalParams":
                V removedOptionalParams = null;
                this.optionalParams$isPresent = false;
                removedOptionalParams = (V) this.optionalParams;
                this.optionalParams = null;
                return removedOptionalParams;
            case "credentialBearer":
                throw new UnsupportedOperationException();
            case "clientConfig":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        keys.add(StringUtils.fromString("refreshUrl"));
        keys.add(StringUtils.fromString("refreshToken"));
        keys.add(StringUtils.fromString("clientId"));
        keys.add(StringUtils.fromString("clientSecret"));
        if (scopes$isPresent) {
            keys.add(StringUtils.fromString("scopes"));
        }
        keys.add(StringUtils.fromString("defaultTokenExpTime"));
        keys.add(StringUtils.fromString("clockSkew"));
        if (optionalParams$isPresent) {
            keys.add(StringUtils.fromString("optionalParams"));
        }
        keys.add(StringUtils.fromString("credentialBearer"));
        keys.add(StringUtils.fromString("clientConfig"));
        keys.addAll(super.keySet());
        // Known keys come first, in the same order as entrySet, followed by the inherited keys,
        // all copied into a BString array.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Initial entries are passed unchanged to MapValueImpl.
        super.populateInitialValues(initialValues);
    }

    /**
     * The typedesc or type is passed straight to MapValueImpl; the known fields start as null with
     * both presence flags false.
     */
    public $value$RefreshTokenGrantConfig(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$RefreshTokenGrantConfig(Type type) {
        super(type);
    }

    public static void $init(Strand $strand, MapValue self) {
        // Fills the defaults on self. The routine starts at state 0 unless the strand holds a
        // saved frame to resume.
        RefreshTokenGrantConfig$gen$$0046$0060init$0062($strand, self);
    }
}
