package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.torrovan.livegirls.R;

/**
 * Holds only the menu layout's root. Its items have no fields here.
 */
public final class MenuCustomLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    private MenuCustomLayoutBinding(@NonNull View root) {
        rootView = (LinearLayout) root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped, so whoever adds the view sets
        // its size.
        return bind(inflater.inflate(R.layout.menu_custom_layout, null, false));
    }

    @NonNull
    public static MenuCustomLayoutBinding bind(@NonNull View root) {
        return new MenuCustomLayoutBinding(root);
    }
}
