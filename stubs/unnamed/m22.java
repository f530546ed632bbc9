/*
 * Stand-in for the kotlin.text StringsKt facade part that StringIndentKt (a copy of
 * StringsKt__IndentKt) extends; callers use none of its members.
 */
package unnamed;

public abstract class m22 {
}
