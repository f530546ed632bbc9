/*
 * Stand-in for kotlin.jvm.internal.markers.KMappedMarker (the marker Kotlin puts on its read-only
 * collections and iterators) under the invented name the callers implement.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface SetTraits extends KMappedMarker {
}
