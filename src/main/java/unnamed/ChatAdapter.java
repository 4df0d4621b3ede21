package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovan.livegirls.R;
import com.torrovan.livegirls.data.ChatModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's messages; bot and user messages use their own row layouts.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
    /**
     * Only grows: messages are appended, never removed or replaced.
     */
    private final List<ChatModel> messages = new ArrayList<>();

    public void addMessage(ChatModel message) {
        messages.add(message);
        // Notifies just the new last row. For example, the third message inserts position 2.
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the row's layout id, which onCreateViewHolder inflates as it is.
        return messages.get(position).isBotMessage() ? R.layout.item_message_bot : R.layout.item_message_user;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    /**
     * Both row layouts need a TextView root, since binding casts the row view to one.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(messages.get(position).getMessage());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
