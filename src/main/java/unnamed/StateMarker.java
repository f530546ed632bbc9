/*
 * The TV connection state that TvRemote.state holds (idle, searching, pairing, found, ready, error).
 * Callers name it StateMarker, SetupState and UiState; this one type is both of the other names,
 * so every state is all three.
 */
package unnamed;

public interface StateMarker extends SetupState, UiState {
}
