/*
 * Checks TrackUtils.startMoveTrack, which steps a map marker from one point to another over a
 * given time. move() runs it on a worker thread while the test pumps the main looper, where the
 * marker updates land, and then returns the worker's result. The legs list is shared between them:
 * its size when a leg starts is passed in, and a leg added while another runs makes the running
 * one stop early and return false.
 */
package com.seltaza.zhaofang.newhouse;

import android.app.Activity;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.ui.baiduroute.TrackUtils;
import com.seltaza.zhaofang.ui.newhouse.PhotoListActivity;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TrackUtilsTest extends AppTestBase {

    /** Runs the leg off the main thread, as the route screen does, while the main looper takes the marker updates. */
    private static boolean move(TrackUtils track, LatLng from, LatLng to, long millis, Marker marker, List<Object> legs,
                                Runnable during) throws Exception {
        AtomicBoolean result = new AtomicBoolean();
        // The size is taken before the worker starts, so a leg added by the during action makes
        // the list longer than this number.
        int size = legs.size();
        Thread worker = new Thread(() -> result.set(track.startMoveTrack(from, to, millis, size, marker, legs)));
        worker.start();
        if (during != null) {
            // A condition that holds at once returns after one 50 ms looper step, so the action
            // runs early in the leg, not after 120 ms.
            AppHost.pump(() -> true, 120);
            during.run();
        }
        // Waits up to 5 s for the worker; if it is still running, result.get() reads the
        // AtomicBoolean's initial false.
        AppHost.pump(() -> !worker.isAlive(), 5000);
        // One more looper step delivers the marker updates the worker posted last.
        AppHost.pump(() -> true, 100);
        return result.get();
    }

    @Test
    public void markerStepsAlongALegUntilANewerLegBegins() throws Exception {
        Activity activity = AppHost.launch(PhotoListActivity.class);
        TrackUtils track = new TrackUtils(activity);
        Marker marker = new Marker(null);
        // A copy-on-write list, because the test thread adds a leg while the worker reads the
        // list.
        List<Object> legs = new java.util.concurrent.CopyOnWriteArrayList<>();
        legs.add("leg 1");

        // due north in 500 ms: 10 steps of 0.001°, the marker turned to 0° and short of the end by less than a step
        assertTrue(move(track, new LatLng(39.90, 116.40), new LatLng(39.91, 116.40), 500, marker, legs, null));
        assertEquals(0f, marker.getRotate(), 0.01);
        assertEquals(116.40, marker.getPosition().longitude, 1e-9);
        assertTrue(marker.getPosition().latitude > 39.908 && marker.getPosition().latitude < 39.91);

        // due west along a latitude, turned to 90°-180°: stepping by longitude
        assertTrue(move(track, new LatLng(39.91, 116.40), new LatLng(39.91, 116.39), 500, marker, legs, null));
        assertEquals(39.91, marker.getPosition().latitude, 1e-9);
        assertTrue(marker.getPosition().longitude < 116.392);

        // a newer leg added while this one runs stops it short
        assertFalse(move(track, new LatLng(39.91, 116.39), new LatLng(39.80, 116.39), 2000, marker, legs, () -> legs.add("leg 2")));
        // A 0.11° leg over 2000 ms that is stopped early leaves the marker north of 39.85, less
        // than halfway.
        assertTrue(marker.getPosition().latitude > 39.85);

        // the same point, or no time: nothing to move
        assertFalse(move(track, new LatLng(39.91, 116.39), new LatLng(39.91, 116.39), 500, marker, legs, null));
        assertFalse(move(track, new LatLng(39.91, 116.39), new LatLng(39.92, 116.39), 0, marker, legs, null));
    }
}
