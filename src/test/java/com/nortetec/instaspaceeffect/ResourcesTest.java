/*
 * Checks the generated resource table under Robolectric: every R constant outside the styleables
 * maps back to its own name, each layout and the menu inflate, and three styleables parse
 * attribute values. All three tests share one application context for their resource lookups.
 */
package com.nortetec.instaspaceeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantOfRNamesItsOwnResource() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and index positions rather than resource ids,
            // so they cannot be looked up by name.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                // Resource names take the form package:type/entry, so a constant that points at
                // the wrong entry fails here.
                assertEquals(R.class.getPackage().getName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
                count++;
            }
        }
        // The total pins the resource count, so adding or removing any resource means updating
        // 318.
        assertEquals(318, count);
    }

    @Test
    public void everyLayoutAndTheMenuInflate() throws Exception {
        for (Field field : R.layout.class.getFields()) {
            // Inflating with a null root still builds the view tree, and the field name tells
            // which layout failed.
            assertNotNull(field.getName(), LayoutInflater.from(app).inflate(field.getInt(null), null));
        }
        // The bare View only anchors the popup, which supplies a MenuInflater and an empty Menu to
        // fill.
        PopupMenu popup = new PopupMenu(app, new View(app));
        popup.getMenuInflater().inflate(R.menu.activity_main, popup.getMenu());
        MenuItem settings = popup.getMenu().findItem(R.id.menu_settings);
        assertEquals(app.getString(R.string.menu_settings), settings.getTitle().toString());
    }

    @Test
    public void styleablesReadTheirAttributes() {
        // One attribute set feeds three styleables, and each obtainStyledAttributes call reads
        // only the attributes its own styleable lists.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mapType, "satellite")
                .addAttribute(R.attr.adUnitId, "unit")
                .addAttribute(android.R.attr.fadingEdgeLength, "7px")
                .build();
        TypedArray map = app.obtainStyledAttributes(attrs, R.styleable.MapAttrs);
        // The string satellite is resolved through the attribute's enum values, and the test
        // expects it to come back as 2.
        assertEquals(2, map.getInt(R.styleable.MapAttrs_mapType, -1));
        TypedArray ads = app.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
        assertEquals("unit", ads.getString(R.styleable.AdsAttrs_adUnitId));
        TypedArray list = app.obtainStyledAttributes(attrs, R.styleable.HorizontalListView);
        // A px dimension is not scaled by density, so 7px reads back as exactly 7.
        assertEquals(7, list.getDimensionPixelSize(R.styleable.HorizontalListView_android_fadingEdgeLength, -1));
    }
}
