package com.startapp.sdk.internal;

import android.os.Build;
import android.view.inputmethod.InputMethodSubtype;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class InputSubtypeUtils {

    /**
     * The languages of one input-method subtype: its language tag (API 24 and up) and its locale
     * string. Either may be empty.
     */
    @NonNull
    public static List<String> inputLangs(@NonNull InputMethodSubtype subtype) {
        List<String> langs = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            langs.add(subtype.getLanguageTag());
        }
        langs.add(subtype.getLocale());
        return langs;
    }
}
