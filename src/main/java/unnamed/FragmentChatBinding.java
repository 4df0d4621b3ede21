package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torrovan.livegirls.R;

/**
 * Holds the chat layout's views. The root must be a LinearLayout, and ids the layout lacks leave
 * fields null.
 */
public final class FragmentChatBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button backButton;
    public final TextView chatUsername;
    public final ImageView photo;
    public final RecyclerView rvMessages;
    public final EditText messageText;
    public final Button sendBtn;
    public final Button addPhotoBtn;
    public final Button voiceBtn;

    private FragmentChatBinding(@NonNull View root) {
        rootView = (LinearLayout) root;
        backButton = root.findViewById(R.id.back_button);
        chatUsername = root.findViewById(R.id.chat_username);
        photo = root.findViewById(R.id.photo);
        rvMessages = root.findViewById(R.id.rvMessages);
        messageText = root.findViewById(R.id.messageText);
        sendBtn = root.findViewById(R.id.send_btn);
        addPhotoBtn = root.findViewById(R.id.add_photo_btn);
        voiceBtn = root.findViewById(R.id.voice_btn);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the parent still supplies the layout params. Adding the view is done
        // on the next line.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View root) {
        return new FragmentChatBinding(root);
    }
}
