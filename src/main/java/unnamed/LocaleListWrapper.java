/*
 * Wraps an Android LocaleList in a LocaleListHolder and delegates equality, hashing and text to
 * it, so two wrappers match when their holders match.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
  public final LocaleListHolder wrapped_;

  // Builds an empty LocaleList once when the class is loaded
  static {
    Locale[] locales = new Locale[0];
    new LocaleList(locales);
  }

  public LocaleListWrapper(LocaleListHolder wrapped) {
    super();
    this.wrapped_ = wrapped;
  }

  /**
   * The factory builds the holder around the given list.
   */
  public static LocaleListWrapper wrap(LocaleList list) {
    return new LocaleListWrapper(new LocaleListHolder(list));
  }

  @Override
  public final boolean equals(Object other) {
    // Equality goes through LocaleListHolder.equals, while hashCode and toString read the holder's
    // list directly.
    return other instanceof LocaleListWrapper && this.wrapped_.equals(((LocaleListWrapper) other).wrapped_)
      ;
  }

  @Override
  public final int hashCode() {
    return this.wrapped_.list.hashCode();
  }

  @Override
  public final String toString() {
    return this.wrapped_.list.toString();
  }
}
