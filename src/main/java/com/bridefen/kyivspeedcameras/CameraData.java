/*
 * Holds a fixed table of speed cameras and answers distance and approach questions about it.
 * evaluateCamera measures the great-circle distance from two successive fixes to one camera. It
 * marks the camera approaching when that distance shrank by more than a time-scaled margin.
 * nearestCamera runs that check for every camera and picks one. Camera indexes run from 0 to
 * cameraCount() - 1 and reach the table through the three accessors at the bottom.
 */
package com.bridefen.kyivspeedcameras;

import android.location.Location;

public class CameraData {
    /**
     * Three doubles per camera, so camera i sits in slots 3i to 3i+2 and the 45 rows give a
     * cameraCount() of 45; every limit used here (50, 70, 80, 90, 110) has an icon in
     * SpeedSignIcons.
     */
    private static double cameras[] = {

            // speed limit, lat, lon

            50 , 50.47983900000002, 30.4535625,
            80 , 50.45722709999999, 30.529193199999998,
            50 , 50.41743040000002, 30.593372700000003,
            50 , 50.4678862, 30.625057800000015,
            50 , 50.43128610000004, 30.455366499999982,
            50 , 50.49184319999999, 30.539767699999995,
            50 , 50.491874299999985, 30.539744899999988,
            50 , 50.45197609999999, 30.598040500000007,
            50 , 50.4554022, 30.60988189999999,
            50 , 50.39451240000002, 30.59673989999999,
            50 , 50.3946206, 30.596741800000025,
            50 , 50.507065900000015, 30.508758300000014,
            50 , 50.52086110000003, 30.61926,
            50 , 50.51361850000001, 30.614958199999982,
            50 , 50.4186346, 30.545800999999994,
            50 , 50.4181656, 30.544920799999986,
            80 , 50.32821120000002, 30.56073829999998,
            80 , 50.328188099999984, 30.56074699999998,
            50 , 50.40293820000003, 30.683372500000015,
            50 , 50.401853700000025, 30.68300119999999,
            110, 50.30768946600001, 31.085828804999995,
            110, 50.206526523000015, 31.776737711999985,
            110, 50.206349063, 31.776124891,
            50 , 50.3461606, 30.42201559999999,
            50 , 50.34283093600001, 30.417507574000016,
            50 , 50.318085323, 30.387992873000005,
            50 , 50.281932801, 30.345964548999984,
            50 , 50.279347824000034, 30.34492095900001,
            50 , 50.258287315, 30.31092378200002,
            50 , 50.256225698999984, 30.306940113999985,
            50 , 50.214179174999984, 30.25030877899998,
            50 , 50.213358377999995, 30.25000252199998,
            70 , 50.429530867156195, 30.19100823628184,
            70 , 50.446327614, 30.22658653199998,
            110, 50.42149530299999, 29.886017119,
            110, 50.41855721199998, 29.83523596699999,
            110, 50.41213610200003, 29.607616926000002,
            50 , 50.553370914, 30.283476030000006,
            90 , 50.544098493, 30.18787989899998,
            50 , 50.56883175900001, 30.09815694500001,
            90 , 50.596001071000025, 30.018298938000004,
            50 , 50.25312006699998, 30.554389151999988,
            50 , 50.25322905100004, 30.554770340999994,
            50 , 50.22653640299996, 30.643353058999985,
            50 , 50.225720333000005, 30.64421489899999,
    };

    public static CameraCheck evaluateCamera(int cameraIndex, Location currentLocation, Location prevLocation)
    {
        CameraCheck result = new CameraCheck();
        // Milliseconds between the two fixes, held as a double so the division below is not
        // integer division.
        double deltaTime = (currentLocation.getTime() - prevLocation.getTime());
        result.cameraIndex = cameraIndex;
        result.distance = distanceToCamera(cameraIndex, currentLocation);
        double prevDistance = distanceToCamera(cameraIndex, prevLocation);
        // The margin is 4000 / deltaTime meters: fixes 1000 ms apart need the distance to drop by
        // more than 4 m, and fixes 500 ms apart by more than 8 m. With a deltaTime of 0 the margin
        // is infinite, so approaching is false.
        result.approaching = prevDistance > (result.distance + 4000 / deltaTime);

        return result;
    }

    static int cameraCount()
    {
        return cameras.length / 3;
    }

    /**
     * Haversine distance on a sphere of radius 6371000 m, with degrees converted to radians; the
     * result is cut to whole meters, so 0.9 m reports 0.
     */
    private static int haversineMeters(double latitude1, double longitude1, double latitude2, double longitude2) {
        double earthRadius = 6371000;
        double dLat = (latitude2 - latitude1) * Math.PI / 180;
        double cos1Lat = Math.cos(latitude1 * Math.PI / 180);
        double cos2Lat = Math.cos(latitude2 * Math.PI / 180);
        double dLon = (longitude2 * Math.PI / 180 - longitude1 * Math.PI / 180);
        double sinSqdLat2 = Math.sin(dLat / 2) * Math.sin(dLat / 2);
        double sinSqdLon2 = Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double a = sinSqdLat2 + sinSqdLon2 * cos1Lat * cos2Lat;
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return (int) (earthRadius * c);
    }

    public static int distanceToCamera(int cameraIndex, Location location) {
        // The fix comes first and the camera second; an index outside 0 to cameraCount() - 1 makes
        // the accessors throw ArrayIndexOutOfBoundsException.
        return haversineMeters(location.getLatitude(), location.getLongitude(), cameraLatitude(cameraIndex), cameraLongitude(cameraIndex));
    }

    /**
     * The passed index is the starting candidate even when it is beyond maxDistance; other cameras
     * beyond maxDistance are skipped. An approaching camera beats one that is not, then the
     * nearer one wins, and ties keep the earlier choice. Every camera is evaluated on each call.
     */
    public static CameraCheck nearestCamera(Location location, Location prevLocation, int nearestCameraIndex, int maxDistance)
    {
        // Evaluated before the loop, so it stays the answer when no camera within maxDistance
        // beats it; the index must be valid.
        CameraCheck result = evaluateCamera(nearestCameraIndex, location, prevLocation);

        for (int i = 0; i < cameraCount(); ++i)
        {
            CameraCheck current = evaluateCamera(i, location, prevLocation);

            if (current.distance > maxDistance)
                continue;

            // Example: the start camera is not approaching at 300 m. Camera 5, approaching at 900
            // m, replaces it. A later camera approaching at 600 m replaces camera 5.
            if ( (current.approaching && !result.approaching) ||
                    (current.approaching == result.approaching && current.distance < result.distance) ) {
                result = current;
            }
        }

        return result;
    }

    static double cameraLatitude(int index)
    {
        return cameras[index * 3 + 1];
    }

    static double cameraLongitude(int index)
    {
        return cameras[index * 3 + 2];
    }

    static int cameraSpeedLimit(int index)
    {
        // The table stores limits as doubles; the cast keeps the whole number.
        return (int) cameras[index * 3 + 0];
    }
}
