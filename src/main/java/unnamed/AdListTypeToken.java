/*
 * Gives Gson the full List-of-AdItem type for deserializing stored ads.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AdListTypeToken extends TypeToken<List<AdItem>> {
}
