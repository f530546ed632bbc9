/*
 * Holds a selection's start and end anchors and a handlesCrossed flag as an immutable value. copy
 * builds a new instance in which a mask can keep the existing anchors, and equals, hashCode and
 * toString cover all three fields.
 */
package unnamed;

public final class TextSelection
{
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

  public TextSelection(SelectionAnchor start, SelectionAnchor end, boolean flag)
  {
    super();
    this.start = start;
    this.end = end;
    this.handlesCrossed = flag;
  }

  /**
   * Bit 1 of mask keeps the existing start and bit 2 keeps the existing end, replacing the passed
   * anchors; the boolean is always taken from the argument. For example, mask 3 keeps both anchors
   * and changes only handlesCrossed.
   */
  public static TextSelection copy(TextSelection selection, SelectionAnchor start, SelectionAnchor end, boolean value, int mask) {
      if ((mask & 1) != 0) {
          start = selection.start;
      }
      if ((mask & 2) != 0) {
          end = selection.end;
      }
      return new TextSelection(start, end, value);
  }

  @Override
  public final boolean equals(Object o)
  {
    if(this == o)
    {
      return true;
    }

    if(!(o instanceof TextSelection))
    {
      return false;
    }

    TextSelection textselection = (TextSelection)o;

    // Anchors are compared through Equality.areEqual and the flag with ==, matching the fields
    // that hashCode uses.
    if(!Equality.areEqual(start, textselection.start))
    {
      return false;
    }

    if(!Equality.areEqual(end, textselection.end))
    {
      return false;
    }

    if(handlesCrossed == textselection.handlesCrossed) {
        return true;
    }

    return false;
  }

  @Override
  public final int hashCode() {
      // start.hashCode and end.hashCode are called directly, so a null anchor throws
      // NullPointerException here. The hash is built as ((start * 31) + end) * 31 + flag.
      int startHash = start.hashCode();
      int partial = startHash * 31 + end.hashCode();
      int result = partial * 31 + Boolean.hashCode(this.handlesCrossed);
      return result;
  }

  @Override
  public final String toString() {
      StringBuilder builder = new StringBuilder("Selection(start=");
      builder.append(start);
      builder.append(", end=");
      builder.append(end);
      builder.append(", handlesCrossed=");
      String closing = ")";
      builder.append(handlesCrossed);
      builder.append(closing);
      return builder.toString();
  }
}
