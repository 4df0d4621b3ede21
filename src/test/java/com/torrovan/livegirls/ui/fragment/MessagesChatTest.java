package com.torrovan.livegirls.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.torrovan.livegirls.R;
import com.torrovan.livegirls.data.TextModel;
import com.torrovan.livegirls.data.UserModel;
import com.torrovan.livegirls.ui.MainActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Messages and Chat screens, reached through MainActivity's navigation graph. */
@RunWith(RobolectricTestRunner.class)
public class MessagesChatTest {
    /**
     * The indexes used in these tests (dialog rows, USERS.get(5)) refer to this list's order.
     */
    private static final List<UserModel> USERS = new TextModel().getFeedUsers();
    /**
     * Every text a bot reply may have. A reply only has to be one of them.
     */
    private static final List<String> REPLIES = Arrays.asList("How are you?", "Tell me about yourself)",
            "Your are so funny)", "Hi)\nLet's call each other))))", "What do you mean?", "I like you :-*",
            "Could we have seen each other before?)", "Your are handsome ^^", "Can you give me your contacts?)",
            "If you pay me, i'll do anything)", "Hi, is everything still up today?",
            "Of course! I can't wait to meet you", "Can we meet tomorrow?", "Hi) Come on)",
            "Seems that chat a bit buggy", "Where do you live?", "Hi, would you like to meet me?",
            "Great, can we make an\nappointment right away?", "Yeah, cool!");
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The current destination's view, after pending main-looper work. */
    private View screen() {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private int destination() {
        // screen() is called for its side effect of idling, so navigation has finished first.
        screen();
        return main.navController.getCurrentDestination().getId();
    }

    private void click(int id) {
        screen().findViewById(id).performClick();
        // Idles again so work posted by the click has run.
        screen();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private RecyclerView openChat(UserModel user) {
        Bundle args = new Bundle();
        args.putSerializable("user", user);
        main.navController.navigate(R.id.ChatFragment, args);
        return screen().findViewById(R.id.rvMessages);
    }

    /** Types text, presses send and returns the clock time of the press. */
    private long send(String text) {
        ((EditText) screen().findViewById(R.id.messageText)).setText(text);
        // The time is taken before the click, so reply windows are measured from the press.
        long at = SystemClock.uptimeMillis();
        click(R.id.send_btn);
        return at;
    }

    private static void waitUntil(long time) {
        // time must not be earlier than the current uptime. The clock advances by the gap between
        // the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(time - SystemClock.uptimeMillis()));
    }

    /** Glide loads on its own threads: idles the main looper until the image arrives. */
    private static Bitmap loaded(ImageView view) throws InterruptedException {
        // This waits up to 200 × 25 ms = 5 s. The cast below fails if the view ends up with a
        // drawable other than RoundedDrawable.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return ((RoundedDrawable) view.getDrawable()).getSourceBitmap();
    }

    @Test
    public void messagesOpensChatsAndMenuItems() throws Exception {
        main.navController.navigate(R.id.MessagesFragment);
        int[] rows = {R.id.dialog_1, R.id.dialog_2, R.id.dialog_3, R.id.dialog_4, R.id.dialog_5};
        // Dialog rows map to USERS indexes: row 1 → 3, row 2 → 4, row 3 → 0, row 4 → 1, row 5 → 2.
        int[] users = {3, 4, 0, 1, 2};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            assertEquals(R.id.ChatFragment, destination());
            assertEquals(USERS.get(users[i]).getName(), text(screen().findViewById(R.id.chat_username)));
            // Returns to Messages so the next row can be tapped.
            main.navController.navigateUp();
        }

        View menu = screen().findViewById(R.id.my_menu);
        click(R.id.menu_btn);
        assertEquals(View.VISIBLE, menu.getVisibility());
        Bitmap photo = loaded(menu.findViewById(R.id.photo));
        Bitmap she = BitmapFactory.decodeResource(main.getResources(), R.drawable.she);
        // Checks a single pixel: the resource's pixel at (24, 24) must equal the centre of the
        // loaded bitmap.
        assertEquals(she.getPixel(24, 24), photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2));
        click(R.id.close_menu_field);
        assertEquals(View.GONE, menu.getVisibility());
        click(R.id.menu_btn);
        click(R.id.chat_item);
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals(R.id.MessagesFragment, destination());

        click(R.id.profile_item);
        assertEquals(R.id.ProfileFragment, destination());
        // Profile opened from the Messages menu shows USERS.get(0).
        assertEquals(USERS.get(0).getName(), text(screen().findViewById(R.id.usr_name)));
        main.navController.navigateUp();
        click(R.id.feed_item);
        assertEquals(R.id.FeedFragment, destination());
        main.navController.navigateUp();
        click(R.id.back_button);
        assertEquals(R.id.startFragment, destination());

        main.navController.navigate(R.id.MessagesFragment);
        click(R.id.go_out_item);
        assertTrue(main.isFinishing());
    }

