package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.torrovan.livegirls.App;

/**
 * The app's shared helper: the preferences App opens, the network state and a view's NavController.
 */
public final class AppHelper {
    /**
     * One shared instance. preferences stays null until App sets it.
     */
    public static final AppHelper INSTANCE = new AppHelper();

    public SharedPreferences preferences;

    /** True when the device has a connected network. */
    public boolean isNetworkConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) App.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The NavController of the view, or null when it has none. */
    public NavController findNavController(View view) {
        try {
            return Navigation.findNavController(view);
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
