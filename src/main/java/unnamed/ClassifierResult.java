/*
 * A lyrics lookup result under the name the loader (PairingCoroutine) and PlainTextContent use;
 * the same thing as LyricsResult, so every result class implements this name.
 */
package unnamed;

public interface ClassifierResult extends LyricsResult {
}
