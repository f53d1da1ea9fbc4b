// Stand-in for Google Maps' Marker: Google Play services can't run here, and nothing is drawn.
// GoogleMap keeps the marker's options.
package com.google.android.gms.maps.model;

public final class Marker {
}
