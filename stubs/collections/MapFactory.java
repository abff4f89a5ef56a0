package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import pairs.NameValuePair;

/** Replacement for Kotlin's renamed mapOf: an ordered map of the pairs. */
public final class MapFactory {
   public static Map of(NameValuePair[] pairs) {
      Map map = new LinkedHashMap();
      for (NameValuePair pair : pairs) {
         map.put(pair.first, pair.second);
      }
      return map;
   }
}
