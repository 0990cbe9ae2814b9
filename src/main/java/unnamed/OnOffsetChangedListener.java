package unnamed;

/**
 * Told of each new offset of a collapsing toolbar.
 */
public interface OnOffsetChangedListener {

    void onOffsetChanged(OffsetInfo offset);
}
