package com.torrovan.livegirls.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import com.torrovan.livegirls.R;
import com.torrovan.livegirls.remote.MyCustomView;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppHelper;

/** LoadingActivity's launch paths, against a server on this machine at the app's base_url. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The server must listen on the port in base_url, because that is where LoadingActivity sends
     * its request. base_url therefore needs an explicit port: URI.getPort returns -1 when it has
     * none.
     */
    private final MockWebServer server = new MockWebServer();
    private Application app;
    private NetworkInfo online;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID lets resultFalseEndsOnStartScreen expect exactly
        // "install_uuid=a1b2c3" in the form.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // The default network is kept so tests can restore it after setting the network to null.
        online = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        server.start(java.net.URI.create(app.getString(R.string.base_url)).getPort());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Launches LoadingActivity and returns the activity it starts. */
    private Intent launch() throws InterruptedException {
        // setup() runs the activity up to resumed. The request is answered on the server's own
        // thread, so the started activity has to be polled for.
        Robolectric.buildActivity(LoadingActivity.class).setup();
        return next();
    }

    private Intent next() throws InterruptedException {
        // This polls for up to 400 × 25 ms = 10 s. The main looper is idled on each pass so
        // callbacks posted back from the network thread run. getNextStartedActivity consumes the
        // intent it returns.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no activity started");
    }

    private void setNetwork(NetworkInfo network) {
        // A null network makes the app see itself as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void resultFalseEndsOnStartScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\": false}"));
        Intent intent = launch();
        assertEquals(MainActivity.class.getName(), target(intent));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(R.id.startFragment, main.navController.getCurrentDestination().getId());

        // takeRequest returns the request that the launch above already sent.
        RecordedRequest request = server.takeRequest();
        assertEquals("/web/site/getapps", request.getPath());
        String form = request.getBody().readUtf8();
        // contains() ignores field order and extra fields. Fields ending in "=" only check that
        // the key is present, since their values vary. The space in the app name is sent as %20.
        for (String field : new String[] {"name=Live%20Girls", "packageName=com.torrovan.livegirls",
                "simcard=", "install_uuid=a1b2c3", "deviceName=", "deviseTime=", "lang="}) {
            assertTrue(form, form.contains(field));
        }
    }

    @Test
    public void urlIsStoredAndShownInWebView() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\": true, \"url\": \"https://example.org/u\"}"));
        Intent intent = launch();
        assertEquals(MyCustomView.class.getName(), target(intent));
        // The url must already be stored under "infodata" when MyCustomView is started.
        assertEquals("https://example.org/u", AppHelper.INSTANCE.preferences.getString("infodata", null));
        MyCustomView view = Robolectric.buildActivity(MyCustomView.class, intent).setup().get();
        // The WebView is expected to be the first child of the content frame.
        WebView web = (WebView) ((android.view.ViewGroup) view.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.org/u", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void failedRequestOrMissingUrlOpensMain() throws Exception {
        // Each launch consumes one queued response. Malformed JSON and a true result with no url
        // both fall back to MainActivity.
        server.enqueue(new MockResponse().setBody("not json"));
        assertEquals(MainActivity.class.getName(), target(launch()));
        server.enqueue(new MockResponse().setBody("{\"result\": true}"));
        assertEquals(MainActivity.class.getName(), target(launch()));
        // Neither response may store anything under "infodata".
        assertEquals(null, AppHelper.INSTANCE.preferences.getString("infodata", null));
    }

    @Test
    public void leavingBeforeTheAnswerStartsNothing() throws Exception {
        // The answer is held back 500 ms so the activity is destroyed before it arrives.
        server.enqueue(new MockResponse().setBody("{\"result\": false}").setHeadersDelay(500, TimeUnit.MILLISECONDS));
        Robolectric.buildActivity(LoadingActivity.class).setup().pause().stop().destroy();
        // Waits until the request reached the server, so the loop below covers an answer that
        // lands after destroy.
        server.takeRequest();
        // The loop runs 80 × 25 ms = 2 s, well past the 500 ms delay.
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void storedUrlOpensWebViewWithoutRequestOrNoInternetOffline() throws Exception {
        // With a stored url the app opens it as the "data" extra and sends no request.
        AppHelper.INSTANCE.preferences.edit().putString("infodata", "https://example.org/s").apply();
        Intent intent = launch();
        assertEquals(MyCustomView.class.getName(), target(intent));
        assertEquals("https://example.org/s", intent.getStringExtra("data"));
        assertEquals(0, server.getRequestCount());

        // Offline wins even over a stored url.
        setNetwork(null);
        assertEquals(InternetErrorActivity.class.getName(), target(launch()));
    }

    @Test
    public void firstLaunchOfflineThenTryAgainSendsRequest() throws Exception {
        setNetwork(null);
        Intent intent = launch();
        assertEquals(InternetErrorActivity.class.getName(), target(intent));
        InternetErrorActivity error = Robolectric.buildActivity(InternetErrorActivity.class, intent).setup().get();

        // The network is restored before tapping, otherwise the retry would hit the offline path
        // again.
        setNetwork(online);
        server.enqueue(new MockResponse().setBody("{\"result\": false}"));
        error.findViewById(R.id.tryAgainBtn).performClick();
        Intent again = next();
        assertEquals(LoadingActivity.class.getName(), target(again));
        assertTrue(error.isFinishing());
        // Robolectric does not start the activity from the intent, so the new LoadingActivity is
        // built here.
        Robolectric.buildActivity(LoadingActivity.class, again).setup();
        assertEquals(MainActivity.class.getName(), target(next()));
        // Only one request in total, because the offline launch sent none.
        assertEquals(1, server.getRequestCount());
    }
}
