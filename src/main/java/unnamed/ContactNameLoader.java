/*
 * Runs on the UI thread, where it is posted by the list's bind step, to look up a contact name for
 * a record's phone number and write it into that row's name view.
 */
package unnamed;

final class ContactNameLoader implements Runnable {

    private CallListAdapter adapter;
    private CallRecordViewHolder holder;
    private CallRecord item;

    ContactNameLoader(CallListAdapter callListAdapter, CallRecordViewHolder holder, CallRecord item) {
        this.adapter = callListAdapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void run() {
        // The name comes from the adapter's activity through CallUtils, and the lookup result goes
        // into the view unchanged.
        String contactName = CallUtils.getContactName(adapter.activity, item.phoneNumber);
        holder.contactName.setText(contactName);
    }
}
