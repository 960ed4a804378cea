/*
 * Checks R against the loaded APK: for each nested class of R and each of its public fields, the
 * field's value must equal the id the skin resolves with the class's simple name as type and the
 * field's name as name.
 */
package com.branono.skin.white;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinIdsTest {
    @Test
    public void everyConstantOfRNamesTheResourceOfItsTypeAndName() throws Exception {
        Resources skin = SkinHostExample.load(RuntimeEnvironment.getApplication(), SkinHostExample.APK);
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "/" + field.getName();
                assertEquals(name, field.getInt(null),
                        skin.getIdentifier(field.getName(), type.getSimpleName(), SkinHostExample.PACKAGE));
            }
        }
    }
}
