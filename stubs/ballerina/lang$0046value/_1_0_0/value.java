// Stand-in for the dependency module lang.value 1.0.0 (not served by any registry): the functions the module calls.
package ballerina.lang$0046value._1_0_0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Copies mappings into read-only form and converts values to and from JSON text, using a small
 * recursive-descent parser whose single position is shared by all its helpers.
 */
public class value {

    /**
     * A deep copy of a mapping value that can no longer be changed; simple values are their own copy.
     */
    public static Object cloneReadOnly(Strand strand, Object v, boolean vEnabled) {
        // Only mapping values are copied and frozen here. Arrays and other structured values come
        // back unchanged and still mutable, unlike Ballerina's cloneReadOnly, which returns a
        // read-only deep copy of lists and tables as well.
        if (!(v instanceof MapValue)) {
            return v;
        }
        MapValueImpl<Object, Object> copy = new MapValueImpl<>(((MapValue<?, ?>) v).getType());
        for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) v).entrySet()) {
            copy.put(entry.getKey(), cloneReadOnly(strand, entry.getValue(), true));
        }
        copy.freezeDirect();
        return copy;
    }

    /**
     * Parses a JSON text: objects become map&lt;json&gt; values, arrays json[] values, integers int,
     * other numbers decimal. A text that is not JSON gives an error value.
     */
    public static Object fromJsonString(Strand strand, BString str, boolean strEnabled) {
        try {
            JsonParser parser = new JsonParser(str.getValue());
            Object result = parser.parseValue();
            parser.skipWhitespace();
            if (parser.pos != parser.text.length()) {
                throw parser.error("unexpected character");
            }
            return result;
        } catch (ErrorValue e) {
            return e;
        }
    }

    /**
     * The JSON text of a value.
     */
    public static BString toJsonString(Strand strand, Object v, boolean vEnabled) {
        StringBuilder out = new StringBuilder();
        writeJson(v, out);
        return StringUtils.fromString(out.toString());
    }

    private static void writeJson(Object v, StringBuilder out) {
        if (v instanceof MapValue) {
            out.append('{');
            String separator = "";
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) v).entrySet()) {
                out.append(separator);
                writeJson(entry.getKey(), out);
                out.append(':');
                writeJson(entry.getValue(), out);
                separator = ", ";
            }
            out.append('}');
        } else if (v instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) v;
            out.append('[');
            for (long i = 0; i < array.size(); i++) {
                out.append(i == 0 ? "" : ", ");
                writeJson(array.get(i), out);
            }
            out.append(']');
        } else if (v instanceof BString) {
            out.append('"');
            for (char c : ((BString) v).getValue().toCharArray()) {
                if (c == '"' || c == '\\') {
                    out.append('\\').append(c);
                } else if (c < 0x20) {
                    out.append(String.format("\\u%04x", (int) c));
                } else {
                    out.append(c);
                }
            }
            out.append('"');
        } else {
            out.append(v == null ? "null" : v.toString());
        }
    }

    private static class JsonParser {

        private final String text;
        private int pos;

        JsonParser(String text) {
            this.text = text;
        }

        ErrorValue error(String reason) {
            return new ErrorValue(StringUtils.fromString("invalid JSON: " + reason + " at position " + pos));
        }

        void skipWhitespace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        void expect(char c) {
            skipWhitespace();
            if (pos >= text.length() || text.charAt(pos) != c) {
                throw error("expected '" + c + "'");
            }
            pos++;
        }

        boolean take(char c) {
            skipWhitespace();
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        Object parseValue() {
            skipWhitespace();
            if (pos >= text.length()) {
                throw error("unexpected end");
            }
            char c = text.charAt(pos);
            if (c == '{') {
                pos++;
                MapValueImpl<BString, Object> map = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
                if (!take('}')) {
                    do {
                        skipWhitespace();
                        BString key = parseString();
                        expect(':');
                        map.put(key, parseValue());
                    } while (take(','));
                    expect('}');
                }
                return map;
            }
            if (c == '[') {
                pos++;
                ArrayValue array = new ArrayValue(new BArrayType(PredefinedTypes.TYPE_JSON, -1, false));
                if (!take(']')) {
                    do {
                        array.append(parseValue());
                    } while (take(','));
                    expect(']');
                }
                return array;
            }
            if (c == '"') {
                return parseString();
            }
            for (String literal : new String[]{"true", "false", "null"}) {
                if (text.startsWith(literal, pos)) {
                    pos += literal.length();
                    return literal.equals("null") ? null : Boolean.valueOf(literal);
                }
            }
            return parseNumber();
        }

        BString parseString() {
            if (pos >= text.length() || text.charAt(pos) != '"') {
                throw error("expected a string");
            }
            pos++;
            StringBuilder sb = new StringBuilder();
            while (pos < text.length() && text.charAt(pos) != '"') {
                char c = text.charAt(pos++);
                if (c == '\\') {
                    if (pos >= text.length()) {
                        break;
                    }
                    char escaped = text.charAt(pos++);
                    switch (escaped) {
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'n': sb.append('\n'); break;
                        case 'r': sb.append('\r'); break;
                        case 't': sb.append('\t'); break;
                        case 'u':
                            if (pos + 4 > text.length()) {
                                throw error("bad escape");
                            }
                            sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                            pos += 4;
                            break;
                        default: sb.append(escaped);
                    }
                } else {
                    sb.append(c);
                }
            }
            if (pos >= text.length()) {
                throw error("unterminated string");
            }
            pos++;
            return StringUtils.fromString(sb.toString());
        }

        Object parseNumber() {
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
            String number = text.substring(start, pos);
            try {
                if (number.matches("-?\\d+")) {
                    return Long.parseLong(number);
                }
                return new DecimalValue(new BigDecimal(number));
            } catch (NumberFormatException e) {
                pos = start;
                throw error("unexpected character");
            }
        }
    }
}
