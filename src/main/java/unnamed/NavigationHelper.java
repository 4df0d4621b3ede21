package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torrovan.livegirls.App;

/**
 * Stored flags in the preferences App opens, navigation and image loading for the screens.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /**
     * Both read and write AppHelper.INSTANCE.preferences, which must be set first.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return AppHelper.INSTANCE.preferences.getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background.
        AppHelper.INSTANCE.preferences.edit().putBoolean(key, value).apply();
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static ViewModelProvider getViewModelProvider(Fragment fragment, ViewModelProvider.Factory factory) {
        // Models live in the fragment's store, so repeated calls for one fragment return the same
        // model.
        return new ViewModelProvider(fragment, factory);
    }

    public static void loadImage(int resId, RoundedImageView view) {
        // Loads through the application context, so the request is not tied to any screen's
        // lifecycle.
        Glide.with(App.context).load(resId).fitCenter().into(view);
    }
}
