/*
 * Launches MainActivity under Robolectric and checks that its title and the three main-screen
 * buttons come from its resources.
 */
package com.nortetec.instaspaceeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsTheMainScreen() {
        // setup() drives the activity through create, start and resume, so the layout is already
        // inflated before the view lookups run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.getString(R.string.title_activity_main), activity.getTitle().toString());
        assertNotNull(activity.findViewById(R.id.btnGallery));
        assertNotNull(activity.findViewById(R.id.btnCamera));
        assertNotNull(activity.findViewById(R.id.btnmywork));
    }
}
