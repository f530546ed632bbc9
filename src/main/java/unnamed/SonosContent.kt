/*
 * Keeps SonosPlayer.favorites (the Favourites tab) filled from the selected group's coordinator.
 * SonosPlayer.init launches both loops: notifyStart reads the favourites once the first group is
 * found, pollPlayback re-reads them every minute so edits made in the Sonos app show up. (init
 * called this object ContentBase, the name of an unrelated empty first-commit class.)
 */
package unnamed

import kotlinx.coroutines.delay

object SonosContent {
    /** Favourites don't change during playback; a minute is enough to pick up edits. */
    const val POLL_MILLIS = 60_000L

    /** Reads the favourites of the selected group; a failed read keeps the old list. */
    suspend fun refreshFavorites() {
        val group = SonosPlayer.getSelectedGroup() ?: return
        runCatching { SonosPlayer.repository.getFavorites(group) }
            .onSuccess { SonosPlayer.favorites.value = it }
    }

    /** Waits for discovery's first group, then fills the favourites at once. */
    suspend fun notifyStart() {
        while (!SonosPlayer.awaitZones(POLL_MILLIS)) { }
        refreshFavorites()
    }

    suspend fun pollPlayback() {
        while (true) {
            delay(POLL_MILLIS)
            refreshFavorites()
        }
    }
}
