/*
 * Loads call groups for one position off the UI thread and hands them to the adapter.
 * doInBackground runs the loader and posts LoadCallsRunnable to the UI thread to install the
 * groups; onPostExecute then dismisses the progress dialog and refreshes the list.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.call.callrecorder.voice.R;

final class LoadCallsTask extends AsyncTask {

    private ProgressDialog progressDialog;
    final CallListAdapter adapter;
    int position;

    @Override
    protected final Object doInBackground(Object[] params) {
        // The groups load on the background thread; the adapter takes them on the UI thread.
        adapter.recordLoader.loadGroups(position);
        // The runnable is queued before onPostExecute is posted, so the groups are installed
        // before notifyDataSetChanged runs.
        adapter.activity.runOnUiThread(new LoadCallsRunnable(this));
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        progressDialog.dismiss();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {
    }

    LoadCallsTask(CallListAdapter _adapter, int _position) {
        super();
        this.adapter = _adapter;
        this.position = _position;
    }

    @Override
    protected final void onPreExecute() {
        progressDialog = new ProgressDialog(adapter.activity);
        progressDialog.setMessage(adapter.activity.getString(R.string.loading));
    }

}
