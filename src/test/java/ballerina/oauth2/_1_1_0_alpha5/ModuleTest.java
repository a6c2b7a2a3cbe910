/*
 * Checks the module's startup and value factory rather than OAuth2 behaviour. The first test
 * confirms that start() marks this module and its dependencies as started and sets module
 * constants, and that the signal listener calls gracefulStop on a registered listener. The other
 * two use the module's ValueCreator to build each record type by name, check defaults and given
 * fields, and confirm that unknown names throw.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.ValueCreator;
import org.ballerinalang.stdlib.oauth2.ModuleUtils;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModuleTest {

    /**
     * Shorthand that turns Java strings into the BString keys and values the runtime maps use.
     */
    private static BString s(String value) {
        return StringUtils.fromString(value);
    }

    @Test
    void startInitialisesAndStartsEveryModuleAndTheShutdownHookStopsThem() {
        TestModule.start();
        assertTrue(ballerina.lang$0046annotations._1_0_0.$_init.$moduleStarted);
        assertTrue(ballerina.crypto._1_1_0_alpha5.$_init.$moduleStarted);
        assertTrue($_init.$moduleStarted);
        assertEquals($_init.$moduleName, ModuleUtils.getModule());
        assertEquals(s("active"), $_init.ACTIVE);
        assertEquals(s("POST_BODY_BEARER"), $_init.POST_BODY_BEARER);

        List<String> stopped = new ArrayList<>();
        // A registry from a fresh scheduler, so only the listener registered here can be stopped.
        Scheduler.ListenerRegistry registry = new Scheduler(false).getListenerRegistry();
        // A minimal listener that records the name of every function called on it and returns the
        // boolean from the list add.
        registry.registerListener(new BObject() {
            public Object call(Strand strand, String funcName, Object... args) {
                return stopped.add(funcName);
            }

            public Type getType() {
                return new BObjectType("Listener", $_init.$moduleName, 0);
            }
        });
        // Running the signal listener directly does what the shutdown hook would do, stopping the
        // registered listeners.
        new $_init$SignalListener(registry).run();
        // Exactly one call, gracefulStop, reached the listener.
        assertEquals(List.of("gracefulStop"), stopped);
    }

    @Test
    void valueCreatorBuildsEachRecordWithItsDefaults() {
        TestModule.start();
        ValueCreator creator = ValueCreator.getValueCreator($_init.$moduleName);
        // names and types are parallel arrays: index i pairs a record name with its expected type,
        // and the last entry is the anonymous record looked up by its own name.
        String[] names = {"CertKey", "PasswordGrantConfig", "ClientCredentialsGrantConfig", "IntrospectionResponse",
            "SecureSocket", "IntrospectionConfig", "RefreshTokenGrantConfig", "RequestConfig", "ClientConfiguration",
            "TokenCache", $_init.$type$$anonType$_0.getName()};
        Type[] types = {$_init.$type$CertKey, $_init.$type$PasswordGrantConfig, $_init.$type$ClientCredentialsGrantConfig,
            $_init.$type$IntrospectionResponse, $_init.$type$SecureSocket, $_init.$type$IntrospectionConfig,
            $_init.$type$RefreshTokenGrantConfig, $_init.$type$RequestConfig, $_init.$type$ClientConfiguration,
            $_init.$type$TokenCache, $_init.$type$$anonType$_0};
        for (int i = 0; i < names.length; i++) {
            assertTrue(TypeChecker.checkIsType(creator.createRecordValue(names[i]), types[i]), names[i]);
        }
        MapValue password = creator.createRecordValue("PasswordGrantConfig");
        // The defaults appear without being given: a token lifetime of 3600, the header bearer,
        // and HTTP_1_1 nested in clientConfig.
        assertEquals(new DecimalValue("3600"), password.get(s("defaultTokenExpTime")));
        assertEquals(s("AUTH_HEADER_BEARER"), password.get(s("credentialBearer")));
        assertEquals(s("HTTP_1_1"), ((MapValue) password.get(s("clientConfig"))).get(s("httpVersion")));
        assertEquals(false, creator.createRecordValue("SecureSocket").get(s("disable")));

        // Given fields override the defaults while unset fields still receive theirs, and optional
        // fields with no default, such as refreshConfig, stay absent.
        MapValue given = TestModule.record($_init.$typedesce$PasswordGrantConfig, "tokenUrl", "https://t",
                "clockSkew", new DecimalValue("5"), "scopes", TestModule.strings("a"));
        assertEquals(s("https://t"), given.get(s("tokenUrl")));
        assertEquals(new DecimalValue("5"), given.get(s("clockSkew")));
        assertEquals(new DecimalValue("3600"), given.get(s("defaultTokenExpTime")));
        assertTrue(given.containsKey(s("scopes")));
        assertTrue(!given.containsKey(s("refreshConfig")));

        // An error built by name gets the module's Error type and keeps its message.
        BError error = creator.createErrorValue("Error", s("failed"), null, null);
        assertTrue(TypeChecker.checkIsType(error, $_init.$type$Error));
        assertEquals("failed", error.getMessage());
    }

    @Test
    void valueCreatorRefusesUnknownNames() {
        TestModule.start();
        ValueCreator creator = ValueCreator.getValueCreator($_init.$moduleName);
        // Every kind of lookup by an unknown name throws ErrorValue instead of returning null.
        assertThrows(ErrorValue.class, () -> creator.createRecordValue("Unknown"));
        assertThrows(ErrorValue.class, () -> creator.createObjectValue("Unknown", null, null, null, new Object[0]));
        assertThrows(ErrorValue.class, () -> creator.createErrorValue("Unknown", s("m"), null, null));
    }
}
