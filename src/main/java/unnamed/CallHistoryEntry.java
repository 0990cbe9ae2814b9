package unnamed;

/**
 * A number read from the call log, with the text shown under it in the history dialog.
 */
public final class CallHistoryEntry {

    public String phoneNumber;
    public String description;

    public CallHistoryEntry(String phoneNumber, String description) {
        this.phoneNumber = phoneNumber;
        this.description = description;
    }
}
