/*
 * Builds the runtime types of the ballerina/oauth2 module, version 1.1.0-alpha5, and runs the
 * module's init, start and stop sequence. Types are made in two passes. $createTypeInstances puts
 * empty instances in the static $type$ fields, and the $populate methods then fill in their
 * fields, members and methods, so the types can refer to each other. The class is also the
 * ValueCreator that builds values of these types by name. main schedules $moduleInit and then
 * $moduleStart, each walking the dependency modules in a fixed order before this module. Both
 * methods pause and resume through frames kept on the strand.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.BLockStore;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.util.CompatibilityChecker;
import io.ballerina.runtime.internal.util.RuntimeUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The create methods need an instance; every other member is static and shared by the whole
 * process. $currentModuleInit registers an instance through ValueCreator.addValueCreator. Its
 * create methods read the static $type$ fields, so they work only after $createTypes has run.
 */
public class $_init extends ValueCreator {

    /**
     * Each named type has a $type$ field for the runtime type. A record type also has a
     * $typedesce$ field for its typedesc. Both are null until $createTypeInstances assigns them,
     * and a record has no fields until its $populate method runs.
     */
    public static Type $type$Error;
    public static TypedescValue $typedesce$Error;
    public static Type $type$ClientCredentialsGrantConfig;
    public static TypedescValue $typedesce$ClientCredentialsGrantConfig;
    /**
     * Holds the anonymous record used as the type of PasswordGrantConfig's refreshConfig field.
     * Its runtime name is the full record text, which the matching case in createRecordValue must
     * repeat character for character.
     */
    public static Type $type$$anonType$_0;
    public static TypedescValue $typedesce$$anonType$_0;
    public static Type $type$PasswordGrantConfig;
    public static TypedescValue $typedesce$PasswordGrantConfig;
    public static Type $type$RefreshTokenGrantConfig;
    public static TypedescValue $typedesce$RefreshTokenGrantConfig;
    public static Type $type$TokenCache;
    public static TypedescValue $typedesce$TokenCache;
    public static Type $type$RequestConfig;
    public static TypedescValue $typedesce$RequestConfig;
    /**
     * GrantConfig, ClientAuth, HttpVersion and CredentialBearer are unions. Their $type$ fields
     * start as BUnionType instances with no members, and members are added only in their $populate
     * methods. $createTypeInstances builds no typedesc for any of them.
     */
    public static Type $type$GrantConfig;
    public static TypedescValue $typedesce$GrantConfig;
    public static Type $type$IntrospectionConfig;
    public static TypedescValue $typedesce$IntrospectionConfig;
    public static Type $type$IntrospectionResponse;
    public static TypedescValue $typedesce$IntrospectionResponse;
    public static Type $type$ClientConfiguration;
    public static TypedescValue $typedesce$ClientConfiguration;
    public static Type $type$ClientAuth;
    public static TypedescValue $typedesce$ClientAuth;
    public static Type $type$HttpVersion;
    public static TypedescValue $typedesce$HttpVersion;
    public static Type $type$SecureSocket;
    public static TypedescValue $typedesce$SecureSocket;
    public static Type $type$CertKey;
    public static TypedescValue $typedesce$CertKey;
    public static Type $type$CredentialBearer;
    public static TypedescValue $typedesce$CredentialBearer;
    public static Type $type$ClientOAuth2Provider;
    public static TypedescValue $typedesce$ClientOAuth2Provider;
    public static Type $type$ListenerOAuth2Provider;
    public static TypedescValue $typedesce$ListenerOAuth2Provider;
    /**
     * Map of annotation values for this module. It is created empty in state 0 of
     * $gen$$0046$0060init$0062 and then passed to every AnnotationUtils.processAnnotations call
     * there; it is null before that step.
     */
    public static MapValue $annotation_data;
    /**
     * These module constants hold BString values taken from $_string_constants. They stay null
     * until state 0 of $gen$$0046$0060init$0062 assigns them, so code that reads them during type
     * creation or value creation before init would see null.
     */
    public static Object ACTIVE;
    public static Object SCOPE;
    public static Object CLIENT_ID;
    public static Object USERNAME;
    public static Object TOKEN_TYPE;
    public static Object EXP;
    public static Object IAT;
    public static Object NBF;
    public static Object SUB;
    public static Object AUD;
    public static Object ISS;
    public static Object JTI;
    /**
     * HTTP_1_1 and HTTP_2 get the same two $_string_constants entries that form the single-value
     * finite types of the httpVersion field and of the HttpVersion union.
     */
    public static Object HTTP_1_1;
    public static Object HTTP_2;
    /**
     * AUTH_HEADER_BEARER and POST_BODY_BEARER get the same two $_string_constants entries that
     * form every credentialBearer union, so these two are the only values such a field accepts.
     */
    public static Object AUTH_HEADER_BEARER;
    public static Object POST_BODY_BEARER;
    public static final BLockStore $LOCK_STORE = new BLockStore();

    /**
     * Tags the strands this class creates with the module's org, name and version plus a label.
     * mainStrandMetadata serves the init and start calls in main and every call in $moduleStop;
     * the other two label strands created inside createRecordValue and createObjectValue.
     */
    static StrandMetadata mainStrandMetadata = new StrandMetadata("ballerina", "oauth2",
                                                                  "1.1.0-alpha5", null, "main");
    static StrandMetadata createRecordValueStrandMetadata = new StrandMetadata("ballerina", "oauth2",
                                                                  "1.1.0-alpha5", null, "createRecordValue");
    static StrandMetadata createObjectValueStrandMetadata = new StrandMetadata("ballerina", "oauth2",
                                                                  "1.1.0-alpha5", null, "createObjectValue");

