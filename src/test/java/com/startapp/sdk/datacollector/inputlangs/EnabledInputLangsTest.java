/*
 * Runs enabledInputLangs against a Robolectric input method manager whose enabled subtypes come
 * from a static map. The test checks the empty case, and then that the result keeps only keyboard
 * subtypes, drops empty or missing languages, and lists each language once, in order.
 */
package com.startapp.sdk.datacollector.inputlangs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EnabledInputLangsTest.ShadowEnabledSubtypes.class)
public class EnabledInputLangsTest {

    /**
     * Stands in for the device's settings of enabled subtypes, which Robolectric does not keep.
     */
    @Implements(InputMethodManager.class)
    public static class ShadowEnabledSubtypes extends ShadowInputMethodManager {
        /**
         * Keyed by input method package name and static, so its entries last as long as the class.
         */
        static final Map<String, List<InputMethodSubtype>> subtypes = new HashMap<>();

        @Implementation
        protected List<InputMethodSubtype> getEnabledInputMethodSubtypeList(InputMethodInfo info, boolean implicit) {
            // A package with no entry gives null.
            return subtypes.get(info.getPackageName());
        }
    }

    /**
     * Either locale or tag may be null, to cover subtypes that lack a language.
     */
    private static InputMethodSubtype subtype(String mode, String locale, String tag) {
        return new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeMode(mode).setSubtypeLocale(locale).setLanguageTag(tag).build();
    }

    @Test
    public void collectsKeyboardLanguagesOnceInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowEnabledSubtypes shadow = Shadow.extract(context.getSystemService(Context.INPUT_METHOD_SERVICE));
        // With no enabled input methods, the result is expected to be an empty list.
        assertEquals(Collections.emptyList(), EnabledInputLangsKt.enabledInputLangs(context));

        shadow.setEnabledInputMethodInfoList(Arrays.asList(
                new InputMethodInfo("first", "First", "First", null),
                new InputMethodInfo("second", "Second", "Second", null)));
        // First gives en-US and en_US from its first keyboard subtype, fr from its second, and
        // nothing from the voice subtype.
        ShadowEnabledSubtypes.subtypes.put("first", Arrays.asList(
                subtype("keyboard", "en_US", "en-US"),
                subtype("keyboard", "fr", null),
                subtype("voice", "de_DE", "de-DE")));
        // Second adds nothing new: its first subtype has no language, and fr is already listed.
        ShadowEnabledSubtypes.subtypes.put("second", Arrays.asList(
                subtype("keyboard", null, null), subtype("keyboard", "fr", "fr")));
        assertEquals(Arrays.asList("en-US", "en_US", "fr"), EnabledInputLangsKt.enabledInputLangs(context));
    }
}
