/*
 * Robolectric tests check that the app's manifest label, icon, banner and theme resolve to the
 * expected resources, and that generated resource ids map back to their names.
 */
package com.prisalix.taxi.simulator;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void manifestStartsTheApp() {
        var info = app.getApplicationInfo();
        assertEquals("Program", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields are attribute arrays and indexes rather than resource ids, so they
            // are skipped.
            if (type == R.styleable.class) continue;
            // Resource names keep dots in style names but R fields replace them with underscores,
            // so for styles only, a field Theme_App is expected to name style Theme.App.
            for (var f : type.getFields())
                assertEquals(R.class.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName().replace('_', type == R.style.class ? '.' : '_'), app.getResources().getResourceName(f.getInt(null)));
        }
        // This checks that the AdsAttrs styleable index reads back the adUnitId value set here.
        var ad = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("unit", ad.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
