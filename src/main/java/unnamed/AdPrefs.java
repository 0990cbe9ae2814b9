/*
 * Reads ad settings from one private SharedPreferences file: a package name with a built-in
 * default, and a Gson-encoded list of ads. The package name is read from storage once and then
 * served from a static cache, while the ad list is parsed again on every call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Accessor for ad preferences.
 */
public final class AdPrefs {

	private static String defaultPackage = "com.photoedit.photocollage";
	private static String cachedPackage = null;
	private static String ADS_PREFS_NAME = "PREF_ADS_OBJECT";
	private static String AD_LIST_KEY = "PREF_PUT_LIST_ADS_OBJECT";
	private static String OLD_PACKAGE_KEY = "PREF_PUT_OLDEST_PACKAGE";

	public static ArrayList<AdItem> ads = new ArrayList<AdItem>();

	public static String getOldestPackage(Context context) {
        // An empty string counts as unset, so a stored empty value is looked up again on each
        // call.
        if(cachedPackage == null || cachedPackage.equalsIgnoreCase(""))
        {
            // Assigned before the read so the default is returned if reading preferences throws.
            cachedPackage = defaultPackage;
            try {
                SharedPreferences settings = context.getSharedPreferences(
                        ADS_PREFS_NAME, Context.MODE_PRIVATE);
                cachedPackage =  settings.getString(OLD_PACKAGE_KEY, defaultPackage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cachedPackage;
	}

    public static List<AdItem> loadAdsList(Context context)
    {

        List<AdItem> listItems = new ArrayList<AdItem>();
        SharedPreferences mPrefs = context.getSharedPreferences(
                ADS_PREFS_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String response = mPrefs.getString(AD_LIST_KEY, null);
        if (response != null) {
            // Without stored JSON the empty list is returned; Gson needs the token because
            // List<AdItem> loses its element type at runtime.
            listItems = gson.fromJson(response, new AdListTypeToken().getType());
        }

        return listItems;
    }


}
