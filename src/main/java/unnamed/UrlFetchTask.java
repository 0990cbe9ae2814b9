/*
 * Sends an HTTP GET to the URL given as the task's first parameter and does not read the response.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.StrictMode;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public final class UrlFetchTask extends AsyncTask {
  @Override
  protected final Object doInBackground(Object[] params) {
    // params[0] must be a String; an empty params array or another type throws here.
    return fetchUrl((String) params[0]);
  }

  public UrlFetchTask(Context context) {
  }

  private static String fetchUrl(String... urls)
  {
    String responseString = "";
    // permitAll lifts StrictMode checks for the current thread, so network access on it is not
    // flagged.
    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
    StrictMode.setThreadPolicy(policy);

    HttpClient client = new DefaultHttpClient();
    HttpGet get = new HttpGet(urls[0]);
    try
    {
      client.execute(get);
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    return responseString;
 }
}
