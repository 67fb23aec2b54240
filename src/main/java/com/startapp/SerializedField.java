package com.startapp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How {@link JsonConfigReader} fills a field of a remote config block.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializedField {

    /**
     * The JSON key; the field's own name when empty.
     */
    String name() default "";

    /**
     * The collection class to create and fill with the elements of a JSON array.
     */
    Class<?> type() default Object.class;

    /**
     * The value is a nested object, read the same way as the block.
     */
    boolean complex() default false;

    /**
     * The parser that turns the JSON value into the field's value.
     */
    Class<? extends ValueParser> parser() default ValueParser.class;
}
