/*
 * Checks what the skin APK yields once SkinHostExample.load opens it under an xxhdpi Robolectric
 * host: colours by constant and by name, dimensions in host pixels, a colour kept as a string,
 * style attributes, and state-dependent drawables. Selectors are checked by setting a state and
 * asking Robolectric which resource the shown child was created from, both on their own and inside
 * a layout inflated through a context whose resources are the skin.
 */
package com.branono.skin.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What a host gets from the skin, each read through R's constants in the APK as the example loads it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class SkinResourcesTest {
    private static final int[] CHECKED = {android.R.attr.state_checked};
    /**
     * An empty state set matches the selector's default item, which these tests treat as
     * unchecked.
     */
    private static final int[] UNCHECKED = {};
    /**
     * These arrays are parallel: index i pairs BUTTONS[i] with ICONS[i], CHECKED_ICONS[i] and
     * CHECK_IDS[i], so their order must stay the same.
     */
    private static final int[] BUTTONS = {R.drawable.checkbox_btn_a, R.drawable.checkbox_btn_b,
            R.drawable.checkbox_btn_c, R.drawable.checkbox_btn_d, R.drawable.checkbox_btn_e};
    private static final int[] ICONS = {R.drawable.icon_a, R.drawable.icon_b, R.drawable.icon_c,
            R.drawable.icon_d, R.drawable.icon_e};
    private static final int[] CHECKED_ICONS = {R.drawable.icon_a_true, R.drawable.icon_b_true,
            R.drawable.icon_c_true, R.drawable.icon_d_true, R.drawable.icon_e_true};
    private static final int[] CHECK_IDS = {R.id.check_a, R.id.check_b, R.id.check_c, R.id.check_d,
            R.id.check_e};

    private Context host;
    private Resources skin;

    /**
     * Runs before each test, so every test reads a freshly loaded Resources over the APK.
     */
    @Before
    public void loadSkin() throws Exception {
        host = RuntimeEnvironment.getApplication();
        skin = SkinHostExample.load(host, SkinHostExample.APK);
    }

    private void assertColour(int expected, int id, String name) {
        assertEquals(name, expected, skin.getColor(id, null));
        // Also resolves the colour by name, as SkinHostExample.describe does, so constant and name
        // lookup must agree.
        assertEquals(name, expected, skin.getColor(skin.getIdentifier(name, "color", SkinHostExample.PACKAGE), null));
    }

    @Test
    public void coloursByConstantAndByName() {
        assertColour(0xFFF0F8FF, R.color.aliceblue, "aliceblue");
        assertColour(0xFF333333, R.color.question_subject_textcolor, "question_subject_textcolor");
        // colorPrimary is expected to resolve to the same colour as selfTheme, so it is compared
        // with that value rather than a literal.
        assertColour(skin.getColor(R.color.selfTheme, null), R.color.colorPrimary, "colorPrimary");
    }

    @Test
    public void dimensInPixelsAtTheHostDensity() {
        float density = host.getResources().getDisplayMetrics().density;
        // The xxhdpi qualifier gives density 3, so p10 should be 30 px, p0_5 1.5 px and p_10 -30
        // px.
        assertEquals(3f, density, 0f);
        assertEquals(10 * density, skin.getDimension(R.dimen.p10), 0.01f);
        assertEquals(0.5f * density, skin.getDimension(R.dimen.p0_5), 0.01f);
        assertEquals(-10 * density, skin.getDimension(R.dimen.p_10), 0.01f);
        // Built through applyDimension so the expected sp size follows the host's display metrics
        // instead of a fixed number.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, host.getResources().getDisplayMetrics()),
                skin.getDimension(R.dimen.textsize_14s), 0.01f);
    }

    @Test
    public void questionSubjectTextColourStringIsTheColour() {
        // The string holds a colour literal, which parseColor must turn into the same ARGB value
        // as the colour resource.
        assertEquals(skin.getColor(R.color.question_subject_textcolor, null),
                Color.parseColor(skin.getString(R.string.question_subject_textcolor)));
    }

    @Test
    public void styles() {
        Resources.Theme theme = skin.newTheme();
        theme.applyStyle(R.style.window_fw, true);
        // Reads from the theme with window_fw applied; index 0 of the result matches
        // windowNoTitle.
        TypedArray window = theme.obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle});
        assertTrue(window.getBoolean(0, false));
        // This overload reads straight from layout_fwv, not from the theme; the name argument only
        // labels errors.
        TypedArray layout = theme.obtainStyledAttributes(R.style.layout_fwv, new int[] {android.R.attr.layout_width});
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layout.getLayoutDimension(0, "layout_width"));
    }

    /**
     * setState picks the selector's matching child and getCurrent returns it, so the state must be
     * set first; the shadow reports the resource that child was loaded from.
     */
    private static int shownFor(Drawable button, int[] state) {
        button.setState(state);
        return shadowOf(button.getCurrent()).getCreatedFromResId();
    }

    @Test
    public void answerOptionsAToE() {
        for (int i = 0; i < BUTTONS.length; i++) {
            Drawable button = skin.getDrawable(BUTTONS[i], null);
            assertEquals(ICONS[i], shownFor(button, UNCHECKED));
            assertEquals(CHECKED_ICONS[i], shownFor(button, CHECKED));
        }
        // Only checks that the checked and unchecked colours differ; 0 is returned for a state
        // with no match.
        ColorStateList text = skin.getColorStateList(R.drawable.checkbox_text_color, null);
        assertNotEquals(text.getColorForState(UNCHECKED, 0), text.getColorForState(CHECKED, 0));
    }

    @Test
    public void checkItemHoldsFiveAnswerCheckBoxes() {
        // Inflation and the views it creates take resources from this context, so layout, ids and
        // drawables all come from the skin, under the window_fw theme.
        Context skinned = new ContextThemeWrapper(host, R.style.window_fw) {
            @Override
            public Resources getResources() {
                return skin;
            }
        };
        View item = LayoutInflater.from(skinned).inflate(R.layout.check_item, null);
        for (int i = 0; i < CHECK_IDS.length; i++) {
            CheckBox box = item.findViewById(CHECK_IDS[i]);
            assertEquals(BUTTONS[i], shadowOf(box.getButtonDrawable()).getCreatedFromResId());
            // Checking the box moves its button drawable into the checked state, so getCurrent
            // then yields the checked icon.
            box.setChecked(true);
            assertEquals(CHECKED_ICONS[i], shadowOf(box.getButtonDrawable().getCurrent()).getCreatedFromResId());
        }
    }
}
