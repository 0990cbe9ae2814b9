package unnamed;

final class LoadCallsRunnable implements Runnable {

    private LoadCallsTask task;

    LoadCallsRunnable(LoadCallsTask _task) {
        this.task = _task;
    }

    @Override
    public final void run() {
        // The groups were loaded by the task; the adapter gets a new database helper.
        task.adapter.database = new CallDatabaseHelper(task.adapter.activity);
        CallListAdapter.allGroups = task.adapter.recordLoader.getGroups();

        // Without a filter, visibleGroups and the static allGroups are the same list object.
        if (task.adapter.hasFilter)
            task.adapter.visibleGroups = task.adapter.search(task.adapter.filter);
        else
            task.adapter.visibleGroups = CallListAdapter.allGroups;
    }

}
