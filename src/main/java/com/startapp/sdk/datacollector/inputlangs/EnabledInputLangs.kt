package com.startapp.sdk.datacollector.inputlangs

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * The languages of the enabled keyboard subtypes of the enabled input methods, each once, in the
 * order found.
 */
fun enabledInputLangs(context: Context): List<String> {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.enabledInputMethodList
        .flatMap(EnabledSubtypesOf(inputMethodManager))
        .filter(IsKeyboardSubtype)
        .flatMap(SubtypeToLangs)
        .filter(IsNonEmptyString)
        .distinct()
}
