/*
 * Checks that AppController.current_language follows the selected-language pref as soon as it is
 * written and still holds it after all prefs are cleared.
 */
package com.jalvivio.schoolapp.base;

import com.jalvivio.schoolapp.AppTestCase;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AppControllerTest extends AppTestCase {

    @Test
    public void currentLanguageFollowsThePrefAndOutlivesClearingThePrefs() {
        // Writing the pref is the only step, with no other call, so the static field is expected
        // to update on the write itself.
        pref(SharedKeys.SelectedLanguage, "nepali");
        assertEquals("nepali", AppController.current_language);

        // Logging out clears the prefs, then writes current_language back.
        SharedPrefsHelper.clearAll(context);
        assertEquals("nepali", AppController.current_language);
    }
}
