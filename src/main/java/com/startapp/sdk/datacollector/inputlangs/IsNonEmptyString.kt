/*
 * Predicate that drops empty language strings; strings of spaces still pass.
 */
package com.startapp.sdk.datacollector.inputlangs

internal val IsNonEmptyString = { lang: String -> lang.isNotEmpty() }
