/*
 * Static helpers: one launches a FetchCoroutine on the worker execution context, one returns the
 * inner text of the first element with a given tag using a regex, and one turns the five
 * predefined XML entities back into characters.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class for XML string handling.
 *
 * Provides helper functions for:
 * - extracting tag content from XML strings
 * - unescaping XML characters
 * - running a request coroutine
 */
public final class XmlUtils {

    public static final XmlUtils INSTANCE = new XmlUtils();

    /**
     * Runs a {@link FetchCoroutine} built from the given arguments.
     *
     * @param $completion the continuation for coroutine execution
     *
     * @return suspension result or loaded value
     */
    public static Object runCoroutine(ou $completion, String fetch, String arg, String context, String url, List list) {
        Dispatcher dispatcher = a10.a;
        return CoroutineLauncherKt.execute(ExecutionContexts.worker, new FetchCoroutine(null, url, context, fetch, arg, list), $completion);
    }

    /**
     * Extracts the content inside the specified XML tag.
     *
     * @param xml XML string
     * @param tag tag name to extract
     *
     * @return tag inner content or null if not found
     */
    public static String extractTagContent(String xml, String tag) {
        xml.getClass();
        // With Pattern.DOTALL the content may span lines, and the lazy group stops at
        // the first closing tag. For example, "<a x=\"1\">hi</a>" with tag "a" gives "hi", and
        // "<a><a>x</a></a>" gives "<a>x". The tag is inserted unescaped, so regex metacharacters
        // in it take effect.
        Pattern pattern = Pattern.compile("<" + tag + "(?:\\s[^>]*)?>(.*?)</" + tag + ">", Pattern.DOTALL);
        pattern.getClass();
        Matcher matcher = pattern.matcher(xml);
        matcher.getClass();
        w21 matchResult = RegexUtils.find(matcher, 0, xml);
        // Group 1 of the first match from index 0 is the inner text, and null is returned when
        // nothing matches.
        return matchResult != null ? (String) ((u21) matchResult.a()).get(1) : null;
    }

    /**
     * Unescapes XML escape sequences.
     *
     * Converts:
     * - &lt; to <
     * - &gt; to >
     * - &quot; to "
     * - &apos; to '
     * - &amp; to &
     *
     * @param xml escaped XML string
     *
     * @return unescaped string
     */
    public static String unescapeXml(String xml) {
        String result = xml;
        result = StringUtils.replace(result, "&lt;", "<");
        result = StringUtils.replace(result, "&gt;", ">");
        result = StringUtils.replace(result, "&quot;", "\"");
        result = StringUtils.replace(result, "&apos;", "'");
        // &amp; is replaced last, so "&amp;lt;" becomes "&lt;" and not "<".
        return StringUtils.replace(result, "&amp;", "&");
    }
}
