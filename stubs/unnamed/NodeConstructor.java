/*
 * Stands in for Jetpack Compose's node factory under the name SpeakerSettingsContent declares;
 * NodeFactory is the one full class and implements it.
 */
package unnamed;

public interface NodeConstructor {
}