    @Test
    public void chatShowsUserSendsMessagesAndDisablesExtras() {
        UserModel user = USERS.get(5);
        RecyclerView list = openChat(user);
        View view = screen();
        assertEquals(user.getName(), text(view.findViewById(R.id.chat_username)));
        ImageView photo = view.findViewById(R.id.photo);
        assertEquals(user.getImage(), shadowOf(photo.getDrawable()).getCreatedFromResId());

        // Only one row fits, so a first visible position of 2 proves the list scrolled to the
        // newest message.
        String tall = "a" + "\n".repeat(60) + "b"; // each row taller than the list
        for (int i = 0; i < 3; i++) {
            // Padding spaces are sent to check trimming: "  " + tall + "2 " must show as tall +
            // "2".
            send("  " + tall + i + " ");
        }
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(2, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(tall + 2, text(list.getLayoutManager().findViewByPosition(2)));
        assertEquals("", text(view.findViewById(R.id.messageText)));

        click(R.id.add_photo_btn);
        assertEquals("User disable this function", ShadowToast.getTextOfLatestToast());
        // Reset so the voice check cannot pass on the photo button's toast.
        ShadowToast.reset();
        click(R.id.voice_btn);
        assertEquals("User disable this function", ShadowToast.getTextOfLatestToast());

        click(R.id.back_button);
        assertEquals(R.id.startFragment, destination());
    }

    @Test
    public void emptySendAddsNothingAndGetsNoReply() {
        RecyclerView list = openChat(USERS.get(0));
        // The 30 s wait runs past the 20 s latest reply time.
        waitUntil(send("") + 30_000);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void oneBotReplyComesBetween8And20SecondsAndBackCancelsIt() {
        RecyclerView list = openChat(USERS.get(0));
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        long sent = send("hello");
        // At 7,999 ms no reply has come yet. By 20,000 ms exactly one has, and by 50,000 ms still
        // only one.
        waitUntil(sent + 7_999);
        assertEquals(1, adapter.getItemCount());
        waitUntil(sent + 20_000);
        assertEquals(2, adapter.getItemCount());
        waitUntil(sent + 50_000);
        assertEquals(2, adapter.getItemCount());
        TextView mine = (TextView) list.getLayoutManager().findViewByPosition(0);
        TextView reply = (TextView) list.getLayoutManager().findViewByPosition(1);
        assertTrue(REPLIES.contains(text(reply)));
        assertNotEquals(mine.getGravity(), reply.getGravity()); // bot and user rows have their own layouts

        // Leaving before the reply cancels it. The count stays at 3: two earlier rows plus "bye".
        sent = send("bye");
        click(R.id.back_button);
        assertEquals(R.id.startFragment, destination());
        waitUntil(sent + 50_000);
        assertEquals(3, adapter.getItemCount());
    }
}
