package com.branono.skin.white;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.TypedValue;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, run under Robolectric as the Android host: loads the built skin APK the way a
 * skinning app does and prints what the skin gives for each type/name of -Dskin.names.
 */
@RunWith(RobolectricTestRunner.class)
public class SkinHostExample {
    static final String PACKAGE = "com.branono.skin.white";
    static final File APK = new File("target/skin-white.apk");

    /** The skin's resources, with the host's display metrics and configuration. */
    static Resources load(Context host, File apk) throws Exception {
        AssetManager assets = AssetManager.class.getConstructor().newInstance();
        int cookie = (int) AssetManager.class.getMethod("addAssetPath", String.class)
                .invoke(assets, apk.getAbsolutePath());
        if (cookie == 0) {
            throw new IllegalStateException("cannot load skin " + apk);
        }
        Resources hostResources = host.getResources();
        return new Resources(assets, hostResources.getDisplayMetrics(), hostResources.getConfiguration());
    }

    /** One line for type/name: the value the skin resolves it to, or that the host keeps its own. */
    static String describe(Resources skin, String typeAndName) {
        String[] parts = typeAndName.split("/", 2);
        int id = skin.getIdentifier(parts[1], parts[0], PACKAGE);
        if (id == 0) {
            return typeAndName + ": not in the skin, the host keeps its own";
        }
        TypedValue value = new TypedValue();
        skin.getValue(id, value, true);
        return typeAndName + " = " + value.coerceToString();
    }

    @Test
    public void printSkinValues() throws Exception {
        Resources skin = load(RuntimeEnvironment.getApplication(), APK);
        for (String typeAndName : System.getProperty("skin.names", "color/white").split(",")) {
            System.out.println(describe(skin, typeAndName.trim()));
        }
    }
}
