/*
 * Opens the privacy policy page by its router path with an account logged in. It compares the
 * page's text with the bundled privacy.txt asset, read straight from the source tree. It then
 * clicks the title and expects the page to finish.
 */
package com.pelriria.server.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelriria.server.R;
import com.pelriria.server.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The privacy policy page, as the H5 pages open it by its route (behind the login gate). */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementActivityTest {

    @BeforeClass
    public static void pointAppAtBackend() {
        TestApp.pointAppAtBackend();
    }

    @Test
    public void showsThePrivacyTextAndItsTitleGoesBack() throws Exception {
        TestApp.loginAs("13800000001");
        PrivacyAgreementActivity page = TestApp.open("/home/privacy_agreement");

        // The path is relative to the working directory, so the test must run from the module root
        // for the file to be found.
        String privacy = new String(Files.readAllBytes(Paths.get("src/main/assets/privacy.txt")), StandardCharsets.UTF_8);
        assertEquals(privacy, ((TextView) page.findViewById(R.id.tv_data_sheet_pa)).getText().toString());
        // Clicking the title view is the way back, and the page finishing is the only effect
        // checked.
        page.findViewById(R.id.ctv_sop_ap).performClick();
        assertTrue(page.isFinishing());
    }
}
