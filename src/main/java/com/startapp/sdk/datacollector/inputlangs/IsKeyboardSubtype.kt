/*
 * Predicate matching subtypes whose mode equals "keyboard"; a null mode gives false.
 */
package com.startapp.sdk.datacollector.inputlangs

import android.view.inputmethod.InputMethodSubtype

internal val IsKeyboardSubtype = { subtype: InputMethodSubtype -> "keyboard" == subtype.mode }
