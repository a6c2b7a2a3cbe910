// Stand-in for the dependency module cache 2.1.0-alpha5 (not served by any registry): its init, start and stop hooks and its Cache and CacheConfig types.
package ballerina.cache._2_1_0_alpha5;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public class $_init {

    public static Module $moduleName = new Module("ballerina", "cache", "2.1.0-alpha5");
    public static Type $type$Cache = new BObjectType("Cache", $moduleName, 1L);
    // The cache's capacity, the share of entries evicted when it is full, and the max age in
    // seconds of an entry put with none (-1: no limit).
    public static Type $type$CacheConfig = cacheConfigType();
    public static TypedescValue $typedesce$CacheConfig = new TypedescValueImpl($type$CacheConfig, null);

    private static Type cacheConfigType() {
        BRecordType type = new BRecordType("CacheConfig", $moduleName, 1L, true, 6);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("capacity", new BField(PredefinedTypes.TYPE_INT, "capacity", 1L));
        fields.put("evictionFactor", new BField(PredefinedTypes.TYPE_DECIMAL, "evictionFactor", 1L));
        fields.put("defaultMaxAge", new BField(PredefinedTypes.TYPE_DECIMAL, "defaultMaxAge", 1L));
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
