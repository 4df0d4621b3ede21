package unnamed;

import android.view.View;

import com.torrovan.livegirls.data.TextModel;
import com.torrovan.livegirls.ui.fragment.MessagesFragment;

/**
 * Opens the chat with feed user i of the emitted text model.
 */
public class MessagesDialogClickListener implements View.OnClickListener {
    private final int index;
    private final MessagesFragment screen;
    private final TextModel textModel;

    public MessagesDialogClickListener(int index, MessagesFragment screen, TextModel textModel) {
        this.index = index;
        this.screen = screen;
        this.textModel = textModel;
    }

    @Override
    public void onClick(View v) {
        // index picks the feed user, so it must be below the list's size.
        MessagesFragment.openChat(screen, textModel.getFeedUsers().get(index));
    }
}