    /**
     * Builds a record value from its type name. Each case creates the value class with the
     * matching $type$ field, then runs that class's static $init on a new Strand that carries only
     * metadata, with no scheduler or parent. For example, "CertKey" yields a $value$CertKey typed
     * by $type$CertKey, after $value$CertKey.$init has run on it. The $type$ field must already be
     * set by $createTypes, or the value is built with a null type.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        // Names are matched exactly and with case against the type names given in
        // $createTypeInstances. A name that differs by even one character goes to the default
        // branch.
        switch (recordName) {
            case "CertKey":
                // The value is handed out only after its $init has run on it, so a caller never
                // receives one that skipped that step.
                $value$CertKey certKey = new $value$CertKey<>($type$CertKey);
                // Each call makes its own short-lived strand rather than reusing one, so the
                // record's $init never runs on a caller's strand.
                $value$CertKey.$init(new Strand(null, createRecordValueStrandMetadata, null, null, null), certKey);
                return certKey;
            case "PasswordGrantConfig":
                $value$PasswordGrantConfig passwordGrantConfig = new $value$PasswordGrantConfig<>($type$PasswordGrantConfig);
                $value$PasswordGrantConfig.$init(
                                     new Strand(null, createRecordValueStrandMetadata, null, null, null),
                                     passwordGrantConfig);
                return passwordGrantConfig;
            case "ClientCredentialsGrantConfig":
                $value$ClientCredentialsGrantConfig clientCredentialsGrantConfig =
                         new $value$ClientCredentialsGrantConfig<>($type$ClientCredentialsGrantConfig);
                $value$ClientCredentialsGrantConfig.$init(
                         new Strand(null, createRecordValueStrandMetadata, null, null, null),
                         clientCredentialsGrantConfig);
                return clientCredentialsGrantConfig;
            case "IntrospectionResponse":
                $value$IntrospectionResponse introspectionResponse =
                         new $value$IntrospectionResponse<>($type$IntrospectionResponse);
                $value$IntrospectionResponse.$init(
                         new Strand(null, createRecordValueStrandMetadata, null, null, null),
                         introspectionResponse);
                return introspectionResponse;
            case "SecureSocket":
                $value$SecureSocket secureSocket = new $value$SecureSocket<>($type$SecureSocket);
                $value$SecureSocket.$init(
                         new Strand(null, createRecordValueStrandMetadata, null, null, null),
                         secureSocket);
                return secureSocket;
            // The anonymous record is looked up by its full record text, the same string passed to
            // its BRecordType constructor in $createTypeInstances. Changing that record's fields
            // means changing both strings together, or lookups by the new text fall through to the
            // error.
            case "record {| string refreshUrl; string[] scopes?; map<string> optionalParams?; (POST_BODY_BEARER|AUTH_HEADER_BEARER) credentialBearer; ballerina/oauth2:1.1.0-alpha5:ClientConfiguration clientConfig; |}":
                $value$$anonType$_0 anonRecord = new $value$$anonType$_0<>($type$$anonType$_0);
                $value$$anonType$_0.$init(new Strand(null, createRecordValueStrandMetadata, null, null, null), anonRecord);
                return anonRecord;
            case "IntrospectionConfig":
                $value$IntrospectionConfig introspectionConfig = new $value$IntrospectionConfig<>($type$IntrospectionConfig);
                $value$IntrospectionConfig.$init(
                         new Strand(null, createRecordValueStrandMetadata, null, null, null),
                         introspectionConfig);
                return introspectionConfig;
            case "RefreshTokenGrantConfig":
                $value$RefreshTokenGrantConfig refreshTokenGrantConfig =
                         new $value$RefreshTokenGrantConfig<>($type$RefreshTokenGrantConfig);
                $value$RefreshTokenGrantConfig.$init(
                         new Strand(null, createRecordValueStrandMetadata, null, null, null),
                         refreshTokenGrantConfig);
                return refreshTokenGrantConfig;
            case "RequestConfig":
                $value$RequestConfig requestConfig = new $value$RequestConfig<>($type$RequestConfig);
                $value$RequestConfig.$init(new Strand(null, createRecordValueStrandMetadata, null, null, null),
                                         requestConfig);
                return requestConfig;
            case "ClientConfiguration":
                $value$ClientConfiguration clientConfiguration = new $value$ClientConfiguration<>($type$ClientConfiguration);
                $value$ClientConfiguration.$init(
                         new Strand(null, createRecordValueStrandMetadata, null, null, null),
                         clientConfiguration);
                return clientConfiguration;
            case "TokenCache":
                $value$TokenCache tokenCache = new $value$TokenCache<>($type$TokenCache);
                $value$TokenCache.$init(new Strand(null, createRecordValueStrandMetadata, null, null, null), tokenCache);
                return tokenCache;
            // An unknown name does not return null. Control leaves the switch and an ErrorValue
            // naming the record is thrown; for example, "Foo" gives "No such record: Foo".
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such record: " + recordName));
    }

    @Override
    @SuppressWarnings("unchecked")
    public BObject createObjectValue(String objectName, Scheduler scheduler, Strand strand,
                                               Map map, Object[] args) {
        Strand strandToUse;
        BObject value;
        Object result;
        switch (objectName) {
            case "ClientOAuth2Provider":
                value = new $value$ClientOAuth2Provider((BObjectType) $type$ClientOAuth2Provider);
                if (strand == null) {
                    // A null strand means the caller is not on any strand. The new strand takes
                    // the given scheduler and map, and it receives the same null as its parent.
                    strandToUse = new Strand(null, createObjectValueStrandMetadata, scheduler, strand, map);
                } else {
                    strandToUse = strand;
                }
                // The name must match the BMethodType named "$init$" that
                // $populate$type$ClientOAuth2Provider registers through setGeneratedInitializer.
                // The args are passed as given, so they must fit that initializer's single
                // grant-config parameter.
                result = value.call(strandToUse, "$init$", args);
                // Only a BError result counts as failure. Any other result, null included, means
                // the object was initialised, and the object itself is returned rather than that
                // result.
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return value;
            case "ListenerOAuth2Provider":
                // Follows the same steps with ListenerOAuth2Provider. Its "$init$" takes one
                // IntrospectionConfig argument, as set up in
                // $populate$type$ListenerOAuth2Provider.
                value = new $value$ListenerOAuth2Provider((BObjectType) $type$ListenerOAuth2Provider);
                if (strand == null) {
                    strandToUse = new Strand(null, createObjectValueStrandMetadata, scheduler, strand, map);
                } else {
                    strandToUse = strand;
                }
                // The initializer's own return value is discarded unless it is a BError.
                result = value.call(strandToUse, "$init$", args);
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return value;
            default:
                break;
        }
        // Reached only for names other than the two object types, and throws an ErrorValue that
        // names the object.
        throw new ErrorValue(StringUtils.fromString("No such object: " + objectName));
    }

    @Override
    public BError createErrorValue(String errorTypeName, BString message, BError cause,
                                  Object details) {
        switch (errorTypeName) {
        case "Error":
            // The details object is passed through unchanged, so a caller must supply values that
            // fit the detail map type.
            return new ErrorValue($type$Error, message, cause, details);
        default:
            break;
        }
        // Any other error type name throws an ErrorValue reading "No such error: " followed by the
        // name.
        throw new ErrorValue(StringUtils.fromString("No such error: " + errorTypeName));
    }

    /**
     * Entry point that runs the module as a program. The order is fixed: Java version check,
     * configuration, listener start, then init and start, each scheduled on the same scheduler and
     * run before the next step. A panic in either phase goes to
     * RuntimeUtils.handleRuntimeErrorsAndExit and main returns early. Any Throwable raised along
     * the way reaches that same handler through the catch block.
     */
    public static void main(String[] args) {
        try {
            // Checks the running Java against the version string "11.0.10" before any module code
            // runs, so a mismatch ends the run before configuration is read.
            CompatibilityChecker.verifyJavaCompatibility("11.0.10");
            // The configuration at the path LaunchUtils reports is applied through
            // $ConfigurationMapper before init is scheduled, so configured values are in place
            // before any init code runs.
            $ConfigurationMapper.$configureInit(LaunchUtils.getConfigPath());
            LaunchUtils.startListeners(false);
            // A single scheduler serves both the init and start phases.
            Scheduler scheduler = new Scheduler(false);
            // A $_init$SignalListener built from this scheduler's listener registry is added as a
            // JVM shutdown hook, so it can reach the same listeners later.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(scheduler.getListenerRegistry()));
            // The argument array has one empty slot, because $lambda$$moduleInit$ reads the
            // running Strand from args[0]. The function is wrapped in an FPValue and scheduled
            // with return type any under the name ".<init>".
            FutureValue initFuture = scheduler.scheduleFunction(new Object[1],
                                                                new FPValue($_init::$lambda$$moduleInit$,
                                                                            null, null, false),
                                                                null, PredefinedTypes.TYPE_ANY,
                                                                ".<init>", mainStrandMetadata);
            // Gives the strand room for 100 saved frames. Every resumable method here stores one
            // frame at resumeIndex when it yields, so a suspended call chain deeper than that
            // would overrun the array.
            initFuture.strand.frames = new Object[100];
            // main relies on start() returning only once the scheduled work is done, because the
            // next line reads the future's panic at once.
            scheduler.start();
            // A panic ends the run here, before start is scheduled. A result that is an error
            // value, such as one returned by a failed dependency init, is not a panic and goes on
            // to handleRuntimeReturnValues instead.
            if (initFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(initFuture.panic);
                return;
            }
            // The result handed over is whatever $moduleInit returned, which is the result of the
            // last module init it reached.
            RuntimeUtils.handleRuntimeReturnValues(initFuture.result);
            // The start phase is scheduled only after init finished without a panic, with the same
            // one-slot argument layout and the same 100-frame setup.
            FutureValue startFuture = scheduler.scheduleFunction(new Object[1],
                                                                 new FPValue($_init::$lambda$$moduleStart$,
                                                                             null, null, false),
                                                                 null, PredefinedTypes.TYPE_ANY,
                                                                 "start", mainStrandMetadata);
            startFuture.strand.frames = new Object[100];
            // Reuses the scheduler from the init phase, whose listener registry the shutdown hook
            // already holds.
            scheduler.start();
            if (startFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(startFuture.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(startFuture.result);
            // Listeners are stopped, and the JVM exits with status 0, only when both phases ended
            // without a panic.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * Adapter that lets the scheduler call $moduleInit through an FPValue: the scheduler passes an
     * Object array, and the strand is taken from slot 0.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit(((Strand) args[0]));
    }


    /**
     * Same adapter shape for $moduleStart, scheduled by main after init succeeds.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart(((Strand) args[0]));
    }


    /**
     * Adapter for this module's own stop function, which $moduleStop schedules first when this
     * module's start was attempted. Like every adapter below, it reads the strand from args[0].
     */
    public static Object $lambda$$gen$ballerina$0047oauth2$00581$00461$00460_alpha5$0046$0046$0060stop$0062(Object[] args) {
        return $gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    /**
     * Each adapter from here on forwards to the stop function of one dependency module's $_init
     * class, so that $moduleStop can schedule it through an FPValue.
     */
    public static Object $lambda$$gen$ballerina$0047lang$0046annotations$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047jballerina$0046java$00580$00469$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.jballerina$0046java._0_9_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046__internal$00580$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046array$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046decimal$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046error$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046float$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046future$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046int$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046map$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046object$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046stream$00580$00464$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046string$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046table$00580$00464$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046value$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046xml$00580$00468$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046typedesc$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046boolean$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046query$00580$00460$00461$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047lang$0046transaction$00580$00460$00461$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047log$00581$00461$00460_alpha5$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.log._1_1_0_alpha5.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047time$00582$00460$00460_alpha5$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.time._2_0_0_alpha5.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047task$00582$00460$00460_alpha5$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.task._2_0_0_alpha5.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047cache$00582$00461$00460_alpha5$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.cache._2_1_0_alpha5.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047regex$00580$00467$00460_alpha5$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.regex._0_7_0_alpha5.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }


    public static Object $lambda$$gen$ballerina$0047crypto$00581$00461$00460_alpha5$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.crypto._1_1_0_alpha5.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static boolean $serviceEPAvailable = false;

    /**
     * Set to true as the very first step of $gen$$0046$0060start$0062, even if the strand then
     * turns out to be cancelled. $moduleStop runs this module's stop only when this flag is true.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Set to true only after $gen$$0046$0060start$0062 gets through its switch. $moduleStop
     * reports a panic from stop only when this flag is also true.
     */
    public static boolean $moduleStarted = false;

    /**
     * Module descriptor holding the same org, name and version that each type below is created
     * with.
     */
    public static Module $moduleName = new Module("ballerina", "oauth2", "1.1.0-alpha5");

    /**
     * First pass of type creation: every named type gets an empty instance, so the populate
     * methods can refer to any of them regardless of order. Each record also gets a typedesc over
     * the same BRecordType. The boolean passed to each BRecordType matches the rest-field choice
     * made later. Types built with true get a null rest field type; TokenCache,
     * IntrospectionConfig and IntrospectionResponse, built with false, get anydata.
     */
    public static void $createTypeInstances() {
        // The error type starts with no detail type or type id; $populate$type$Error adds both.
        $type$Error = new BErrorType("Error", new Module("ballerina", "oauth2", "1.1.0-alpha5"));

        // The typedesc is built from the local BRecordType before the static field is set. Both
        // point at the same instance, which the populate method fills later.
        BRecordType clientCredentialsGrantConfig = new BRecordType("ClientCredentialsGrantConfig",
                new Module("ballerina", "oauth2", "1.1.0-alpha5"), 1L, true, 6);
        $typedesce$ClientCredentialsGrantConfig = new $typedesc$ClientCredentialsGrantConfig(clientCredentialsGrantConfig, null);
        $type$ClientCredentialsGrantConfig = clientCredentialsGrantConfig;

        // The anonymous record's name is its full record text, repeated in createRecordValue, and
        // the text names ClientConfiguration with this module's org, name and version.
        BRecordType anonRecord = new BRecordType("record {| string refreshUrl; string[] scopes?; map<string> optionalParams?; (POST_BODY_BEARER|AUTH_HEADER_BEARER) credentialBearer; ballerina/oauth2:1.1.0-alpha5:ClientConfiguration clientConfig; |}",
                new Module("ballerina", "oauth2", "1.1.0-alpha5"), 2049L, true, 6);
        $typedesce$$anonType$_0 = new $typedesc$$anonType$_0(anonRecord, null);
        $type$$anonType$_0 = anonRecord;

        BRecordType passwordGrantConfig = new BRecordType("PasswordGrantConfig",
                new Module("ballerina", "oauth2", "1.1.0-alpha5"), 1L, true, 6);
        $typedesce$PasswordGrantConfig = new $typedesc$PasswordGrantConfig(passwordGrantConfig, null);
        $type$PasswordGrantConfig = passwordGrantConfig;

        BRecordType refreshTokenGrantConfig = new BRecordType("RefreshTokenGrantConfig",
                new Module("ballerina", "oauth2", "1.1.0-alpha5"), 1L, true, 6);
        $typedesce$RefreshTokenGrantConfig = new $typedesc$RefreshTokenGrantConfig(refreshTokenGrantConfig, null);
        $type$RefreshTokenGrantConfig = refreshTokenGrantConfig;

        // TokenCache is one of the three records built with false, and $populate$type$TokenCache
        // gives it anydata as its rest field type.
        BRecordType tokenCache = new BRecordType("TokenCache",
                new Module("ballerina", "oauth2", "1.1.0-alpha5"), 0L, false, 6);
        $typedesce$TokenCache = new $typedesc$TokenCache(tokenCache, null);
        $type$TokenCache = tokenCache;

        // RequestConfig is built with true and gets a null rest type, the same as the grant
        // configs.
        BRecordType requestConfig = new BRecordType("RequestConfig",
                new Module("ballerina", "oauth2", "1.1.0-alpha5"), 0L, true, 6);
        $typedesce$RequestConfig = new $typedesc$RequestConfig(requestConfig, null);
        $type$RequestConfig = requestConfig;

        // The union starts empty, because its three record members must exist first;
        // $populate$type$GrantConfig adds them.
        $type$GrantConfig = new BUnionType(6, false, false);

        // IntrospectionConfig and IntrospectionResponse below are built with false, matching the
        // anydata rest type their populate methods give them.
        BRecordType introspectionConfig = new BRecordType("IntrospectionConfig",
                new Module("ballerina", "oauth2", "1.1.0-alpha5"), 1L, false, 6);
        $typedesce$IntrospectionConfig = new $typedesc$IntrospectionConfig(introspectionConfig, null);
        $type$IntrospectionConfig = introspectionConfig;

        BRecordType introspectionResponse = new BRecordType("IntrospectionResponse",
                new Module("ballerina", "oauth2", "1.1.0-alpha5"), 1L, false, 6);
        $typedesce$IntrospectionResponse = new $typedesc$IntrospectionResponse(introspectionResponse, null);
        $type$IntrospectionResponse = introspectionResponse;

        // ClientConfiguration exists from here on, which lets the grant configs point their
        // clientConfig field at it before its own fields are set.
        BRecordType clientConfiguration = new BRecordType("ClientConfiguration",
                new Module("ballerina", "oauth2", "1.1.0-alpha5"), 1L, true, 6);
        $typedesce$ClientConfiguration = new $typedesc$ClientConfiguration(clientConfiguration, null);
        $type$ClientConfiguration = clientConfiguration;

        $type$ClientAuth = new BUnionType(6, false, false);

        // HttpVersion and CredentialBearer are built with a true second argument, unlike
        // GrantConfig and ClientAuth. Their members, added later, are single-value finite types
        // rather than records.
        $type$HttpVersion = new BUnionType(6, true, false);

        // SecureSocket and CertKey both exist before any populate method runs, so SecureSocket's
        // key field can refer to CertKey even though CertKey is filled afterwards.
        BRecordType secureSocket = new BRecordType("SecureSocket",
                new Module("ballerina", "oauth2", "1.1.0-alpha5"), 1L, true, 6);
        $typedesce$SecureSocket = new $typedesc$SecureSocket(secureSocket, null);
        $type$SecureSocket = secureSocket;

        BRecordType certKey = new BRecordType("CertKey",
                new Module("ballerina", "oauth2", "1.1.0-alpha5"), 1L, true, 6);
        $typedesce$CertKey = new $typedesc$CertKey(certKey, null);
        $type$CertKey = certKey;

        $type$CredentialBearer = new BUnionType(6, true, false);

        // Object types get only a name, a module and a flag value here. Their fields, initializers
        // and methods are attached in their populate methods.
        $type$ClientOAuth2Provider = new BObjectType("ClientOAuth2Provider",
                new Module("ballerina", "oauth2", "1.1.0-alpha5"), 268435457L);

        $type$ListenerOAuth2Provider = new BObjectType("ListenerOAuth2Provider",
                new Module("ballerina", "oauth2", "1.1.0-alpha5"), 268435457L);
    }

    /**
     * Gives the error type a detail type and a type id set. The detail type is a map of the
     * Cloneable type, read from the lang$0046value module's $_init, so that static field must
     * already be set when this runs. The id set holds this module's "Error" id.
     */
    public static void $populate$type$Error() {
        BErrorType errorType = (BErrorType) $type$Error;
        errorType.setDetailType(new BMapType(ballerina.lang$0046value._1_0_0.$_init.$type$Cloneable, false));
        BTypeIdSet errorTypeTypeIdSet = new BTypeIdSet();
        // The type id names this module and "Error", so errors from this module carry a type
        // identity tied to ballerina/oauth2 1.1.0-alpha5.
        errorTypeTypeIdSet.add(new Module("ballerina", "oauth2", "1.1.0-alpha5"), "Error", true);
        errorType.setTypeIdSet(errorTypeTypeIdSet);
    }

    /**
     * Fills ClientCredentialsGrantConfig with its fields, in declaration order. Its clientConfig
     * field points at the ClientConfiguration instance, whose auth field in turn points back at
     * this record. That cycle resolves only because both instances already exist from
     * $createTypeInstances.
     */
    public static void $populate$type$ClientCredentialsGrantConfig() {
        BRecordType clientCredentialsGrantConfig = (BRecordType) $type$ClientCredentialsGrantConfig;

        // A LinkedHashMap keeps the fields in the order they are put in, so the record's field
        // order is exactly the order of these put calls.
        Map clientCredentialsGrantConfigFields = new LinkedHashMap<>();
        clientCredentialsGrantConfigFields.put("tokenUrl",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "tokenUrl", 274877907201L));
        clientCredentialsGrantConfigFields.put("clientId",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "clientId", 274877907201L));
        clientCredentialsGrantConfigFields.put("clientSecret",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "clientSecret", 274877907201L));
        clientCredentialsGrantConfigFields.put("scopes",
                                                           new BField(new BArrayType(PredefinedTypes.TYPE_STRING,
                                                                                     -1, false),
                                                                              "scopes", 274877911041L));
        // defaultTokenExpTime and clockSkew are decimals and share a flag value that differs from
        // tokenUrl's and from scopes'.
        clientCredentialsGrantConfigFields.put("defaultTokenExpTime",
                                                           new BField(PredefinedTypes.TYPE_DECIMAL,
                                                                              "defaultTokenExpTime", 1L));
        clientCredentialsGrantConfigFields.put("clockSkew",
                                                           new BField(PredefinedTypes.TYPE_DECIMAL,
                                                                              "clockSkew", 1L));
        // optionalParams is a map from string to string.
        clientCredentialsGrantConfigFields.put("optionalParams",
                                                           new BField(new BMapType(PredefinedTypes.TYPE_STRING, false),
                                                                              "optionalParams", 274877911041L));
        // credentialBearer accepts one of two strings. Each BFiniteType holds a one-element value
        // set, and the union joins the two. The values are the same $_string_constants entries as
        // POST_BODY_BEARER and AUTH_HEADER_BEARER. This union is rebuilt separately in each record
        // that has the field, in $populate$type$CredentialBearer and in the init step, so changing
        // the allowed values means changing every copy.
        Type[] anonType_16Members = new Type[2];
        Set<Object> anonType_16MemberValueSet = new LinkedHashSet<>();
        anonType_16MemberValueSet.add($_string_constants.$bString70);
        anonType_16Members[0] = new BFiniteType("$anonType$_16", anonType_16MemberValueSet, 6);
        Set<Object> anonType_15MemberValueSet = new LinkedHashSet<>();
        anonType_15MemberValueSet.add($_string_constants.$bString3);
        anonType_16Members[1] = new BFiniteType("$anonType$_15", anonType_15MemberValueSet, 6);
        BUnionType anonType_16 = new BUnionType(anonType_16Members, 6, true, false);
        clientCredentialsGrantConfigFields.put("credentialBearer",
                                                           new BField(anonType_16, "credentialBearer", 1L));
        // Points at a ClientConfiguration that has no fields yet. It gets them later in
        // $createTypes, and storing the reference does not need them.
        clientCredentialsGrantConfigFields.put("clientConfig",
                                                           new BField($type$ClientConfiguration, "clientConfig", 1L));
        // setFields installs the map built above as the record's field set. The null rest field
        // type goes with the true passed when this record was created.
        clientCredentialsGrantConfig.setFields(clientCredentialsGrantConfigFields);clientCredentialsGrantConfig.restFieldType = null;
    }

