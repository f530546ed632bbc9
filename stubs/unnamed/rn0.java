/*
 * Stand-in for kotlin.jvm.internal.markers.KMappedMarker (the marker Kotlin puts on its map
 * entries) under the invented name the callers implement.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface rn0 extends KMappedMarker {
}
