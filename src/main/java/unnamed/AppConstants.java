package unnamed;

/**
 * Values shared by the recorder and the list.
 */
public final class AppConstants {

    /** Day of a call as stored in created_at; the list groups rows by it. */
    public static final String DATE_PATTERN = "yyyy-MM-dd";
}
