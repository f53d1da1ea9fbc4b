// Stand-in for Google Maps' BitmapDescriptor: Google Play services can't run here, and no bitmap
// is made. It keeps the drawable resource id.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
