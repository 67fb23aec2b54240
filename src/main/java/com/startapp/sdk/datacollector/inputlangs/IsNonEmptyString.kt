package com.startapp.sdk.datacollector.inputlangs

/**
 * Only the empty string is rejected; whitespace-only values still pass.
 */
private val IsNonEmptyString = { lang: String -> lang.isNotEmpty() }
