package com.startapp;

/**
 * Turns a serialized value, as read from JSON, into the value of a {@link SerializedField}.
 */
public interface ValueParser<T> {

    T parse(Class<T> componentType, Object serialized);
}
