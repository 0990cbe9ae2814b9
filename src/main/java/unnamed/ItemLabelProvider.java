/*
 * Contract for supplying a text label for the item at a position.
 */
package unnamed;

public interface ItemLabelProvider {
    String getItemLabel(int position);
}
