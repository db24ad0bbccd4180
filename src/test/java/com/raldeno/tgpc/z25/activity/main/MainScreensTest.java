/*
 * setUp starts the local server and gives every media source a one-second duration, so any audio a
 * screen plays can start. Tests enter through throughSplash(), which builds the splash from the
 * launch intent, presses one of its buttons and returns the intent it started. openMain() builds
 * MainActivity from that intent and waits until the home idiom list has its adapter. click() and
 * tap() zero both static click stamps first, then report the next started intent, or null when
 * nothing started. Several tests point the static AppConstant domains at a failing address, a
 * silent socket or a one-off HttpServer, and put the old value back in finally, because later
 * tests read the same static fields.
 */
package com.raldeno.tgpc.z25.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.UiResult.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;
import com.raldeno.tgpc.z25.activity.like.MyLikeActivity;
import com.raldeno.tgpc.z25.activity.poetry.AuthorAllPoetryActivity;
import com.raldeno.tgpc.z25.activity.poetry.MoreShowActivity;
import com.raldeno.tgpc.z25.activity.search.LookupActivity;
import com.raldeno.tgpc.z25.activity.search.SearchActivity;
import com.raldeno.tgpc.z25.activity.vip.BuyVipActivity;
import com.raldeno.tgpc.z25.bean.idiom.HomeIdiomBean;
import com.raldeno.tgpc.z25.fragment.home.HomeFragment;
import com.raldeno.tgpc.z25.util.http.AppConstant;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.ui.main.BaseSearchActivity;
import app.ui.main.BaseSearchFragment;
import io.realm.Realm;
import localserver.LocalServer;
import testsupport.UiResult;

