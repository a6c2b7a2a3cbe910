// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Type tests and casts of values. Records, errors and objects belong to the type they were made
 * with; maps and arrays are checked member by member.
 */
public class TypeChecker {

    public static boolean checkIsType(Object value, Type type) {
        if (type == PredefinedTypes.TYPE_ANY) {
            return !(value instanceof BError);
        }
        if (type == PredefinedTypes.TYPE_ANYDATA) {
            return isAnydata(value, false);
        }
        if (type == PredefinedTypes.TYPE_JSON) {
            return isAnydata(value, true);
        }
        if (type == PredefinedTypes.TYPE_NULL) {
            return value == null;
        }
        if (type == PredefinedTypes.TYPE_STRING) {
            return value instanceof BString;
        }
        if (type == PredefinedTypes.TYPE_INT) {
            return value instanceof Long;
        }
        if (type == PredefinedTypes.TYPE_DECIMAL) {
            return value instanceof DecimalValue;
        }
        if (type == PredefinedTypes.TYPE_BOOLEAN) {
            return value instanceof Boolean;
        }
        if (type == PredefinedTypes.TYPE_ERROR) {
            return value instanceof BError;
        }
        if (type instanceof BUnionType) {
            for (Type member : ((BUnionType) type).getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BFiniteType) {
            return ((BFiniteType) type).getValueSpace().contains(value);
        }
        // Only a mapping built with this exact record type passes in this stub. The public runtime
        // checks record types structurally, so it also accepts a mapping whose fields fit the
        // record.
        if (type instanceof BRecordType) {
            return value instanceof MapValue && ((MapValue<?, ?>) value).getType() == type;
        }
        if (type instanceof BMapType) {
            if (!(value instanceof MapValue)) {
                return false;
            }
            Type constraint = ((BMapType) type).getConstrainedType();
            for (Object member : ((MapValue<?, ?>) value).values()) {
                if (!checkIsType(member, constraint)) {
                    return false;
                }
            }
            return true;
        }
        if (type instanceof BArrayType) {
            if (!(value instanceof ArrayValue)) {
                return false;
            }
            ArrayValue array = (ArrayValue) value;
            for (long i = 0; i < array.size(); i++) {
                if (!checkIsType(array.get(i), ((BArrayType) type).getElementType())) {
                    return false;
                }
            }
            return true;
        }
        // Errors and objects likewise pass here only when they were made with this exact type. The
        // public runtime checks these structurally too.
        if (value instanceof ErrorValue) {
            return ((ErrorValue) value).getType() == type;
        }
        return value instanceof BObject && ((BObject) value).getType() == type;
    }

    private static boolean isAnydata(Object value, boolean json) {
        if (value == null || value instanceof BString || value instanceof Long || value instanceof Boolean
                || value instanceof DecimalValue || value instanceof Double) {
            return true;
        }
        Iterable<?> members;
        if (value instanceof MapValue) {
            members = ((MapValue<?, ?>) value).values();
        } else if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            java.util.List<Object> list = new java.util.ArrayList<>();
            for (long i = 0; i < array.size(); i++) {
                list.add(array.get(i));
            }
            members = list;
        } else {
            return false;
        }
        for (Object member : members) {
            if (!isAnydata(member, json)) {
                return false;
            }
        }
        return true;
    }

    public static Object checkCast(Object value, Type type) {
        if (checkIsType(value, type)) {
            return value;
        }
        if (type == PredefinedTypes.TYPE_INT && (value instanceof Number || value instanceof DecimalValue)) {
            return anyToInt(value);
        }
        if (type == PredefinedTypes.TYPE_DECIMAL && value instanceof Number) {
            return anyToDecimal(value);
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + describe(value)
                + "' cannot be cast to '" + type.getName() + "'"));
    }

    private static String describe(Object value) {
        if (value == null) {
            return "()";
        }
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).getType().getName();
        }
        if (value instanceof BObject) {
            return ((BObject) value).getType().getName();
        }
        return value.getClass().getSimpleName();
    }

    public static DecimalValue anyToDecimal(Object value) {
        if (value instanceof DecimalValue) {
            return (DecimalValue) value;
        }
        if (value instanceof Long) {
            return new DecimalValue(BigDecimal.valueOf((Long) value));
        }
        if (value instanceof Double) {
            return new DecimalValue(BigDecimal.valueOf((Double) value));
        }
        if (value instanceof BString) {
            return new DecimalValue(((BString) value).getValue());
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + describe(value)
                + "' cannot be converted to 'decimal'"));
    }

    public static long anyToInt(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value().setScale(0, RoundingMode.HALF_EVEN).longValueExact();
        }
        if (value instanceof Double) {
            // Math.round rounds ties upward, so 2.5 gives 3, and it turns NaN into 0. Ballerina
            // rounds float-to-int ties to even, so 2.5 gives 2, and it panics on NaN or infinity.
            return Math.round((Double) value);
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + describe(value)
                + "' cannot be converted to 'int'"));
    }
}
