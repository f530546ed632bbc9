/*
 * Stands in for Jetpack Compose's RoundedCornerShape under the name SpeakerSettingsContent
 * declares; RoundedShape is the one full class and implements it.
 */
package unnamed;

public interface RoundShape extends ShapeSpec {
}
