/*
 * Reads the shared text and subject, finds the first YouTube URL carrying a list parameter, and
 * builds a FavouritePlaylist titled by the subject or by the text before the link. Favourites are
 * loaded first so that the replace-and-append works on the stored list before it is saved. The
 * activity finishes at the end whether or not anything was added.
 */
package app.torbeza.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.EventChannel;
import unnamed.FavouritePlaylist;
import unnamed.Favourites;
import unnamed.Lists;
import unnamed.MatchGroups;
import unnamed.RegexHelpers;
import unnamed.RegexMatch;
import unnamed.StringUtils;

/**
 * Android "Share" target: when you share a YouTube playlist URL to Torbeza, it's added to the
 * favourites as a YouTube Music playlist. No UI - it records then finishes, returning you to where
 * you were. Shares without a playlist only show a hint.
 */
public final class ShareToTorbezaActivity extends Activity {

        @Override
        public final void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                Favourites.load(this);
                Intent intent = this.getIntent();
                // Missing text becomes empty, which the pattern never matches, so the hint toast
                // is shown.
                String text = intent != null ? intent.getStringExtra("android.intent.extra.TEXT") : null;
                if (text == null) {
                        text = "";
                }

                Intent intent1 = this.getIntent();
                String subject = intent1 != null ? intent1.getStringExtra("android.intent.extra.SUBJECT") : null;

                Pattern pattern = Pattern.compile("https?://(?:music\\.|www\\.|m\\.)?youtube\\.com/\\S*[?&]list=[\\w-]+\\S*");
                Matcher matcher = pattern.matcher(text);
                RegexMatch match = RegexHelpers.find(matcher, 0, text);
                FavouritePlaylist playlist;
                if (match != null) {
                        String url = match.matcher.group();
                        Pattern listPattern = Pattern.compile("[?&]list=([\\w-]+)");
                        Matcher listMatcher = listPattern.matcher(url);
                        // This cannot return null, because the URL matched above already contains
                        // a [?&]list= part.
                        RegexMatch listMatch = RegexHelpers.find(listMatcher, 0, url);
                        String listId = (String) ((MatchGroups) listMatch.groupValues()).get(1);

                        // Without a subject, the title is the text before the link minus a leading "Check out".
                        String derived;
                        // A blank subject counts as missing.
                        if (subject != null) {
                                if (StringUtils.isBlank(subject)) {
                                        subject = null;
                                }
                                if (subject == null) {
                                        derived = StringUtils.trim(StringUtils.removePrefix(StringUtils.trim(StringUtils.substringBefore(text, "http")).toString(), "Check out")).toString();
                                        subject = StringUtils.isBlank(derived) ? "Playlist" : derived;
                                }
                        } else {
                                derived = StringUtils.trim(StringUtils.removePrefix(StringUtils.trim(StringUtils.substringBefore(text, "http")).toString(), "Check out")).toString();
                                subject = StringUtils.isBlank(derived) ? "Playlist" : derived;
                        }

                        playlist = new FavouritePlaylist(StringUtils.take(subject, 60), "https://music.youtube.com/playlist?list=" + listId);
                } else {
                        playlist = null;
                }

                if (playlist == null) {
                        Toast.makeText(this, "Torbeza: share a playlist (not a single song) to add it", Toast.LENGTH_LONG).show();
                } else {
                        EventChannel items = Favourites.items;
                        Iterable current = (Iterable) items.getValue();
                        ArrayList list = new ArrayList<>();
                        // Replace any existing favourite with the same URL.
                        for (Object o : current) {
                                if (!((FavouritePlaylist) o).url.equals(playlist.url)) {
                                        list.add(o);
                                }
                        }
                        items.update(null, Lists.plus(list, playlist));
                        // Saved right after the update, because the activity finishes below.
                        Favourites.save(this);
                        Toast.makeText(this, "Added \"" + playlist.title + "\" to Torbeza favourites", Toast.LENGTH_SHORT).show();
                }

                this.finish();
        }
}
