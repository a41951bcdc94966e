/*
 * Robolectric tests for TimeUtils and ImageUrlUtils, run with the xhdpi qualifier so the display
 * density is fixed.
 */
package com.ixdelin.mobile.module.common.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class UtilsTest {
    @Test
    public void elapsedTimeTextPicksItsUnitByRange() {
        Context context = RuntimeEnvironment.getApplication();
        long now = 1_000_000_000_000L;
        // Each pair is seconds elapsed and the expected text, taken on both sides of each
        // boundary. For example 3599 s is 3599000 / 60000 = 59 minutes, 86399 s is still 23 hours,
        // and 432000 s is 5 days.
        String[][] cases = {
                {"59", "just now"}, {"60", "1 minute ago"}, {"3599", "59 minutes ago"},
                {"3600", "1 hour ago"}, {"86399", "23 hours ago"}, {"86400", "1 day ago"},
                {"432000", "5 days ago"}};
        for (String[] c : cases) {
            assertEquals(c[1], TimeUtils.getElapsedTimeText(context, now, now - Long.parseLong(c[0]) * 1000));
        }
    }

    @Test
    public void imageUrlsJoinServerPathsAndScaleDpToPixels() {
        Context context = RuntimeEnvironment.getApplication();
        // The trailing slash is trimmed before joining, so both pics/a.jpg and /pics/a.jpg give a
        // single slash.
        ImageUrlUtils.imageServer = "http://127.0.0.1:8080/";
        assertEquals("https://cdn.example/a.jpg", ImageUrlUtils.getImageUrl("https://cdn.example/a.jpg"));
        assertEquals("http://cdn.example/a.jpg", ImageUrlUtils.getImageUrl("http://cdn.example/a.jpg"));
        assertEquals("http://127.0.0.1:8080/pics/a.jpg", ImageUrlUtils.getImageUrl("pics/a.jpg"));
        assertEquals("http://127.0.0.1:8080/pics/a.jpg", ImageUrlUtils.getImageUrl("/pics/a.jpg"));
        // xhdpi: two pixels a dp
        assertEquals("http://127.0.0.1:8080/a.jpg?w=192&h=120",
                ImageUrlUtils.getScaledImageUrl(context, "a.jpg", 96, 60));
        // Width -1 leaves out w entirely, and 150 dp becomes h=300.
        assertEquals("http://127.0.0.1:8080/a.jpg?h=300",
                ImageUrlUtils.getScaledImageUrl(context, "a.jpg", -1, 150));
    }
}
