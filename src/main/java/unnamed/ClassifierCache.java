/*
 * LyricsFetcher's loader state under the names the lyrics loader (PairingCoroutine) uses: state is
 * LyricsFetcher.scope, results its cache, scope its lyricsScope. currentKey and job are the
 * loader's last key and running fetch (LyricsFetcher's lastQuery and job, which only the loader
 * would use; Java cannot alias a mutable static, and job's type differs).
 */
package unnamed;

import java.util.HashMap;

import kotlinx.coroutines.Job;

public abstract class ClassifierCache extends LyricsFetcher {
    public static final EventChannel state = (EventChannel) LyricsFetcher.scope;
    public static final HashMap results = LyricsFetcher.cache;
    public static final ControllerScope scope = LyricsFetcher.lyricsScope;
    public static String currentKey;
    public static Job job;
}
