/*
 * Checks under Robolectric that compiled resources resolve as expected: launcher label, icons and
 * theme, numbered strings, Play services values, ad attributes and theme window flags. Every test
 * reads from the one shared application context, so no call order is needed.
 */
package com.zalrerex.linedrive;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  Context app = RuntimeEnvironment.getApplication();

  @Test public void launcher() {
    var info = app.getApplicationInfo();
    assertEquals("Program", app.getString(info.labelRes));
    assertArrayEquals(new int[] {R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector}, new int[] {info.icon, info.banner, info.theme});
  }

  @Test public void strings() throws Exception {
    // Looks up R.string.s1 through s7 by reflection, so each field must exist and its text must
    // equal its own name.
    for (int i = 1; i <= 7; i++) assertEquals("s" + i, app.getString(R.string.class.getField("s" + i).getInt(null)));
  }

  @Test public void playServices() {
    assertEquals(12451000, app.getResources().getInteger(R.integer.google_play_services_version));
    // The argument fills the leading placeholder, so the text must read "X is…".
    assertTrue(app.getString(R.string.common_google_play_services_unknown_issue, "X").startsWith("X is"));
  }

  @Test public void adAttributes() {
    var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "id").build(), R.styleable.AdsAttrs);
    assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
    assertEquals("id", a.getString(R.styleable.AdsAttrs_adUnitId));
    // adSizes was never added to the attribute set, so it must stay absent.
    assertFalse(a.hasValue(R.styleable.AdsAttrs_adSizes));
  }

  @Test public void themes() {
    int[] attrs = {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen};
    // Indexes follow attrs: 1 is windowFullscreen, 0 windowIsTranslucent; the false default makes
    // an unset flag fail.
    assertTrue(app.obtainStyledAttributes(R.style.UnityThemeSelector, attrs).getBoolean(1, false));
    assertTrue(app.obtainStyledAttributes(R.style.Theme_IAPTheme, attrs).getBoolean(0, false));
  }
}