    /**
     * Fills the anonymous record used for refreshConfig with refreshUrl, scopes, optionalParams,
     * credentialBearer and clientConfig, the same list its record text spells out.
     * PasswordGrantConfig keeps only a reference to this instance, so the order of these two
     * populate calls does not affect that link.
     */
    public static void $populate$type$$anonType$_0() {
        BRecordType anonType_23 = (BRecordType) $type$$anonType$_0;

        // The field order here must follow the record text, which lists refreshUrl, scopes,
        // optionalParams, credentialBearer and clientConfig in that order.
        Map anonType_23Fields = new LinkedHashMap<>();
        anonType_23Fields.put("refreshUrl",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "refreshUrl", 274877907201L));
        anonType_23Fields.put("scopes",
                                                           new BField(new BArrayType(PredefinedTypes.TYPE_STRING,
                                                                                     -1, false),
                                                                              "scopes", 274877911041L));
        anonType_23Fields.put("optionalParams",
                                                           new BField(new BMapType(PredefinedTypes.TYPE_STRING, false),
                                                                              "optionalParams", 274877911041L));
        Type[] anonType_15_17Members = new Type[2];
        Set<Object> anonType_16MemberValueSet = new LinkedHashSet<>();
        anonType_16MemberValueSet.add($_string_constants.$bString70);
        anonType_15_17Members[0] = new BFiniteType("$anonType$_16", anonType_16MemberValueSet, 6);
        Set<Object> anonType_15MemberValueSet = new LinkedHashSet<>();
        anonType_15MemberValueSet.add($_string_constants.$bString3);
        anonType_15_17Members[1] = new BFiniteType("$anonType$_15", anonType_15MemberValueSet, 6);
        // A new union instance with the same two single-value finite types as in the grant
        // configs. The record text names those two values POST_BODY_BEARER and AUTH_HEADER_BEARER.
        BUnionType anonType_15_17 = new BUnionType(anonType_15_17Members, 6, true, false);
        anonType_23Fields.put("credentialBearer",
                                                           new BField(anonType_15_17, "credentialBearer", 1L));
        anonType_23Fields.put("clientConfig",
                                                           new BField($type$ClientConfiguration, "clientConfig", 1L));
        anonType_23.setFields(anonType_23Fields);anonType_23.restFieldType = null;
    }

    /**
     * Fills PasswordGrantConfig. Compared with ClientCredentialsGrantConfig, it adds username,
     * password and refreshConfig. clientId and clientSecret here carry the flag value used for
     * scopes, whereas in ClientCredentialsGrantConfig they carry the one used for tokenUrl. When
     * editing, keep each field's flag consistent with the field it is meant to behave like.
     */
    public static void $populate$type$PasswordGrantConfig() {
        BRecordType passwordGrantConfig = (BRecordType) $type$PasswordGrantConfig;

        Map passwordGrantConfigFields = new LinkedHashMap<>();
        passwordGrantConfigFields.put("tokenUrl",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "tokenUrl", 274877907201L));
        passwordGrantConfigFields.put("username",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "username", 274877907201L));
        passwordGrantConfigFields.put("password",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "password", 274877907201L));
        passwordGrantConfigFields.put("clientId",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "clientId", 274877911041L));
        passwordGrantConfigFields.put("clientSecret",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "clientSecret", 274877911041L));
        passwordGrantConfigFields.put("scopes",
                                                           new BField(new BArrayType(PredefinedTypes.TYPE_STRING,
                                                                                     -1, false),
                                                                              "scopes", 274877911041L));
        // Refers to the anonymous record instance, whose fields $populate$type$$anonType$_0 sets;
        // $createTypes calls that method just before this one.
        passwordGrantConfigFields.put("refreshConfig",
                                                           new BField($type$$anonType$_0,
                                                                              "refreshConfig", 274877911041L));
        passwordGrantConfigFields.put("defaultTokenExpTime",
                                                           new BField(PredefinedTypes.TYPE_DECIMAL,
                                                                              "defaultTokenExpTime", 1L));
        passwordGrantConfigFields.put("clockSkew",
                                                           new BField(PredefinedTypes.TYPE_DECIMAL,
                                                                              "clockSkew", 1L));
        passwordGrantConfigFields.put("optionalParams",
                                                           new BField(new BMapType(PredefinedTypes.TYPE_STRING, false),
                                                                              "optionalParams", 274877911041L));
        // Another separate copy of the two-value credentialBearer union, identical in members and
        // order to the one in ClientCredentialsGrantConfig.
        Type[] anonType_16Members = new Type[2];
        Set<Object> anonType_16MemberValueSet = new LinkedHashSet<>();
        anonType_16MemberValueSet.add($_string_constants.$bString70);
        anonType_16Members[0] = new BFiniteType("$anonType$_16", anonType_16MemberValueSet, 6);
        Set<Object> anonType_15MemberValueSet = new LinkedHashSet<>();
        anonType_15MemberValueSet.add($_string_constants.$bString3);
        anonType_16Members[1] = new BFiniteType("$anonType$_15", anonType_15MemberValueSet, 6);
        BUnionType anonType_16 = new BUnionType(anonType_16Members, 6, true, false);
        passwordGrantConfigFields.put("credentialBearer",
                                                           new BField(anonType_16, "credentialBearer", 1L));
        passwordGrantConfigFields.put("clientConfig",
                                                           new BField($type$ClientConfiguration, "clientConfig", 1L));
        passwordGrantConfig.setFields(passwordGrantConfigFields);passwordGrantConfig.restFieldType = null;
    }

    /**
     * Fills RefreshTokenGrantConfig, in this order: refreshUrl, refreshToken, clientId and
     * clientSecret, then the same trailing fields as the other two grant configs. Here clientId
     * and clientSecret carry the same flag value as refreshUrl.
     */
    public static void $populate$type$RefreshTokenGrantConfig() {
        BRecordType refreshTokenGrantConfig = (BRecordType) $type$RefreshTokenGrantConfig;

        Map refreshTokenGrantConfigFields = new LinkedHashMap<>();
        refreshTokenGrantConfigFields.put("refreshUrl",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "refreshUrl", 274877907201L));
        refreshTokenGrantConfigFields.put("refreshToken",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "refreshToken", 274877907201L));
        refreshTokenGrantConfigFields.put("clientId",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "clientId", 274877907201L));
        refreshTokenGrantConfigFields.put("clientSecret",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "clientSecret", 274877907201L));
        refreshTokenGrantConfigFields.put("scopes",
                                                           new BField(new BArrayType(PredefinedTypes.TYPE_STRING,
                                                                                     -1, false),
                                                                              "scopes", 274877911041L));
        refreshTokenGrantConfigFields.put("defaultTokenExpTime",
                                                           new BField(PredefinedTypes.TYPE_DECIMAL,
                                                                              "defaultTokenExpTime", 1L));
        refreshTokenGrantConfigFields.put("clockSkew",
                                                           new BField(PredefinedTypes.TYPE_DECIMAL,
                                                                              "clockSkew", 1L));
        refreshTokenGrantConfigFields.put("optionalParams",
                                                           new BField(new BMapType(PredefinedTypes.TYPE_STRING, false),
                                                                              "optionalParams", 274877911041L));
        // A further copy of the credentialBearer union; all copies must list the same two finite
        // types.
        Type[] anonType_16Members = new Type[2];
        Set<Object> anonType_16MemberValueSet = new LinkedHashSet<>();
        anonType_16MemberValueSet.add($_string_constants.$bString70);
        anonType_16Members[0] = new BFiniteType("$anonType$_16", anonType_16MemberValueSet, 6);
        Set<Object> anonType_15MemberValueSet = new LinkedHashSet<>();
        anonType_15MemberValueSet.add($_string_constants.$bString3);
        anonType_16Members[1] = new BFiniteType("$anonType$_15", anonType_15MemberValueSet, 6);
        BUnionType anonType_16 = new BUnionType(anonType_16Members, 6, true, false);
        refreshTokenGrantConfigFields.put("credentialBearer",
                                                           new BField(anonType_16, "credentialBearer", 1L));
        refreshTokenGrantConfigFields.put("clientConfig",
                                                           new BField($type$ClientConfiguration, "clientConfig", 1L));
        refreshTokenGrantConfig.setFields(refreshTokenGrantConfigFields);refreshTokenGrantConfig.restFieldType = null;
    }

    /**
     * TokenCache holds accessToken, refreshToken and expTime. Because its rest field type is
     * anydata, it also accepts extra anydata entries beyond these three.
     */
    public static void $populate$type$TokenCache() {
        BRecordType tokenCache = (BRecordType) $type$TokenCache;

        Map tokenCacheFields = new LinkedHashMap<>();
        tokenCacheFields.put("accessToken",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "accessToken", 274877907201L));
        tokenCacheFields.put("refreshToken",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "refreshToken", 274877907201L));
        // expTime is an int, unlike the decimal defaultTokenExpTime of the grant configs.
        tokenCacheFields.put("expTime",
                                                           new BField(PredefinedTypes.TYPE_INT,
                                                                              "expTime", 274877907201L));
        tokenCache.setFields(tokenCacheFields);tokenCache.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * RequestConfig differs from the grant configs in three ways. scopes and optionalParams are
     * unions with nil rather than plain types. credentialBearer carries the same flag value as
     * payload instead of 1L. There is no clientConfig field.
     */
    public static void $populate$type$RequestConfig() {
        BRecordType requestConfig = (BRecordType) $type$RequestConfig;

        Map requestConfigFields = new LinkedHashMap<>();
        requestConfigFields.put("payload",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "payload", 274877907201L));
        requestConfigFields.put("clientId",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "clientId", 274877911041L));
        requestConfigFields.put("clientSecret",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "clientSecret", 274877911041L));
        // A union of a string array and nil, so scopes can be nil. The third BUnionType argument
        // here is 7, where the plain unions in this file use 6.
        Type[] anonType_19Members = new Type[2];
        anonType_19Members[0] = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false);
        anonType_19Members[1] = PredefinedTypes.TYPE_NULL;
        BUnionType anonType_19 = new BUnionType(anonType_19Members, 7, false, false);
        requestConfigFields.put("scopes",
                                                           new BField(anonType_19, "scopes", 274877907201L));
        Type[] anonType_20Members = new Type[2];
        anonType_20Members[0] = new BMapType(PredefinedTypes.TYPE_STRING, false);
        anonType_20Members[1] = PredefinedTypes.TYPE_NULL;
        // Built the same way as the scopes union, with a map of strings in place of the array.
        BUnionType anonType_20 = new BUnionType(anonType_20Members, 7, false, false);
        requestConfigFields.put("optionalParams",
                                                           new BField(anonType_20, "optionalParams", 274877907201L));
        Type[] anonType_16Members = new Type[2];
        Set<Object> anonType_16MemberValueSet = new LinkedHashSet<>();
        anonType_16MemberValueSet.add($_string_constants.$bString70);
        anonType_16Members[0] = new BFiniteType("$anonType$_16", anonType_16MemberValueSet, 6);
        Set<Object> anonType_15MemberValueSet = new LinkedHashSet<>();
        anonType_15MemberValueSet.add($_string_constants.$bString3);
        anonType_16Members[1] = new BFiniteType("$anonType$_15", anonType_15MemberValueSet, 6);
        BUnionType anonType_16 = new BUnionType(anonType_16Members, 6, true, false);
        // Uses the same two-value union as the grant configs, but with payload's flag value rather
        // than 1L.
        requestConfigFields.put("credentialBearer",
                                                           new BField(anonType_16, "credentialBearer", 274877907201L));
        requestConfig.setFields(requestConfigFields);requestConfig.restFieldType = null;
    }

    /**
     * Sets the three grant-config records as GrantConfig's members. The same order is used by
     * ClientConfiguration's auth field, ClientAuth, the object types and the init step.
     */
    public static void $populate$type$GrantConfig() {
        BUnionType grantConfig = (BUnionType) $type$GrantConfig;

        // setCyclic(false) is called before setMemberTypes here and in the other three named-union
        // populate methods.
        grantConfig.setCyclic(false);
        Type[] grantConfigMembers = new Type[3];
        grantConfigMembers[0] = $type$ClientCredentialsGrantConfig;
        grantConfigMembers[1] = $type$PasswordGrantConfig;
        grantConfigMembers[2] = $type$RefreshTokenGrantConfig;
        grantConfig.setMemberTypes(grantConfigMembers);
    }

    /**
     * Fills IntrospectionConfig, with anydata as its rest type: url, tokenTypeHint,
     * optionalParams, cacheConfig, defaultTokenExpTime and clientConfig.
     */
    public static void $populate$type$IntrospectionConfig() {
        BRecordType introspectionConfig = (BRecordType) $type$IntrospectionConfig;

        Map introspectionConfigFields = new LinkedHashMap<>();
        introspectionConfigFields.put("url",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "url", 274877907201L));
        introspectionConfigFields.put("tokenTypeHint",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "tokenTypeHint", 274877911041L));
        introspectionConfigFields.put("optionalParams",
                                                           new BField(new BMapType(PredefinedTypes.TYPE_STRING, false),
                                                                              "optionalParams", 274877911041L));
        // cacheConfig takes its type from the cache module's $_init. That static field must be set
        // before this runs, or the field's type is null.
        introspectionConfigFields.put("cacheConfig",
                                                           new BField(ballerina.cache._2_1_0_alpha5.$_init.$type$CacheConfig,
                                                                              "cacheConfig", 274877911041L));
        introspectionConfigFields.put("defaultTokenExpTime",
                                                           new BField(PredefinedTypes.TYPE_DECIMAL,
                                                                              "defaultTokenExpTime", 1L));
        introspectionConfigFields.put("clientConfig",
                                                           new BField($type$ClientConfiguration, "clientConfig", 1L));
        // Because the rest type is anydata, a value of this record can hold anydata entries beyond
        // the six listed fields.
        introspectionConfig.setFields(introspectionConfigFields);introspectionConfig.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Fills IntrospectionResponse with active, a boolean, plus string and int fields whose names
     * correspond to the module constants from ACTIVE to JTI. With anydata as rest type, it also
     * accepts other anydata entries.
     */
    public static void $populate$type$IntrospectionResponse() {
        BRecordType introspectionResponse = (BRecordType) $type$IntrospectionResponse;

        Map introspectionResponseFields = new LinkedHashMap<>();
        introspectionResponseFields.put("active",
                                                           new BField(PredefinedTypes.TYPE_BOOLEAN,
                                                                              "active", 274877907201L));
        introspectionResponseFields.put("scope",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "scope", 274877911041L));
        introspectionResponseFields.put("clientId",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "clientId", 274877911041L));
        introspectionResponseFields.put("username",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "username", 274877911041L));
        introspectionResponseFields.put("tokenType",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "tokenType", 274877911041L));
        // exp, iat and nbf are ints, while every other field except active is a string.
        introspectionResponseFields.put("exp",
                                                           new BField(PredefinedTypes.TYPE_INT,
                                                                              "exp", 274877911041L));
        introspectionResponseFields.put("iat",
                                                           new BField(PredefinedTypes.TYPE_INT,
                                                                              "iat", 274877911041L));
        introspectionResponseFields.put("nbf",
                                                           new BField(PredefinedTypes.TYPE_INT,
                                                                              "nbf", 274877911041L));
        introspectionResponseFields.put("sub",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "sub", 274877911041L));
        introspectionResponseFields.put("aud",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "aud", 274877911041L));
        introspectionResponseFields.put("iss",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "iss", 274877911041L));
        introspectionResponseFields.put("jti",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "jti", 274877911041L));
        introspectionResponse.setFields(introspectionResponseFields);introspectionResponse.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Fills ClientConfiguration: httpVersion, customHeaders, customPayload, auth and secureSocket.
     * auth is a new union of the three grant configs. Each of those records has a clientConfig
     * field pointing back at this record, which is why every record must exist before any populate
     * method runs.
     */
    public static void $populate$type$ClientConfiguration() {
        BRecordType clientConfiguration = (BRecordType) $type$ClientConfiguration;

        Map clientConfigurationFields = new LinkedHashMap<>();
        // httpVersion accepts one of two strings, the $_string_constants entries assigned to
        // HTTP_2 and HTTP_1_1. As in HttpVersion, the entry used for HTTP_2 comes first.
        Type[] anonType_13Members = new Type[2];
        Set<Object> anonType_13MemberValueSet = new LinkedHashSet<>();
        anonType_13MemberValueSet.add($_string_constants.$bString77);
        anonType_13Members[0] = new BFiniteType("$anonType$_14", anonType_13MemberValueSet, 6);
        Set<Object> anonType_12MemberValueSet = new LinkedHashSet<>();
        anonType_12MemberValueSet.add($_string_constants.$bString17);
        anonType_13Members[1] = new BFiniteType("$anonType$_13", anonType_12MemberValueSet, 6);
        BUnionType anonType_13 = new BUnionType(anonType_13Members, 6, true, false);
        clientConfigurationFields.put("httpVersion",
                                                           new BField(anonType_13, "httpVersion", 1L));
        clientConfigurationFields.put("customHeaders",
                                                           new BField(new BMapType(PredefinedTypes.TYPE_STRING, false),
                                                                              "customHeaders", 274877911041L));
        clientConfigurationFields.put("customPayload",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "customPayload", 274877911041L));
        // Has the same three members as GrantConfig, but is built as a separate union instance
        // rather than reusing $type$GrantConfig.
        Type[] anonType_14Members = new Type[3];
        anonType_14Members[0] = $type$ClientCredentialsGrantConfig;
        anonType_14Members[1] = $type$PasswordGrantConfig;
        anonType_14Members[2] = $type$RefreshTokenGrantConfig;
        BUnionType anonType_14 = new BUnionType(anonType_14Members, 6, false, false);
        clientConfigurationFields.put("auth",
                                                           new BField(anonType_14, "auth", 274877911041L));
        clientConfigurationFields.put("secureSocket",
                                                           new BField($type$SecureSocket, "secureSocket", 274877911041L));
        // A null rest type, together with the true passed at creation, limits ClientConfiguration
        // to the five fields listed.
        clientConfiguration.setFields(clientConfigurationFields);clientConfiguration.restFieldType = null;
    }

    /**
     * Gives ClientAuth the same three grant-config members as GrantConfig, in the same order, on
     * its own union instance.
     */
    public static void $populate$type$ClientAuth() {
        BUnionType clientAuth = (BUnionType) $type$ClientAuth;

        clientAuth.setCyclic(false);
        Type[] clientAuthMembers = new Type[3];
        clientAuthMembers[0] = $type$ClientCredentialsGrantConfig;
        clientAuthMembers[1] = $type$PasswordGrantConfig;
        clientAuthMembers[2] = $type$RefreshTokenGrantConfig;
        clientAuth.setMemberTypes(clientAuthMembers);
    }

    /**
     * Fills the named HttpVersion union with two single-value finite types, equal to the ones
     * built inline for ClientConfiguration's httpVersion field and in the init step.
     */
    public static void $populate$type$HttpVersion() {
        BUnionType httpVersion = (BUnionType) $type$HttpVersion;

        httpVersion.setCyclic(false);
        Type[] httpVersionMembers = new Type[2];
        Set<Object> anonType_13MemberValueSet = new LinkedHashSet<>();
        anonType_13MemberValueSet.add($_string_constants.$bString77);
        httpVersionMembers[0] = new BFiniteType("$anonType$_14", anonType_13MemberValueSet, 6);
        Set<Object> anonType_12MemberValueSet = new LinkedHashSet<>();
        anonType_12MemberValueSet.add($_string_constants.$bString17);
        httpVersionMembers[1] = new BFiniteType("$anonType$_13", anonType_12MemberValueSet, 6);
        httpVersion.setMemberTypes(httpVersionMembers);
    }

    /**
     * Fills SecureSocket with disable, cert and key. cert is the crypto module's TrustStore or a
     * string. key is the crypto module's KeyStore or this module's CertKey. Both crypto types are
     * read from that module's $_init, so they must be set before this runs.
     */
    public static void $populate$type$SecureSocket() {
        BRecordType secureSocket = (BRecordType) $type$SecureSocket;

        Map secureSocketFields = new LinkedHashMap<>();
        secureSocketFields.put("disable",
                                                           new BField(PredefinedTypes.TYPE_BOOLEAN,
                                                                              "disable", 1L));
        Type[] anonType_10Members = new Type[2];
        anonType_10Members[0] = ballerina.crypto._1_1_0_alpha5.$_init.$type$TrustStore;
        anonType_10Members[1] = PredefinedTypes.TYPE_STRING;
        BUnionType anonType_10 = new BUnionType(anonType_10Members, 6, false, false);
        secureSocketFields.put("cert",
                                                           new BField(anonType_10, "cert", 274877907201L));
        Type[] anonType_11Members = new Type[2];
        anonType_11Members[0] = ballerina.crypto._1_1_0_alpha5.$_init.$type$KeyStore;
        // Refers to the CertKey instance even though $populate$type$CertKey runs after this method
        // in $createTypes; only the reference is stored here.
        anonType_11Members[1] = $type$CertKey;
        BUnionType anonType_11 = new BUnionType(anonType_11Members, 6, false, false);
        secureSocketFields.put("key",
                                                           new BField(anonType_11, "key", 274877911041L));
        secureSocket.setFields(secureSocketFields);secureSocket.restFieldType = null;
    }

    /**
     * Fills CertKey with certFile, keyFile and keyPassword. Its null rest type leaves it no other
     * fields.
     */
    public static void $populate$type$CertKey() {
        BRecordType certKey = (BRecordType) $type$CertKey;

        Map certKeyFields = new LinkedHashMap<>();
        certKeyFields.put("certFile",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "certFile", 274877907201L));
        certKeyFields.put("keyFile",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "keyFile", 274877907201L));
        certKeyFields.put("keyPassword",
                                                           new BField(PredefinedTypes.TYPE_STRING,
                                                                              "keyPassword", 274877911041L));
        certKey.setFields(certKeyFields);certKey.restFieldType = null;
    }

    /**
     * Fills the named CredentialBearer union with the same two single-value finite types that the
     * grant configs, the anonymous record and RequestConfig build inline.
     */
    public static void $populate$type$CredentialBearer() {
        BUnionType credentialBearer = (BUnionType) $type$CredentialBearer;

        credentialBearer.setCyclic(false);
        Type[] credentialBearerMembers = new Type[2];
        Set<Object> anonType_16MemberValueSet = new LinkedHashSet<>();
        anonType_16MemberValueSet.add($_string_constants.$bString70);
        credentialBearerMembers[0] = new BFiniteType("$anonType$_16", anonType_16MemberValueSet, 6);
        Set<Object> anonType_15MemberValueSet = new LinkedHashSet<>();
        anonType_15MemberValueSet.add($_string_constants.$bString3);
        credentialBearerMembers[1] = new BFiniteType("$anonType$_15", anonType_15MemberValueSet, 6);
        credentialBearer.setMemberTypes(credentialBearerMembers);
    }

    /**
     * Attaches to ClientOAuth2Provider its two fields, both initializers and its one method.
     * grantConfig is a union of the three grant configs, and tokenCache is a TokenCache. "$init$"
     * and "init" each get their own function type, alike in shape: one grant-config union
     * parameter and a nil return. createObjectValue calls "$init$" by that exact name.
     */
    public static void $populate$type$ClientOAuth2Provider() {
        BObjectType clientOAuth2Provider = (BObjectType) $type$ClientOAuth2Provider;

        Map clientOAuth2ProviderFields = new LinkedHashMap<>();
        Type[] anonType_8Members = new Type[3];
        anonType_8Members[0] = $type$ClientCredentialsGrantConfig;
        anonType_8Members[1] = $type$PasswordGrantConfig;
        anonType_8Members[2] = $type$RefreshTokenGrantConfig;
        BUnionType anonType_8 = new BUnionType(anonType_8Members, 6, false, false);
        clientOAuth2ProviderFields.put("grantConfig",
                                                           new BField(anonType_8, "grantConfig", 274877906944L));
        clientOAuth2ProviderFields.put("tokenCache",
                                                           new BField($type$TokenCache, "tokenCache", 274877906944L));
        // setFields is called before the initializers and methods are attached, and both fields
        // share one flag value.
        clientOAuth2Provider.setFields(clientOAuth2ProviderFields);
        // The cast reads the same static instance again; the new local only serves as the owner
        // passed to the BMethodType below.
        BObjectType clientOAuth2Provider$$init$ = (BObjectType) $type$ClientOAuth2Provider;
        Type[] clientOAuth2Provider$$init$FuncParams_9Types = new Type[1];
        Type[] anonType_9Members = new Type[3];
        anonType_9Members[0] = $type$ClientCredentialsGrantConfig;
        anonType_9Members[1] = $type$PasswordGrantConfig;
        anonType_9Members[2] = $type$RefreshTokenGrantConfig;
        BUnionType anonType_9 = new BUnionType(anonType_9Members, 6, false, false);
        clientOAuth2Provider$$init$FuncParams_9Types[0] = anonType_9;
        // One parameter, the grant-config union, and nil as the return type. An initializer that
        // returns an error shows up in createObjectValue as a thrown BError.
        BFunctionType clientOAuth2Provider$$init$FuncType_9 = new BFunctionType(clientOAuth2Provider$$init$FuncParams_9Types, null, PredefinedTypes.TYPE_NULL, 536870944L);
        clientOAuth2Provider.setGeneratedInitializer(new BMethodType("$init$", clientOAuth2Provider$$init$, clientOAuth2Provider$$init$FuncType_9, 9L));
        // "init" gets its own union and function type, built the same way as for "$init$"; a
        // change to one signature should be matched in the other.
        BObjectType clientOAuth2Providerinit = (BObjectType) $type$ClientOAuth2Provider;
        Type[] clientOAuth2ProviderinitFuncParams_9Types = new Type[1];
        Type[] init_quoted_9Members = new Type[3];
        init_quoted_9Members[0] = $type$ClientCredentialsGrantConfig;
        init_quoted_9Members[1] = $type$PasswordGrantConfig;
        init_quoted_9Members[2] = $type$RefreshTokenGrantConfig;
        BUnionType init_quoted_9 = new BUnionType(init_quoted_9Members, 6, false, false);
        clientOAuth2ProviderinitFuncParams_9Types[0] = init_quoted_9;
        BFunctionType clientOAuth2ProviderinitFuncType_9 = new BFunctionType(clientOAuth2ProviderinitFuncParams_9Types, null, PredefinedTypes.TYPE_NULL, 536870944L);
        clientOAuth2Provider.setInitializer(new BMethodType("init", clientOAuth2Providerinit, clientOAuth2ProviderinitFuncType_9, 536870921L));
        // generateToken takes no arguments and returns a union of string and $type$Error built
        // inline. Only the $type$Error instance is needed here, not its populated detail type.
        BMethodType clientOAuth2ProvidergenerateToken = new BMethodType("generateToken", (BObjectType) $type$ClientOAuth2Provider,
                                     new BFunctionType(new Type[0], null, new BUnionType(new Type[]{ PredefinedTypes.TYPE_STRING, $type$Error }, 0, true, false), 536870944L),
                                     536870925L);
        // setMethods takes the full method list, so any method added to this object type must be
        // added to this array.
        clientOAuth2Provider.setMethods(new BMethodType[]{ clientOAuth2ProvidergenerateToken });
    }

    /**
     * Attaches to ListenerOAuth2Provider its three fields, both initializers and the authorize
     * method. Each initializer takes a single IntrospectionConfig and returns nil.
     */
    public static void $populate$type$ListenerOAuth2Provider() {
        BObjectType listenerOAuth2Provider = (BObjectType) $type$ListenerOAuth2Provider;

        Map listenerOAuth2ProviderFields = new LinkedHashMap<>();
        listenerOAuth2ProviderFields.put("introspectionConfig",
                                                           new BField($type$IntrospectionConfig,
                                                                              "introspectionConfig", 274877906944L));
        // oauth2Cache is the cache module's Cache or nil, and clientOAuth2Provider is this
        // module's ClientOAuth2Provider or nil, so either field may be empty on an instance. Both
        // unions pass 1 as their third argument, unlike the other unions in this file.
        Type[] anonType_6Members = new Type[2];
        anonType_6Members[0] = ballerina.cache._2_1_0_alpha5.$_init.$type$Cache;
        anonType_6Members[1] = PredefinedTypes.TYPE_NULL;
        BUnionType anonType_6 = new BUnionType(anonType_6Members, 1, false, false);
        listenerOAuth2ProviderFields.put("oauth2Cache",
                                                           new BField(anonType_6, "oauth2Cache", 274877906944L));
        Type[] anonType_7Members = new Type[2];
        anonType_7Members[0] = $type$ClientOAuth2Provider;
        anonType_7Members[1] = PredefinedTypes.TYPE_NULL;
        BUnionType anonType_7 = new BUnionType(anonType_7Members, 1, false, false);
        listenerOAuth2ProviderFields.put("clientOAuth2Provider",
                                                           new BField(anonType_7, "clientOAuth2Provider", 274877906944L));
        // As with ClientOAuth2Provider, the fields are installed before the initializers and
        // methods.
        listenerOAuth2Provider.setFields(listenerOAuth2ProviderFields);
        BObjectType listenerOAuth2Provider$$init$ = (BObjectType) $type$ListenerOAuth2Provider;
        Type[] listenerOAuth2Provider$$init$FuncParams_6Types = new Type[1];
        listenerOAuth2Provider$$init$FuncParams_6Types[0] = $type$IntrospectionConfig;
        BFunctionType listenerOAuth2Provider$$init$FuncType_6 = new BFunctionType(listenerOAuth2Provider$$init$FuncParams_6Types, null, PredefinedTypes.TYPE_NULL, 536870944L);
        listenerOAuth2Provider.setGeneratedInitializer(new BMethodType("$init$", listenerOAuth2Provider$$init$, listenerOAuth2Provider$$init$FuncType_6, 9L));
        BObjectType listenerOAuth2Providerinit = (BObjectType) $type$ListenerOAuth2Provider;
        Type[] listenerOAuth2ProviderinitFuncParams_6Types = new Type[1];
        listenerOAuth2ProviderinitFuncParams_6Types[0] = $type$IntrospectionConfig;
        BFunctionType listenerOAuth2ProviderinitFuncType_6 = new BFunctionType(listenerOAuth2ProviderinitFuncParams_6Types, null, PredefinedTypes.TYPE_NULL, 536870944L);
        // "init" has the same shape as "$init$": one IntrospectionConfig parameter and a nil
        // return.
        listenerOAuth2Provider.setInitializer(new BMethodType("init", listenerOAuth2Providerinit, listenerOAuth2ProviderinitFuncType_6, 536870921L));
        // authorize takes two parameters: a string, and a map of strings or nil.
        Type[] authorizefuncParamTypes = new Type[2];
        authorizefuncParamTypes[0] = PredefinedTypes.TYPE_STRING;
        Type[] authorizeanon_type_2m_8Members = new Type[2];
        authorizeanon_type_2m_8Members[0] = new BMapType(PredefinedTypes.TYPE_STRING, false);
        authorizeanon_type_2m_8Members[1] = PredefinedTypes.TYPE_NULL;
        BUnionType authorizeanon_type_2m_8 = new BUnionType(authorizeanon_type_2m_8Members, 7, false, false);
        authorizefuncParamTypes[1] = authorizeanon_type_2m_8;
        // authorize returns either an IntrospectionResponse record or this module's Error.
        Type[] authorizeanon_type_1r_9Members = new Type[2];
        authorizeanon_type_1r_9Members[0] = $type$IntrospectionResponse;
        authorizeanon_type_1r_9Members[1] = $type$Error;
        BUnionType authorizeanon_type_1r_9 = new BUnionType(authorizeanon_type_1r_9Members, 0, false, false);
        BMethodType listenerOAuth2Providerauthorize = new BMethodType("authorize", (BObjectType) $type$ListenerOAuth2Provider, new BFunctionType(authorizefuncParamTypes,
                                     null,
                                     authorizeanon_type_1r_9,
                                     536870944L), 536870925L);
        // authorize is the only method in the list, so ListenerOAuth2Provider exposes no others
        // through this type.
        listenerOAuth2Provider.setMethods(new BMethodType[]{ listenerOAuth2Providerauthorize });
    }

    /**
     * Runs the two passes in order: all instances first, then each populate method. The order must
     * hold, because every populate method casts and fills a $type$ field that only
     * $createTypeInstances sets; run early, it would call setFields or setMemberTypes on null. The
     * populate methods also read type fields of the lang$0046value, cache and crypto modules,
     * which must already be set.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$Error();
        $populate$type$ClientCredentialsGrantConfig();
        $populate$type$$anonType$_0();
        $populate$type$PasswordGrantConfig();
        $populate$type$RefreshTokenGrantConfig();
        $populate$type$TokenCache();
        $populate$type$RequestConfig();
        $populate$type$GrantConfig();
        $populate$type$IntrospectionConfig();
        $populate$type$IntrospectionResponse();
        $populate$type$ClientConfiguration();
        $populate$type$ClientAuth();
        $populate$type$HttpVersion();
        $populate$type$SecureSocket();
        $populate$type$CertKey();
        $populate$type$CredentialBearer();
        $populate$type$ClientOAuth2Provider();
        $populate$type$ListenerOAuth2Provider();
    }

    /**
     * Creates all of the module's types, then registers a new $_init as the value creator for
     * ballerina/oauth2 1.1.0-alpha5. That lets values of this module's records, objects and error
     * be created by name. Registering first would let createRecordValue run with null types, which
     * is why the order holds. Always returns null.
     */
    public static Object $currentModuleInit() {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "oauth2", "1.1.0-alpha5", new $_init());
        return null;
    }

    /**
     * Stops the module's listeners, then each module whose start was attempted, in the reverse of
     * init order: this module first, then crypto, regex, cache and so on down to
     * lang$0046annotations. All stop functions run on one new scheduler, each scheduled and
     * started before the next. A stop runs only if that module's start was attempted. A panic from
     * it is reported only if that module's start completed.
     */
    public static void $moduleStop(Scheduler.ListenerRegistry listenerRegistry) {
        Scheduler scheduler = new Scheduler(1, false);
        // Slot 1 carries the listener registry for $lambda$stopdynamic, and slot 0 stays free for
        // the strand that function reads.
        Object[] registryStopArgs = new Object[2];
        registryStopArgs[1] = listenerRegistry;
        FutureValue registryStopFuture = scheduler.scheduleFunction(registryStopArgs, new FPValue($_init::$lambda$stopdynamic,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
        // Each stop strand gets its own 100-slot frame array, as the strands in main do.
        registryStopFuture.strand.frames = new Object[100];
        scheduler.start();
        // Panics from stopping listeners go to handleRuntimeErrors, not to the exiting variant
        // used in main.
        if (registryStopFuture.panic != null) {
            RuntimeUtils.handleRuntimeErrors(registryStopFuture.panic);
        }

        // For example, if start was attempted but the strand was cancelled before $moduleStarted
        // was set, stop still runs here. A panic from it is then not reported, because the second
        // condition fails.
        if ($moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047oauth2$00581$00461$00460_alpha5$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // Dependency modules follow in the reverse of their order in $moduleInit, each guarded by
        // its own $moduleStartAttempted and $moduleStarted flags in the same way.
        if (ballerina.crypto._1_1_0_alpha5.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047crypto$00581$00461$00460_alpha5$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.crypto._1_1_0_alpha5.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.regex._0_7_0_alpha5.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047regex$00580$00467$00460_alpha5$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.regex._0_7_0_alpha5.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.cache._2_1_0_alpha5.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047cache$00582$00461$00460_alpha5$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.cache._2_1_0_alpha5.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.task._2_0_0_alpha5.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047task$00582$00460$00460_alpha5$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.task._2_0_0_alpha5.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.time._2_0_0_alpha5.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047time$00582$00460$00460_alpha5$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.time._2_0_0_alpha5.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.log._1_1_0_alpha5.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047log$00581$00461$00460_alpha5$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.log._1_1_0_alpha5.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046transaction._0_0_1.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046transaction$00580$00460$00461$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046transaction._0_0_1.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046query._0_0_1.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046query$00580$00460$00461$0046$0046$0060stop$0062, null,
                                                                                          null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046query._0_0_1.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046boolean._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046boolean$00581$00460$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046boolean._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046typedesc._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046typedesc$00581$00460$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046typedesc._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046xml._0_8_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046xml$00580$00468$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046xml._0_8_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046value._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046value$00581$00460$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046value._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046table._0_4_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046table$00580$00464$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046table._0_4_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046string._1_1_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046string$00581$00461$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046string._1_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046stream._0_4_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046stream$00580$00464$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046stream._0_4_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046object._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046object$00581$00460$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046object._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046map._1_1_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046map$00581$00461$00460$0046$0046$0060stop$0062, null,
                                                                                          null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046map._1_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046int._1_1_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046int$00581$00461$00460$0046$0046$0060stop$0062, null,
                                                                                          null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046int._1_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046future._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046future$00581$00460$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046future._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046float._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046float$00581$00460$00460$0046$0046$0060stop$0062, null,
                                                                                          null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046float._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046error._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046error$00581$00460$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046error._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046decimal._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046decimal$00581$00460$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046decimal._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046array._1_1_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046array$00581$00461$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046array._1_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang$0046__internal._0_1_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046__internal$00580$00461$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046__internal._0_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.jballerina$0046java._0_9_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047jballerina$0046java$00580$00469$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.jballerina$0046java._0_9_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // lang$0046annotations, the first module initialised, is the last one stopped.
        if (ballerina.lang$0046annotations._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046annotations$00581$00460$00460$0046$0046$0060stop$0062,
                                                                                          null, null, false), null,
                                                        PredefinedTypes.TYPE_NULL,
                                                        "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();
            if (stopFuture.panic != null && ballerina.lang$0046annotations._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
    }


    /**
     * Function that $moduleStop schedules first. It takes the registry from args[1], stops its
     * listeners on the strand in args[0], and returns null.
     */
    public static Object $lambda$stopdynamic(Object[] args) {
        Scheduler.ListenerRegistry listenerRegistry = (Scheduler.ListenerRegistry) args[1];
        listenerRegistry.stopListeners((Strand) args[0]);
        return null;
    }


    /**
     * This module's own init step, which can resume after a yield. State 0 assigns the constants
     * and creates $annotation_data, then falls into state 1, which calls init.init. If that call
     * yields, the saved frame keeps state 1, so on resume the constants are not set again and
     * init.init is entered again. Once it completes, annotations are processed for every type and
     * init.init's result is returned to $moduleInit, which treats an error result as a failed
     * init.
     */
    public static Object $gen$$0046$0060init$0062(Strand __strand) {
        // A cancelled strand throws before any state is touched, so no constant is half-assigned.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue annotationTypedesc = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a frame was saved on an earlier yield. It is taken from the
        // top of the stack, which holds this method's frame, because a callee stores its frame
        // before its caller does and the caller's frame ends up above it.
        if (__strand.resumeIndex > 0) {
            $gen$$0046$0060init$0062Frame frame = ($gen$$0046$0060init$0062Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            annotationTypedesc = frame._1;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    // The module's constants are set first, before anything of this module runs.
                    // The types and the value creator are not made here: $currentModuleInit made
                    // them when $configureInit ran, before this init was scheduled.
                    ACTIVE = $_string_constants.$bString36;
                    // The order of these assignments carries no meaning; they are plain stores,
                    // and each constant is ready once state 0 has passed.
                    SCOPE = $_string_constants.$bString37;
                    CLIENT_ID = $_string_constants.$bString42;
                    USERNAME = $_string_constants.$bString43;
                    TOKEN_TYPE = $_string_constants.$bString44;
                    EXP = $_string_constants.$bString46;
                    IAT = $_string_constants.$bString47;
                    NBF = $_string_constants.$bString51;
                    SUB = $_string_constants.$bString52;
                    AUD = $_string_constants.$bString53;
                    ISS = $_string_constants.$bString54;
                    JTI = $_string_constants.$bString55;
                    // HTTP_1_1 and HTTP_2 get the same entries used in every httpVersion finite
                    // type; AUTH_HEADER_BEARER and POST_BODY_BEARER get the ones used in every
                    // credentialBearer finite type.
                    HTTP_1_1 = $_string_constants.$bString17;
                    HTTP_2 = $_string_constants.$bString77;
                    AUTH_HEADER_BEARER = $_string_constants.$bString3;
                    POST_BODY_BEARER = $_string_constants.$bString70;
                    // An empty map of any is made through a typedesc and instantiated on this
                    // strand; every processAnnotations call below reads from that map.
                    annotationTypedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                    // The map is stored in a static field, so its contents remain readable after
                    // init returns.
                    $annotation_data = (MapValue) annotationTypedesc.instantiate(__strand, new BMapInitialValueEntry[0]);
                case 1:
                    state = 1;
                    // state is set to 1 before the call, so a yield inside init.init saves state 1
                    // and never state 0.
                    result = init.init(__strand);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                // States 2 to 4 go straight on to annotation processing. Any other state leaves
                // through the labelled break, which saves a frame and returns.
                case 2:
                case 3:
                case 4:
                    break;
                default:
                    break suspend;
            }
            // Annotations are processed once per type, in the same order as the populate calls in
            // $createTypes. Each union type is passed as a new BUnionType built from the same
            // members, not as its $type$ field.
            AnnotationUtils.processAnnotations($annotation_data, $type$Error, __strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ClientCredentialsGrantConfig, __strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_0, __strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$PasswordGrantConfig, __strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$RefreshTokenGrantConfig, __strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$TokenCache, __strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$RequestConfig, __strand);
            // A new union with the same members as GrantConfig. The same happens for ClientAuth,
            // HttpVersion and CredentialBearer below, so any change to those members must be
            // repeated here.
            Type[] grantConfigMembers = new Type[3];
            grantConfigMembers[0] = $type$ClientCredentialsGrantConfig;
            grantConfigMembers[1] = $type$PasswordGrantConfig;
            grantConfigMembers[2] = $type$RefreshTokenGrantConfig;
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(grantConfigMembers, 6, false, false), __strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$IntrospectionConfig, __strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$IntrospectionResponse, __strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ClientConfiguration, __strand);
            Type[] clientAuthMembers = new Type[3];
            clientAuthMembers[0] = $type$ClientCredentialsGrantConfig;
            clientAuthMembers[1] = $type$PasswordGrantConfig;
            clientAuthMembers[2] = $type$RefreshTokenGrantConfig;
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(clientAuthMembers, 6, false, false), __strand);
            // The finite-type names here match those in $populate$type$HttpVersion, and the member
            // order, with the HTTP_2 entry first, is the same.
            Type[] httpVersionMembers = new Type[2];
            Set<Object> anonType_14MemberValueSet = new LinkedHashSet<>();
            anonType_14MemberValueSet.add($_string_constants.$bString77);
            httpVersionMembers[0] = new BFiniteType("$anonType$_14", anonType_14MemberValueSet, 6);
            Set<Object> anonType_13MemberValueSet = new LinkedHashSet<>();
            anonType_13MemberValueSet.add($_string_constants.$bString17);
            httpVersionMembers[1] = new BFiniteType("$anonType$_13", anonType_13MemberValueSet, 6);
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(httpVersionMembers, 6, true, false), __strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$SecureSocket, __strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$CertKey, __strand);
            // Again the POST_BODY_BEARER entry comes first, as in every other credentialBearer
            // union.
            Type[] credentialBearerMembers = new Type[2];
            Set<Object> anonType_16MemberValueSet = new LinkedHashSet<>();
            anonType_16MemberValueSet.add($_string_constants.$bString70);
            credentialBearerMembers[0] = new BFiniteType("$anonType$_16", anonType_16MemberValueSet, 6);
            Set<Object> anonType_15MemberValueSet = new LinkedHashSet<>();
            anonType_15MemberValueSet.add($_string_constants.$bString3);
            credentialBearerMembers[1] = new BFiniteType("$anonType$_15", anonType_15MemberValueSet, 6);
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(credentialBearerMembers, 6, true, false), __strand);
            // The two object types come last, as in $createTypes.
            AnnotationUtils.processAnnotations($annotation_data, $type$ClientOAuth2Provider, __strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ListenerOAuth2Provider, __strand);
            // The result of init.init is returned only after every type's annotations have been
            // processed.
            return result;
        }
        // The strand yielded: keep the state so the call can resume here.
        $gen$$0046$0060init$0062Frame frame = new $gen$$0046$0060init$0062Frame();
        frame._0 = result;
        frame._1 = annotationTypedesc;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }


    /**
     * This module's start step does no work of its own. State 0 sets the result to null and falls
     * through to the end, where $moduleStarted is set.
     */
    public static Object $gen$$0046$0060start$0062(Strand __strand) {
        // Set before the cancel check, so that $moduleStop knows a start was tried even when the
        // strand was already cancelled on entry.
        $moduleStartAttempted = true;
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restores the saved result and state when this method was left through the default branch
        // on an earlier call.
        if (__strand.resumeIndex > 0) {
            $gen$$0046$0060start$0062Frame frame = ($gen$$0046$0060start$0062Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        // States 0 to 3 all complete the step. Only a state outside that range leaves without
        // marking the module started.
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            // Saves the frame and returns without setting $moduleStarted, so $moduleStop will
            // still run this module's stop but will not report a panic from it.
            default:
                $gen$$0046$0060start$0062Frame frame = new $gen$$0046$0060start$0062Frame();
                frame._0 = result;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        // Reached only after the switch completes normally, which is the sole path on which
        // $moduleStop reports stop panics for this module.
        $moduleStarted = true;
        return result;
    }


    /**
     * Stop step with the same shape as start but no flags; states 0 to 3 end with a null result.
     */
    public static Object $gen$$0046$0060stop$0062(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $gen$$0046$0060stop$0062Frame frame = ($gen$$0046$0060stop$0062Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            // Any state outside 0 to 3 saves a frame, as start does.
            default:
                $gen$$0046$0060stop$0062Frame frame = new $gen$$0046$0060stop$0062Frame();
                frame._0 = result;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }


    // Initializes the dependency modules in order and then this module; the first error ends the run,
    // and a yielded strand stores the current state in a frame to resume from it.
    public static Object $moduleInit(Strand __strand) {
        // Cancellation is checked once on entry, so a cancelled strand throws before any module is
        // initialised.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        // Restores the saved result, error flag and state from this method's frame, which sits on
        // top of the frame stack.
        if (__strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        // Each module has a pair of states: the even one calls its init and the next one checks
        // the error flag, with pairs 4 apart. For example, lang$0046array uses 10 and 11, crypto
        // 98 and 99, and this module 102 and 103. A yield inside the array init saves state 10, so
        // resuming enters case 10 and calls the array init again, which takes its own frame and
        // continues.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The lang$0046annotations step is the only one whose result is neither stored nor
                // checked for an error.
                ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // jballerina$0046java is the first module whose init result is checked.
                result = ballerina.jballerina$0046java._0_9_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Only an error-typed result stops the chain. null or any other value falls
                // through to the next module's step.
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            // Odd states are never stored by this method. They are fall-through points between a
            // module's call and the next module's call.
            case 3:
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                result = ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 75:
                if (isError) {
                    return result;
                }
            case 78:
                state = 78;
                // The log, time, task, cache, regex and crypto modules come after every lang
                // module, in this order.
                result = ballerina.log._1_1_0_alpha5.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 79:
                if (isError) {
                    return result;
                }
            case 82:
                state = 82;
                result = ballerina.time._2_0_0_alpha5.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 83:
                if (isError) {
                    return result;
                }
            case 86:
                state = 86;
                result = ballerina.task._2_0_0_alpha5.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 87:
                if (isError) {
                    return result;
                }
            case 90:
                state = 90;
                result = ballerina.cache._2_1_0_alpha5.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 91:
                if (isError) {
                    return result;
                }
            case 94:
                state = 94;
                result = ballerina.regex._0_7_0_alpha5.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 95:
                if (isError) {
                    return result;
                }
            case 98:
                state = 98;
                result = ballerina.crypto._1_1_0_alpha5.$_init.$gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 99:
                if (isError) {
                    return result;
                }
            case 102:
                state = 102;
                // This module's own init runs last, after all 26 dependency modules have been
                // initialised without an error result.
                result = $gen$$0046$0060init$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 103:
                if (isError) {
                    return result;
                }
            // State 106 ends the chain and returns the last result. On a full run that is the
            // result of this module's init.
            case 106:
                return result;
            // These states lie between the call pairs and are never saved here. Reaching one
            // returns the current result without doing anything.
            case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
            case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
            case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
            case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
            case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
            case 84: case 85: case 88: case 89: case 92: case 93: case 96: case 97:
            case 100: case 101: case 104: case 105:
                return result;
            // A yield from any call above also breaks out of the switch, so both that case and an
            // unknown state reach the frame saving below.
            default:
                break;
        }
        // Saves result, isError and state together, so a resume continues at the very call that
        // yielded, with the earlier error flag intact.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }


    // Starts the dependency modules in order and then this module, in the same way as $moduleInit.
    public static Object $moduleStart(Strand __strand) {
        // Same structure and state numbering as $moduleInit, but each step calls the module's
        // start function. The lang$0046annotations start result is ignored here too.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        // As in $moduleInit, this method's frame is popped before any module's start is called
        // again.
        if (__strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Each module's start sets its own $moduleStartAttempted, which $moduleStop later
                // checks for that module.
                ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.jballerina$0046java._0_9_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 3:
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                result = ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 75:
                if (isError) {
                    return result;
                }
            case 78:
                state = 78;
                result = ballerina.log._1_1_0_alpha5.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 79:
                if (isError) {
                    return result;
                }
            case 82:
                state = 82;
                result = ballerina.time._2_0_0_alpha5.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 83:
                if (isError) {
                    return result;
                }
            case 86:
                state = 86;
                result = ballerina.task._2_0_0_alpha5.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 87:
                if (isError) {
                    return result;
                }
            case 90:
                state = 90;
                result = ballerina.cache._2_1_0_alpha5.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 91:
                if (isError) {
                    return result;
                }
            case 94:
                state = 94;
                result = ballerina.regex._0_7_0_alpha5.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 95:
                if (isError) {
                    return result;
                }
            case 98:
                state = 98;
                result = ballerina.crypto._1_1_0_alpha5.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 99:
                if (isError) {
                    return result;
                }
            case 102:
                state = 102;
                // This module's start comes last and sets $moduleStartAttempted and
                // $moduleStarted, which $moduleStop reads for this module.
                result = $gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
            case 103:
                if (isError) {
                    return result;
                }
            // State 106 returns the result of this module's start, which main hands to
            // handleRuntimeReturnValues.
            case 106:
                return result;
            // Like in $moduleInit, these in-between states are never stored and just return the
            // current result.
            case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
            case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
            case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
            case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
            case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
            case 84: case 85: case 88: case 89: case 92: case 93: case 96: case 97:
            case 100: case 101: case 104: case 105:
                return result;
            default:
                break;
        }
        // Reached on a yield or an unknown state. The frame lets the next call on this strand
        // resume at the saved state.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
