// Stand-in for the dependency module cache 2.1.0-alpha5 (not served by any registry): the Cache object, made from a CacheConfig, with put, get, hasKey and invalidate.
package ballerina.cache._2_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An in-memory cache in least recently used order. A full cache drops the least recently used
 * share (evictionFactor) of its capacity before a new key goes in; an entry older than its max age
 * (seconds, -1: no limit) is gone.
 */
public class $value$Cache implements BObject {

    private static final BString CAPACITY = StringUtils.fromString("capacity");
    private static final BString EVICTION_FACTOR = StringUtils.fromString("evictionFactor");
    private static final BString DEFAULT_MAX_AGE = StringUtils.fromString("defaultMaxAge");

    private final BObjectType type;
    private final Map<Object, Entry> entries = new LinkedHashMap<>(16, 0.75f, true);
    private long capacity;
    private BigDecimal evictionFactor;
    private BigDecimal defaultMaxAge;

    private static final class Entry {
        final Object value;
        final long expiresAtMillis;

        Entry(Object value, long expiresAtMillis) {
            this.value = value;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    public $value$Cache(BObjectType type) {
        this.type = type;
    }

    /**
     * Only $init$, put, get, hasKey and invalidate are served; other Cache methods such as keys,
     * size and invalidateAll throw an error here, while the Ballerina cache module provides them.
     */
    @Override
    public synchronized Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return init((MapValue<?, ?>) args[0]);
            case "put":
                return put(args[0], args[2], args.length > 4 && (Boolean) args[5] ? args[4] : null);
            // A missing or expired key gives () here, whereas the cache module's get returns an
            // error for it.
            case "get":
                Entry entry = live(args[0]);
                return entry == null ? null : entry.value;
            case "hasKey":
                return live(args[0]) != null;
            case "invalidate":
                if (live(args[0]) == null) {
                    return error("Cache entry from the given key: " + args[0] + ", is not available.");
                }
                entries.remove(args[0]);
                return null;
            default:
                throw error("No such method: " + funcName);
        }
    }

    private Object init(MapValue<?, ?> config) {
        capacity = config.containsKey(CAPACITY) ? TypeChecker.anyToInt(config.get(CAPACITY)) : 100;
        evictionFactor = config.containsKey(EVICTION_FACTOR)
                ? TypeChecker.anyToDecimal(config.get(EVICTION_FACTOR)).value() : new BigDecimal("0.25");
        defaultMaxAge = config.containsKey(DEFAULT_MAX_AGE)
                ? TypeChecker.anyToDecimal(config.get(DEFAULT_MAX_AGE)).value() : BigDecimal.ONE.negate();
        if (capacity <= 0 || evictionFactor.signum() <= 0 || evictionFactor.compareTo(BigDecimal.ONE) > 0) {
            return error("Cache capacity must be greater than 0 and the eviction factor must be between 0 "
                    + "(exclusive) and 1 (inclusive).");
        }
        return null;
    }

    private Object put(Object key, Object value, Object maxAgeValue) {
        BigDecimal maxAge = maxAgeValue == null ? defaultMaxAge : TypeChecker.anyToDecimal(maxAgeValue).value();
        if (maxAge.signum() <= 0 && maxAge.compareTo(BigDecimal.ONE.negate()) != 0) {
            return error("Max age should be greater than 0 or -1 for indicate forever valid.");
        }
        if (value == null) {
            return error("Unsupported cache value '()' for the key: " + key + ".");
        }
        if (!entries.containsKey(key) && entries.size() >= capacity) {
            long evictions = Math.max(1, evictionFactor.multiply(BigDecimal.valueOf(capacity)).longValue());
            Iterator<Object> oldest = entries.keySet().iterator();
            for (long i = 0; i < evictions && oldest.hasNext(); i++) {
                oldest.next();
                oldest.remove();
            }
        }
        long expiresAt = maxAge.signum() < 0 ? Long.MAX_VALUE
                : System.currentTimeMillis() + maxAge.movePointRight(3).longValue();
        entries.put(key, new Entry(value, expiresAt));
        return null;
    }

    /**
     * The entry under the key, marked as just used; an expired one is dropped.
     */
    private Entry live(Object key) {
        Entry entry = entries.get(key);
        if (entry != null && System.currentTimeMillis() >= entry.expiresAtMillis) {
            entries.remove(key);
            return null;
        }
        return entry;
    }

    private static ErrorValue error(String message) {
        return new ErrorValue(StringUtils.fromString(message));
    }

    @Override
    public Type getType() {
        return type;
    }
}
