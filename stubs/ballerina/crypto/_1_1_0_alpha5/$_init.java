// Stand-in for the dependency module crypto 1.1.0-alpha5 (not served by any registry): its init, start and stop hooks and its TrustStore and KeyStore record types.
package ballerina.crypto._1_1_0_alpha5;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public class $_init {

    public static Module $moduleName = new Module("ballerina", "crypto", "1.1.0-alpha5");
    // A PKCS#12 trust store and key store, each a file path and its password.
    public static Type $type$TrustStore = storeType("TrustStore");
    public static TypedescValue $typedesce$TrustStore = new TypedescValueImpl($type$TrustStore, null);
    public static Type $type$KeyStore = storeType("KeyStore");
    public static TypedescValue $typedesce$KeyStore = new TypedescValueImpl($type$KeyStore, null);

    private static Type storeType(String name) {
        BRecordType type = new BRecordType(name, $moduleName, 1L, true, 6);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 257L));
        fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 257L));
        type.setFields(fields);
        return type;
    }

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object $gen$$0046$0060init$0062(Strand strand) {
        return null;
    }

    public static Object $gen$$0046$0060start$0062(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object $gen$$0046$0060stop$0062(Strand strand) {
        return null;
    }
}
