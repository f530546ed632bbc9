/*
 * The speaker members LanPortScanner.refreshPlayerGroup (a merged group refresh) reads, over the
 * build's SonosPlayer and SonosApi: re-read one group from its coordinator, the titles inside a
 * Sonos container, and where the results go.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The group led by coordinatorId, as its coordinator reports the household's groups now. */
suspend fun SonosApi.getGroup(coordinatorId: String): ZoneGroup {
    val known = SonosPlayer.zones.value.first { it.coordinator.id == coordinatorId }
    return getZoneGroups(known.coordinator.host).first { it.coordinator.id == coordinatorId }
}

/** The titles of the items in the Sonos container parentId (ContentDirectory browse on the coordinator). */
suspend fun SonosApi.getSubLevels(coordinatorId: String, parentId: String): List<String> {
    val host = SonosPlayer.zones.value.first { it.coordinator.id == coordinatorId }.coordinator.host
    val (result, _, _) = MediaRendererController(24.toByte()).browse(host, parentId, 100)
    return Regex("<dc:title>(.*?)</dc:title>").findAll(result).map { it.groupValues[1] }.toList()
}

/** Puts a re-read group in place of the one with the same coordinator in SonosPlayer.zones. */
object GroupSpeakers {
    fun publish(group: ZoneGroup) {
        SonosPlayer.zones.value = SonosPlayer.zones.value.map { if (it.coordinator.id == group.coordinator.id) group else it }
    }
}

val SonosPlayer.groupSpeakers: GroupSpeakers get() = GroupSpeakers

private val openSubLevels = MutableStateFlow<Map<String, List<String>>>(emptyMap())

/** The opened container's titles by container id (at most one entry). */
val SonosPlayer.subLevels: MutableStateFlow<Map<String, List<String>>> get() = openSubLevels
