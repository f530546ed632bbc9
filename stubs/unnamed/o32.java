/*
 * Stand-in for kotlin.sequences.Sequence under the invented name the callers import.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface o32 extends Sequence {
}
