/*
 * Boots the module once and builds Ballerina values and objects for tests. start runs module init
 * and then module start on one scheduler, behind the started flag. create calls start first, so
 * objects are only made in a started module. Java strings passed to record, strings, create and
 * call become Ballerina strings, and create and call send their arguments as value-and-flag pairs.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.function.Function;

/**
 * Starts the module as $_init.main does, without the JVM exit, and builds values for the tests.
 */
final class TestModule {

    /**
     * Set only after both runs finish; a panic throws out of start before this, so a later call
     * tries again.
     */
    private static boolean started;

    private TestModule() {
    }

    static synchronized void start() {
        if (started) {
            return;
        }
        $ConfigurationMapper.$configureInit(LaunchUtils.getConfigPath());
        Scheduler scheduler = new Scheduler(false);
        // Init must finish before start runs; each run checks its own panic before the next one
        // begins.
        run(scheduler, $_init::$lambda$$moduleInit$);
        run(scheduler, $_init::$lambda$$moduleStart$);
        started = true;
    }

    /**
     * After the scheduler runs, a panic in the future becomes an AssertionError with the panic as
     * its cause; otherwise the function's result is returned.
     */
    static Object run(Scheduler scheduler, Function<Object[], Object> function) {
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue(function, null, null, false), null,
                PredefinedTypes.TYPE_ANY, "test", $_init.mainStrandMetadata);
        future.strand.frames = new Object[100];
        scheduler.start();
        if (future.panic != null) {
            throw new AssertionError("panic", future.panic);
        }
        return future.result;
    }

    static Strand strand() {
        return new Strand(null, $_init.mainStrandMetadata, null, null, null);
    }

    /**
     * A record made through its typedesc, from key-value pairs; Java strings become string values.
     */
    static MapValue record(TypedescValue typedesc, Object... keyValues) {
        // Keys and values alternate; an odd count drops the last argument, so five arguments make
        // two entries, and each key must be a Java String for the cast to pass.
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[keyValues.length / 2];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString((String) keyValues[2 * i]),
                    value(keyValues[2 * i + 1]));
        }
        return (MapValue) typedesc.instantiate(strand(), entries);
    }

    static ArrayValue strings(String... values) {
        Object[] members = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            members[i] = StringUtils.fromString(values[i]);
        }
        return new ArrayValue(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), members);
    }

    /**
     * Creates an object through the module's value creator; each argument is passed as given.
     */
    static BObject create(String objectName, Object... args) {
        start();
        return ValueCreator.getValueCreator($_init.$moduleName).createObjectValue(objectName, null, null, null,
                withFlags(args));
    }

    static Object call(BObject object, String method, Object... args) {
        return object.call(strand(), method, withFlags(args));
    }

    /**
     * Each argument is followed by true, so ("a", 5) becomes [string a, true, 5, true];
     * $value$Cache takes put's max age from args[4] only when args[5] is true.
     */
    private static Object[] withFlags(Object[] args) {
        Object[] flagged = new Object[args.length * 2];
        for (int i = 0; i < args.length; i++) {
            flagged[2 * i] = value(args[i]);
            flagged[2 * i + 1] = true;
        }
        return flagged;
    }

    private static Object value(Object value) {
        return value instanceof String ? StringUtils.fromString((String) value) : value;
    }
}
