package unnamed;

import com.zendedor.callrecord.BlackAndWhiteListActivity;

/**
 * The list screen's loader. IgnoreListAdapter reads the numbers itself, so nothing is kept here.
 */
public final class IgnoreListLoader {

    public IgnoreListLoader(BlackAndWhiteListActivity activity) {
    }
}
