/*
 * Drives SplashActivity from the launcher intent on a reset app. On a first launch a sheet shows
 * the bundled privacy text. Agreeing hides the sheet, stores the AGREE flag in the "file"
 * preferences, swaps in a new current EasyConfig and starts HomeActivity. Once consent is stored,
 * the sheet is skipped; with an account logged in as well, the launch still ends at HomeActivity.
 * nextStarted polls for that start, because routing happens after setup returns.
 */
package com.pelriria.server.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.hjq.http.EasyConfig;
import com.pelriria.http.model.RequestServer;
import com.pelriria.server.R;
import com.pelriria.server.TestApp;
import com.pelriria.server.ui.activity.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Privacy consent on first launch and the start that follows it. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void pointAppAtBackend() {
        TestApp.pointAppAtBackend();
    }

    /**
     * Each test starts from a reset app, so consent stored by one test does not carry into the
     * next.
     */
    @Before
    public void reset() {
        TestApp.reset();
    }

    @Test
    public void firstLaunchShowsThePrivacySheetAndAgreeingStoresConsentAndGoesHome() throws Exception {
        // The config taken before launch is the reference: a different instance afterwards shows
        // that the SDK setup ran.
        EasyConfig before = EasyConfig.getInstance();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, TestApp.launcherIntent()).setup().get();

        // The latest dialog is the privacy sheet, which opened during setup.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        String privacy = new String(Files.readAllBytes(Paths.get("src/main/assets/privacy.txt")), StandardCharsets.UTF_8);
        assertEquals(privacy, ((TextView) sheet.findViewById(R.id.tv_data_sheet)).getText().toString());

        // The agree button hides the sheet and stores the flag, read back here with false as the
        // default.
        sheet.findViewById(R.id.tv_yes_sheet).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("file", Context.MODE_PRIVATE)
                .getBoolean("AGREE", false));
        // initSdk made the app's network configuration the current one
        assertNotSame(before, EasyConfig.getInstance());
        assertTrue(EasyConfig.getInstance().getServer() instanceof RequestServer);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aLaunchAfterConsentSkipsTheSheetAndGoesHome() {
        TestApp.agreed();
        EasyConfig before = EasyConfig.getInstance();
        Robolectric.buildActivity(SplashActivity.class, TestApp.launcherIntent()).setup();

        // Null means no dialog was shown in this test, so the stored consent skipped the sheet.
        assertNull(ShadowDialog.getLatestDialog());
        assertNotSame(before, EasyConfig.getInstance());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aLoggedInLaunchGoesHomeOnceTheProfileIsLoaded() {
        TestApp.agreed();
        // With an account logged in as well, the next started page is still expected to be
        // HomeActivity.
        TestApp.loginAs("13800000001");
        Robolectric.buildActivity(SplashActivity.class, TestApp.launcherIntent()).setup();

        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The splash routes after two seconds; ARouter's interceptors run on its own threads first. */
    private static Intent nextStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The one-element array lets the lambda store the intent, because Java lambdas can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // The condition both takes the next recorded start and tests it, so polling goes on until
        // an activity has been started; each call consumes the intent it returns.
        TestApp.idleUntil(() -> (next[0] = app.getNextStartedActivity()) != null);
        return next[0];
    }
}
