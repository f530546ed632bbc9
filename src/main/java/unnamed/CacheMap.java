/*
 * Extends CacheBase with an insertion-ordered LinkedHashMap held in aMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheMap
  extends CacheBase
{
  public final LinkedHashMap aMap = new LinkedHashMap();

  public CacheMap()
  {
    super();
  }
}
