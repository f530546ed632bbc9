/*
 * Two text helpers that work on the lines returned by qa2.C. trimIndent measures the leading run
 * of l71.A characters on every line that qa2.A does not flag, takes the smallest run, and cuts
 * that many characters from each kept line. trimMargin instead cuts everything up to and including
 * a "|" that follows such a leading run. Both drop the first and last line when qa2.A flags them,
 * and both join the kept lines through nn.o0 into a builder presized to the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StringIndentKt extends m22 {

   // Removes the smallest common indent of the non-blank lines and drops a blank first and last line.
   public static String trimIndent(String text) {
      List lines = qa2.C(text);
      ArrayList nonBlankLines = new ArrayList<>();
      Iterator iterator = lines.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         // Lines flagged by qa2.A take no part in the minimum, so they can never lower it.
         if (!qa2.A((String) element)) {
            nonBlankLines.add(element);
         }
      }

      ArrayList indents = new ArrayList<>(on.d0(nonBlankLines));
      int count = nonBlankLines.size();
      int index = 0;
      int position = 0;

      while (position < count) {
         Object element = nonBlankLines.get(position);
         position++;
         String line = (String) element;
         int length = line.length();
         int indentCut = 0;

         // Counts leading characters for which l71.A holds; -1 marks a line made only of such
         // characters, which is then counted at its full length.
         while (true) {
            if (indentCut >= length) {
               indentCut = -1;
               break;
            }

            if (!l71.A(line.charAt(indentCut))) {
               break;
            }

            indentCut++;
         }

         if (indentCut == -1) {
            indentCut = line.length();
         }

         indents.add(Integer.valueOf(indentCut));
      }

      Iterator indentIterator = indents.iterator();
      Comparable minIndent;
      // With no unflagged lines the minimum is null and falls back to 0 below, so every kept line
      // passes through unchanged.
      if (!indentIterator.hasNext()) {
         minIndent = null;
      } else {
         minIndent = (Comparable) indentIterator.next();
         while (indentIterator.hasNext()) {
            Comparable candidate = (Comparable) indentIterator.next();
            if (minIndent.compareTo(candidate) > 0) {
               minIndent = candidate;
            }
         }
      }

      Integer minOrNull = (Integer) minIndent;
      int minCommonIndent = minOrNull != null ? minOrNull : 0;
      int resultSizeEstimate = text.length();
      lines.size();
      int lastIndex = lines.size() - 1;
      ArrayList result = new ArrayList<>();

      for (Object element : lines) {
         int nextIndex = index + 1;
         // index only grows by one per line, so it can turn negative only after int overflow.
         if (index < 0) {
            ix.X();
            throw null;
         }

         String line = (String) element;
         String trimmed;
         // The first and last lines are dropped only when qa2.A flags them; flagged lines in
         // between are kept. Example: lines "", "    a", "  b", "" give indents 4 and 2, a minimum
         // of 2, and the result lines "  a" and "b".
         if (index != 0 && index != lastIndex || !qa2.A(line)) {
            if (minCommonIndent < 0) {
               ExceptionHelper.throwRequireFailed(MessageHelper.concat(minCommonIndent, "Requested character count ", " is less than zero."));
               return null;
            }

            int cut = line.length();
            // Only a flagged interior line can be shorter than the minimum; it becomes empty
            // instead of making substring fail.
            if (minCommonIndent <= cut) {
               cut = minCommonIndent;
            }

            trimmed = line.substring(cut);
         } else {
            trimmed = null;
         }

         if (trimmed != null) {
            result.add(trimmed);
         }

         index = nextIndex;
      }

      StringBuilder builder = new StringBuilder(resultSizeEstimate);
      nn.o0(result, builder, null, 124);
      return builder.toString();
   }

   // Removes leading whitespace followed by "|" from each line and drops a blank first and last line.
   public static String trimMargin(String text) {
      String marginPrefix = "|";
      if (!qa2.A(marginPrefix)) {
         List lines = qa2.C(text);
         int resultSizeEstimate = text.length();
         lines.size();
         int lastIndex = lines.size() - 1;
         ArrayList result = new ArrayList<>();
         Iterator iterator = lines.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               ix.X();
               throw null;
            }

            String line = (String) element;
            if (index != 0 && index != lastIndex || !qa2.A(line)) {
               int length = line.length();
               int firstNonWhitespace = 0;

               // Finds the first character for which l71.A is false; -1 means the line has no such
               // character.
               while (true) {
                  if (firstNonWhitespace >= length) {
                     firstNonWhitespace = -1;
                     break;
                  }

                  if (!l71.A(line.charAt(firstNonWhitespace))) {
                     break;
                  }

                  firstNonWhitespace++;
               }

               String stripped;
               // The margin is removed only when xa2.n reports "|" at that position; otherwise the
               // whole line, leading characters included, is kept. Example: "   |foo" has its
               // first such character at 3 and becomes substring(4), "foo", while "  foo" stays "
               // foo".
               if (firstNonWhitespace != -1 && xa2.n(line, marginPrefix, firstNonWhitespace, false)) {
                  stripped = line.substring(marginPrefix.length() + firstNonWhitespace);
               } else {
                  stripped = null;
               }

               if (stripped != null) {
                  line = stripped;
               }
            } else {
               line = null;
            }

            if (line != null) {
               result.add(line);
            }

            index = nextIndex;
         }

         StringBuilder builder = new StringBuilder(resultSizeEstimate);
         nn.o0(result, builder, null, 124);
         return builder.toString();
      } else {
         ExceptionHelper.throwIllegalArgument("marginPrefix must be non-blank string.");
         return null;
      }
   }
}
