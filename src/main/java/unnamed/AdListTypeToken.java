package unnamed;

import java.util.List;

/**
 * Carries the generic type List<AdItem> so the JSON decoder can use it at runtime.
 */
final class AdListTypeToken extends TypeHolder<List<AdItem>> {
}
