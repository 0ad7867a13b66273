/*
 * Loads each public field of DrawableIds as a drawable resource id and fails with the field's name
 * if any id comes back null.
 */
package com.payu.commonui;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.appcompat.content.res.AppCompatResources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableIdsTest {
    @Test
    public void everyFieldNamesADrawableThatLoads() throws Exception {
        // Wrapped in a Material 3 theme so that drawables which refer to theme attributes can
        // resolve them.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_Material3_Light);
        for (Field field : DrawableIds.class.getFields()) {
            // getInt(null) reads each field as a static int.
            assertNotNull(field.getName(), AppCompatResources.getDrawable(context, field.getInt(null)));
        }
    }
}
