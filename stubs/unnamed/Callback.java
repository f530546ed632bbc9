/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name SpeakerSettingsContent casts
 * its click actions to; a Callback0.
 */
package unnamed;

public interface Callback extends Callback0 {
}
