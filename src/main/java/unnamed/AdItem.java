package unnamed;

/**
 * One entry of the ad list stored as JSON in AdPrefs.
 */
public final class AdItem {
}
