/*
 * Wraps an InputMethodManager as a function from one input method to its enabled subtypes, so it
 * can be mapped over input methods.
 */
package com.startapp.sdk.datacollector.inputlangs

import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype

internal class EnabledSubtypesOf(private val inputMethodManager: InputMethodManager) :
    (InputMethodInfo) -> List<InputMethodSubtype> {
    /**
     * Passing true also returns subtypes the system enabled implicitly.
     */
    override fun invoke(info: InputMethodInfo) =
        inputMethodManager.getEnabledInputMethodSubtypeList(info, true)
}
