package com.startapp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

/**
 * Fills remote config blocks from JSON, as their {@link SerializedField} annotations say.
 */
public class JsonConfigReader {

    /**
     * Creates a block with its no-argument constructor, then sets each non-static field whose key
     * the JSON holds; fields whose key is absent keep their defaults. Field.set widens a number to
     * the field's primitive type, such as a JSON 1 to a double.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T fromJson(JSONObject json, Class<T> type) throws Exception {
        T block = type.getDeclaredConstructor().newInstance();
        for (Field field : type.getDeclaredFields()) {
            SerializedField annotation = field.getAnnotation(SerializedField.class);
            String key = annotation == null || annotation.name().isEmpty()
                    ? field.getName() : annotation.name();
            if (Modifier.isStatic(field.getModifiers()) || !json.has(key)) {
                continue;
            }
            Object value = json.isNull(key) ? null : json.get(key);
            if (annotation != null && annotation.parser() != ValueParser.class) {
                ValueParser parser = annotation.parser().getDeclaredConstructor().newInstance();
                value = parser.parse(field.getType(), value);
            } else if (value == null) {
                // A JSON null gives null.
            } else if (annotation != null && annotation.complex()) {
                value = fromJson((JSONObject) value, field.getType());
            } else if (annotation != null && annotation.type() != Object.class) {
                Collection collection = (Collection) annotation.type().getDeclaredConstructor().newInstance();
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    collection.add(array.get(i));
                }
                value = collection;
            }
            field.setAccessible(true);
            field.set(block, value);
        }
        return block;
    }
}
