/*
 * Stand-in for kotlin.jvm.internal.markers.KMappedMarker (the marker Kotlin puts on its collection
 * classes) under the invented name the callers implement.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface un0 extends KMappedMarker {
}
