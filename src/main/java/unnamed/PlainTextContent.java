/*
 * Wraps a list of lines as a value object: equality, hash code and the "Plain(lines=...)" text all
 * come from the list.
 */
package unnamed;

import java.util.List;

public final class PlainTextContent
  implements ClassifierResult
{
  public final List lines;

  public PlainTextContent(List lines)
  {
    this.lines = lines;
  }

  @Override
  public final boolean equals(Object o)
  {
    // Two instances are equal when they are the same object or their lists are equal element by
    // element.
    if(this != o)
    {
      if(o instanceof PlainTextContent)
      {
          PlainTextContent other = (PlainTextContent)o;
        if(lines.equals(other.lines)) {
            return true;
        }
      }

      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
      return lines.hashCode();
  }

  @Override
  public final String toString() {
      return "Plain(lines=" + lines + ")";
  }
}
