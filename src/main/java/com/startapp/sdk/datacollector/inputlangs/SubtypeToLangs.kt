/*
 * Maps a subtype to its languages through InputSubtypeUtils.inputLangs; a null subtype throws
 * NullPointerException.
 */
package com.startapp.sdk.datacollector.inputlangs

import android.view.inputmethod.InputMethodSubtype
import com.startapp.sdk.internal.InputSubtypeUtils

internal val SubtypeToLangs = { subtype: InputMethodSubtype? -> InputSubtypeUtils.inputLangs(subtype!!) }
