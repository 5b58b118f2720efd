/*
 * Builds Value trees from two sources, stored proto entities and plain Java objects. Both
 * converters recurse: entities through their child lists, and Java objects through maps and lists,
 * so nested data of any depth becomes nested Values. Unsupported types throw
 * IllegalArgumentException instead of being skipped.
 */
package app.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ValueConverter {
    public static Value fromProto(ProtoEntity entity) {
        // A null entity maps to UNDEFINED, whereas a null Java object in fromJava maps to NULL.
        if (entity == null) {
            return Value.UNDEFINED;
        } else {
            Object result;
            // Types are shifted down by one: getType() 2 is a string, 3 a number, 4 a boolean and
            // 5 a named list, while 1 and any other value throw.
            switch(entity.getType() - 1) {
                case 1:
                    if (entity.hasStringValue()) {
                        result = new StringValue(entity.getStringValue());
                    } else {
                        result = Value.EMPTY_STRING;
                    }

                    return (Value)result;
                case 2:
                    if (entity.hasNumberValue()) {
                        result = new NumberValue(entity.getNumberValue());
                    } else {
                        // A missing number or boolean still produces a value object, which wraps
                        // null rather than 0 or false.
                        result = new NumberValue((Double)null);
                    }

                    return (Value)result;
                case 3:
                    if (entity.hasBooleanValue()) {
                        result = new BooleanValue(entity.getBooleanValue());
                    } else {
                        result = new BooleanValue((Boolean)null);
                    }

                    return (Value)result;
                case 4:
                    List children = entity.getChildList();
                    ArrayList converted = new ArrayList();

                    for (ProtoEntity child : (List<ProtoEntity>) children) {
                        converted.add(fromProto(child));
                    }

                    String name = entity.getName();
                    return new NamedListValue(name, converted);
                default:
                    throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
            }
        }
    }

    public static Value fromJava(Object object) {
        if (object == null) {
            return Value.NULL;
        }
        if (object instanceof String) {
            return new StringValue((String)object);
        }
        if (object instanceof Double) {
            return new NumberValue((Double)object);
        }
        // Long and Integer are widened to double, so longs above 2^53 lose precision; for example,
        // 2^53 + 1 becomes 2^53.
        if (object instanceof Long) {
            return new NumberValue(((Long)object).doubleValue());
        }
        if (object instanceof Integer) {
            return new NumberValue(((Integer)object).doubleValue());
        }
        if (object instanceof Boolean) {
            return new BooleanValue((Boolean)object);
        }
        // Entries with null keys are dropped, although their values are still converted first, and
        // any other non-string key is stored under its toString().
        if (object instanceof Map) {
            ItemNormalizer mapValue = new ItemNormalizer();
            Map map = (Map)object;
            for (Object key : map.keySet()) {
                Value value = fromJava(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }

                    mapValue.put((String)key, value);
                }
            }

            return mapValue;
        }
        // Every other type, including Float, Short and arrays, is rejected.
        if (!(object instanceof List)) {
            throw new IllegalArgumentException("Invalid value type");
        }

        AppConfig listValue = new AppConfig();
        for (Object element : (List)object) {
            Value value = fromJava(element);
            // Appending at the current length keeps the elements in the list's order.
            listValue.set(listValue.length(), value);
        }

        return listValue;
    }
}