/**
 * The program as it starts: launcher, splash, the main screen and its tabs, against the local
 * server. The first test is the README's start run: it writes a PNG of each screen to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreensTest {

    @After
    public void tearDown() throws InterruptedException {
        // Runs after every test, including those that leave a request open when they end.
        UiResult.finishFetches();
    }

    @Before
    public void setUp() throws Exception {
        LocalServer.startForApp();
        // Every data source gets 1000 ms and no preparation delay, which lets the home voice
        // button start playback.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The launcher activity, as the system starts it; then the dialog's button. */
    private static Intent throughSplash(int button) {
        // Resolves the intent the manifest marks as the launcher, and the next assertion checks it
        // names the splash.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Each button must finish the splash. The intent it started is what the next screen is
        // built from.
        splash.findViewById(button).performClick();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static MainActivity openMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, throughSplash(R.id.tv_splash_agree)).setup().get();
        // The home list gets its adapter only after the idiom has loaded, so this marks the home
        // screen as ready.
        waitFor(() -> main.homeFragment.recyclerView.getAdapter() != null);
        return main;
    }

    /** The texts of a view's TextViews, depth first. */
    private static List<String> texts(View view, List<String> into) {
        // A TextView's own text is added before any children, so the order follows the layout
        // depth first.
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Joins each row's texts with spaces. A home cell reads "mǎ 马", and a category row reads
        // "唐代诗人 更多 李白 2首 …".
        for (int i = 0; i < list.getChildCount(); i++) rows.add(String.join(" ", texts(list.getChildAt(i), new ArrayList<>())));
        return rows;
    }

    private static void snapshot(Activity activity, String name) throws Exception {
        // One second of looper time lets loads and layout settle before the frame is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        // With native graphics mode the draw produces real pixels, so the PNG shows the screen.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Makes target/ when it is missing. Each run overwrites the files of the same name.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Intent click(Activity activity, int id) {
        BaseSearchFragment.lastClickTime = 0;
        BaseSearchActivity.lastClickTime = 0;
        activity.findViewById(id).performClick();
        // Returns null when the click started no screen, which the quota check below relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherLeadsToTheMainScreenAndItsTabs() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A separate splash is drawn for its snapshot, while throughSplash checks that skipping
        // also leads to the main screen.
        snapshot(Robolectric.buildActivity(SplashActivity.class, launch).setup().get(), "splash");
        assertEquals(MainActivity.class.getName(), throughSplash(R.id.tv_splash_skip).getComponent().getClassName());

        MainActivity main = openMain();
        HomeFragment home = main.homeFragment;
        List<String> seeded = new ArrayList<>();
        // The table seeded by the main screen holds seven idioms, and the one shown is one of
        // them.
        for (HomeIdiomBean row : main.realm.where(HomeIdiomBean.class).findAll()) seeded.add(row.getIdiom());
        assertEquals(7, seeded.size());
        assertTrue(seeded.contains(home.idiom));
        List<String> cells = rows(home.recyclerView);
        assertEquals(4, cells.size());
        for (int i = 0; i < 4; i++) {
            // Cell i is its pinyin, a space, then the idiom's ith character. For 马到成功, cell 0 is
            // "mǎ 马". \p{L}+ accepts the tone-marked pinyin because those characters are letters.
            assertTrue(cells.get(i), cells.get(i).matches("\\p{L}+ " + home.idiom.charAt(i)));
        }
        snapshot(main, "home");

        // another idiom: the only one left in the table
        String other = home.idiom.equals("老马识途") ? "马到成功" : "老马识途";
        main.realm.where(HomeIdiomBean.class).findAll().deleteAllFromRealm();
        // With a single row left, the change has only that idiom to pick.
        main.realm.executeTransaction(r -> r.createObject(HomeIdiomBean.class).setIdiom(other));
        RecyclerView.Adapter<?> before = home.recyclerView.getAdapter();
        click(main, R.id.ll_change_idiom);
        // A change sets a new adapter, so waiting on the reference tells when it is done.
        waitFor(() -> home.recyclerView.getAdapter() != before);
        assertEquals(other, home.idiom);
        assertEquals(other.equals("老马识途") ? Arrays.asList("lǎo 老", "mǎ 马", "shí 识", "tú 途")
                : Arrays.asList("mǎ 马", "dào 到", "chéng 成", "gōng 功"), rows(home.recyclerView));
        // The description begins with the chosen idiom's story, so the two idioms give different
        // openings.
        assertTrue(home.tvIdiomDesc.getText().toString().startsWith(other.equals("老马识途") ? "春秋时期" : "古时候出征"));

        click(main, R.id.tv_tab_lib);
        waitFor(() -> main.libTypeFragment.rvLibType.getAdapter() != null);
        // Tabs are switched by hiding fragments, not replacing them.
        assertTrue(home.isHidden());
        snapshot(main, "poetry");

        click(main, R.id.tv_tab_setting);
        assertTrue(main.libTypeFragment.isHidden());
        // The paid-feature panel shows on the settings tab.
        assertEquals(View.VISIBLE, main.findViewById(R.id.cl_vip_main).getVisibility());
        snapshot(main, "settings");
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        MainActivity main = openMain();
        assertEquals(SearchActivity.class.getName(), click(main, R.id.cl_search_internal).getComponent().getClassName());
        // Index type - 1 maps pinyin to type 1, radical to 2 and stroke lookup to 3. The loop
        // checks each button passes its number.
        int[] lookups = {R.id.item_pinyin, R.id.item_bushou, R.id.item_bihua};
        for (int type = 1; type <= 3; type++) {
            Intent lookup = click(main, lookups[type - 1]);
            assertEquals(LookupActivity.class.getName(), lookup.getComponent().getClassName());
            assertEquals(type, lookup.getIntExtra("type", 0));
        }
        assertEquals(MyLikeActivity.class.getName(), click(main, R.id.iv_collected).getComponent().getClassName());
        Intent vip = click(main, R.id.iv_pro);
        assertEquals(BuyVipActivity.class.getName(), vip.getComponent().getClassName());
        // The purchase screen is told the home screen sent the user.
        assertEquals("home", vip.getStringExtra("source"));

        click(main, R.id.ll_voice);
        // Playback starts because setUp gave every source a duration.
        assertTrue(main.homeFragment.mediaPlayer.isPlaying());

        // the idiom card, behind the free-use quota
        PreferenceUtil.put("lookCount", 0);
        // With no looks left, no screen opens and the prompt to watch an ad appears instead.
        assertNull(click(main, R.id.cl_card));
        assertNotNull(main.findViewById(R.id.ll_look_ad));
        PreferenceUtil.put("lookCount", 1);
        Intent detail = click(main, R.id.cl_card);
        assertEquals(IdiomDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(main.homeFragment.idiom, detail.getStringExtra("idiom"));
        // The card opened and used up the single look, from 1 to 0.
        assertEquals(0, PreferenceUtil.getInt("lookCount", -1));
    }

    /** A real touch on the view, where it is on the screen. */
    private static Intent tap(Activity activity, int id) {
        BaseSearchFragment.lastClickTime = 0;
        BaseSearchActivity.lastClickTime = 0;
        // Touches the view at half its width and height, its centre, and idles so the click runs.
        UiResult.tap(activity.findViewById(id), 0.5f, 0.5f);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void afterRecreationEachTabHasOneFragmentAndTheHomeButtonsWork() throws Exception {
        // Built without the splash intent, straight to the main screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> controller.get().homeFragment.recyclerView.getAdapter() != null);
        tap(controller.get(), R.id.tv_tab_lib);
        // Recreated after the poetry tab was shown. The new instance comes back on home with the
        // poetry fragment hidden.
        MainActivity main = controller.recreate().get();
        waitFor(() -> main.homeFragment.recyclerView.getAdapter() != null);
        assertTrue(main.libTypeFragment.isHidden());
        tap(main, R.id.tv_tab_lib);
        tap(main, R.id.tv_tab_home);
        List<String> fragments = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) fragments.add(fragment.getClass().getSimpleName());
        // Exactly one fragment per tab after recreation and two tab switches, so restoring added
        // no duplicates.
        assertEquals(Arrays.asList("HomeFragment", "LibTypeFragment"), fragments);

        RecyclerView.Adapter<?> before = main.homeFragment.recyclerView.getAdapter();
        tap(main, R.id.ll_change_idiom);
        waitFor(() -> main.homeFragment.recyclerView.getAdapter() != before);
        // The home buttons still work after recreation.
        assertEquals(MyLikeActivity.class.getName(), tap(main, R.id.iv_collected).getComponent().getClassName());
    }

    @Test
    public void photoAsksForTheCameraThenARecognisedTextIsSearched() throws Exception {
        MainActivity main = openMain();
        click(main, R.id.item_photo);
        // Refusing the permission explanation stores that it should not be shown again.
        main.findViewById(R.id.rl_refuse).performClick();
        assertFalse(PreferenceUtil.getBoolean("canShowPermissionDialog", true));

        // With the camera permission granted, the photo button starts the camera for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main, R.id.item_photo);
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.baidu.ocr.ui.camera.CameraActivity", camera.intent.getComponent().getClassName());
        // Result code 10013 with the recognised text in the "DATA" extra is passed on as the
        // search word.
        shadowOf(main).receiveResult(camera.intent, 10013, new Intent().putExtra("DATA", "马"));
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("马", search.getStringExtra("word"));
    }

    @Test
    public void aFailedLoadOffersARefreshThatLoadsTheIdiom() throws Exception {
        String service = AppConstant.Service_DOMAIN;
        // A loopback address where the request fails, so the home page shows its error view and
        // sets no adapter.
        AppConstant.Service_DOMAIN = "http://127.0.0.1:9/";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.tv_err_web_refresh) != null);
        assertNull(main.homeFragment.recyclerView.getAdapter());

        // The domain is put back before the refresh, so the refresh reaches the local server.
        AppConstant.Service_DOMAIN = service;
        main.findViewById(R.id.tv_err_web_refresh).performClick();
        waitFor(() -> main.homeFragment.recyclerView.getAdapter() != null);
        // The reloaded idiom fills four cells, one per character.
        assertEquals(4, main.homeFragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void poetryTabListsCategoriesWhoseAuthorsAndMoreOpenTheirScreens() throws Exception {
        MainActivity main = openMain();
        click(main, R.id.tv_tab_lib);
        RecyclerView categories = main.libTypeFragment.rvLibType;
        waitFor(() -> categories.getAdapter() != null);
        // Two categories, each with its "更多" button and authors with their poem counts.
        assertEquals(Arrays.asList("唐代诗人 更多 李白 2首 杜甫 2首 王维 1首", "宋代词人 更多 苏轼 2首 李清照 1首"), rows(categories));
        // The two rows differ in bottom padding: none for the first, 20 for the second.
        assertEquals(0, categories.getChildAt(0).getPaddingBottom());
        assertEquals(20, categories.getChildAt(1).getPaddingBottom());

        RecyclerView authors = categories.getChildAt(1).findViewById(R.id.rv_show_less);
        BaseSearchActivity.lastClickTime = 0;
        // The second author of the second category.
        authors.getChildAt(1).performClick();
        Intent author = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthorAllPoetryActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("李清照", author.getStringExtra("authorName"));
        assertEquals("5", author.getStringExtra("id"));
        // The author screen gets the author's id and library type 0 besides the name.
        assertEquals(0, author.getIntExtra("libType", -1));

        BaseSearchActivity.lastClickTime = 0;
        categories.getChildAt(1).findViewById(R.id.ll_more).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreShowActivity.class.getName(), more.getComponent().getClassName());
        // The "more" screen gets the category's list index, its type and its title.
        assertEquals(1, more.getIntExtra("parentPosition", -1));
        assertEquals("0", more.getStringExtra("type"));
        assertEquals("宋代词人", more.getStringExtra("title"));
    }

    @Test
    public void aLateIdiomAnswerAfterLeavingTheMainScreenIsLetGo() throws Exception {
        String service = AppConstant.Service_DOMAIN;
        // a site that takes the request and, only once it closes after the screen is gone, resets it
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            AppConstant.Service_DOMAIN = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            // The screen goes through its whole lifecycle to destroy while its idiom request is
            // still open.
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        } finally {
            AppConstant.Service_DOMAIN = service;
        }
        // Waits within this test for the fetch that outlived the screen.
        UiResult.finishFetches();
    }

    @Test
    public void leavingTheMainScreenClosesTheDatabaseInstancesItAndItsTabsTook() throws Exception {
        // The count taken before the screen opens is the baseline. Every Realm instance the screen
        // and its tabs open has to be closed again by destroy.
        int open = Realm.getGlobalInstanceCount(Realm.getDefaultConfiguration());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> controller.get().homeFragment.recyclerView.getAdapter() != null);
        controller.pause().stop().destroy();
        assertEquals(open, Realm.getGlobalInstanceCount(Realm.getDefaultConfiguration()));
    }

    /** A poetry API that answers every request with this JSON. */
    private static HttpServer poetryAnswering(String json) throws IOException {
        // Port 0 picks a free port. The socket is read back from getAddress() when the domain is
        // set.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent as Content-Length before the body is written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response.
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void poetryTabListsASingleCategory() throws Exception {
        // One category holding one author, to check the list with a single row.
        HttpServer oneCategory = poetryAnswering("{\"data\":[{\"name\":\"唐代诗人\",\"count\":1,"
                + "\"child\":[{\"name\":\"李白\",\"count\":2,\"type\":\"1\"}]}]}");
        String poetry = AppConstant.Poetry_DOMAIN;
        AppConstant.Poetry_DOMAIN = "http://127.0.0.1:" + oneCategory.getAddress().getPort() + "/";
        try {
            MainActivity main = openMain();
            click(main, R.id.tv_tab_lib);
            waitFor(() -> main.libTypeFragment.rvLibType.getAdapter() != null);
            // One row, laid out like the rows of the two-category list.
            assertEquals(Arrays.asList("唐代诗人 更多 李白 2首"), rows(main.libTypeFragment.rvLibType));
        } finally {
            AppConstant.Poetry_DOMAIN = poetry;
            oneCategory.stop(0);
        }
    }

    @Test
    public void poetryTabWithoutItsServerClosesTheLoadingAndSaysSo() throws Exception {
        String poetry = AppConstant.Poetry_DOMAIN;
        // The poetry requests fail while home still loads from the local server.
        AppConstant.Poetry_DOMAIN = "http://127.0.0.1:9/";
        try {
            MainActivity main = openMain();
            click(main, R.id.tv_tab_lib);
            // The loading dialog has to close on failure as well as on success.
            waitFor(() -> !main.libTypeFragment.loadingDialog.isShowing());
        } finally {
            AppConstant.Poetry_DOMAIN = poetry;
        }
        // Reads the latest toast's message view, which carries the error text.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("加载失败，请检查网络", message.getText().toString());
    }
}
