/*
 * Drives the oauth2 module from a plain Java main. It configures and runs the module's init and
 * start functions on a scheduler, then builds a ClientOAuth2Provider from the first three
 * arguments and calls generateToken. It then builds a ListenerOAuth2Provider for the introspection
 * URL in the fourth argument and authorizes the token it got. Both run calls must finish before
 * any object is created, and one strand serves every direct object call.
 */
package example;

import ballerina.oauth2._1_1_0_alpha5.$ConfigurationMapper;
import ballerina.oauth2._1_1_0_alpha5.$_init;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry.KeyValueEntry;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.function.Function;

/**
 * Does the host's part for the module: starts it, gets a token with the client-credentials grant and
 * introspects that token.
 * <pre>
 * java -cp target/classes example.OAuth2Example TOKEN_URL CLIENT_ID CLIENT_SECRET INTROSPECTION_URL
 * </pre>
 */
public class OAuth2Example {

    public static void main(String[] args) {
        $ConfigurationMapper.$configureInit(LaunchUtils.getConfigPath());
        Scheduler scheduler = new Scheduler(false);
        // Init has to finish before start; run throws IllegalStateException if either panics,
        // which ends main before any object is built.
        run(scheduler, $_init::$lambda$$moduleInit$);
        run(scheduler, $_init::$lambda$$moduleStart$);
        Strand strand = new Strand(null, null, scheduler, null, null);
        ValueCreator module = ValueCreator.getValueCreator($_init.$moduleName);

        // All four arguments are needed; with fewer, the args reads here and below throw
        // ArrayIndexOutOfBoundsException.
        Object grantConfig = $_init.$typedesce$ClientCredentialsGrantConfig.instantiate(strand, new BMapInitialValueEntry[]{
            new KeyValueEntry(StringUtils.fromString("tokenUrl"), StringUtils.fromString(args[0])),
            new KeyValueEntry(StringUtils.fromString("clientId"), StringUtils.fromString(args[1])),
            new KeyValueEntry(StringUtils.fromString("clientSecret"), StringUtils.fromString(args[2]))});
        // Arguments go in pairs of value and given flag, as $init$ expects; an error from init
        // makes createObjectValue throw rather than return it.
        BObject client = module.createObjectValue("ClientOAuth2Provider", scheduler, strand, null,
                new Object[]{grantConfig, true});
        Object token = client.call(strand, "generateToken");
        System.out.println("generateToken: " + token);
        // An error token ends the process with status 1, so authorize only ever receives a string
        // token.
        if (token instanceof BError) {
            System.exit(1);
        }

        Object introspectionConfig = $_init.$typedesce$IntrospectionConfig.instantiate(strand, new BMapInitialValueEntry[]{
            new KeyValueEntry(StringUtils.fromString("url"), StringUtils.fromString(args[3]))});
        BObject listener = module.createObjectValue("ListenerOAuth2Provider", scheduler, strand, null,
                new Object[]{introspectionConfig, true});
        // The trailing null, false leaves optionalParams out; the printed value is either an
        // introspection response map or an error.
        System.out.println("authorize: " + listener.call(strand, "authorize", token, true, null, false));
    }

    private static void run(Scheduler scheduler, Function<Object[], Object> function) {
        // The function gets a one-slot argument array and an any return type, and runs on a new
        // strand.
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue(function, null, null, false), null,
                PredefinedTypes.TYPE_ANY, "main", null);
        // Gives the strand room for 100 saved frames, which a yielding function pushes its locals
        // into.
        future.strand.frames = new Object[100];
        scheduler.start();
        // panic is checked once start has returned; a panic surfaces as IllegalStateException with
        // the panic as its cause.
        if (future.panic != null) {
            throw new IllegalStateException("the module failed to start", future.panic);
        }
    }
}
