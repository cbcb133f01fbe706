/*
 * Launches MainActivity under Robolectric on a 360 by 640 dp screen and checks the consent flow
 * through the privacy_policy shared preferences. It checks which texts the consent screen shows,
 * what Reject and Accept do, what Accept stores, and that a stored version below 2 brings the
 * screen back. A second test sets the global animator duration scale to 0. It then reads
 * ChatLocals.localReduceMotion inside ReducedMotionContent.
 */
package app.legal.ui

import android.content.Context
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ui.ChatLocals
import com.m_dev.mchat.MainActivity
import com.m_dev.mchat.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** MainActivity as it starts: the consent screen until version 2 is accepted, then the chat; animations off at scale 0. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ConsentScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun consentShowsUntilVersion2IsAcceptedRejectClosesAcceptStoresItAndOpensTheChat() {
        StubServer.start()
        val preferences = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("privacy_policy", Context.MODE_PRIVATE)
        // use closes this scenario, so the launch further down starts a fresh activity that reads
        // the rewritten version.
        ActivityScenario.launch(MainActivity::class.java).use { app ->
            for (text in listOf("Welcome to MChat", "Privacy Policy & Terms & Conditions", "Privacy Policy", "Privacy First",
                    "Camera - Optional (QR scanning)", "Terms & Conditions", "12. Contact Information",
                    "\u26a0\ufe0f IMPORTANT LEGAL NOTICE", "I Accept All Terms", "Reject & Exit",
                    "You must accept to continue using MChat")) {
                rule.onNodeWithText(text).assertExists()
            }

            // Reject only marks the activity finishing. The composed screen is still there, so the
            // same run can go on to accept.
            rule.onNodeWithText("Reject & Exit").performClick()
            app.onActivity { assertTrue(it.isFinishing) }
            rule.onNodeWithText("I Accept All Terms").performClick()
            rule.onNodeWithText("Create New Room").assertExists()
            assertTrue(preferences.getBoolean("privacy_policy_accepted", false))
            assertEquals(2, preferences.getInt("privacy_policy_version", 0))
            // Any positive stored acceptance time passes.
            assertTrue(preferences.getLong("privacy_policy_acceptance_date", 0) > 0)
        }
        // Terms accepted in their first version are asked again.
        preferences.edit().putInt("privacy_policy_version", 1).commit()
        ActivityScenario.launch(MainActivity::class.java).use { rule.onNodeWithText("I Accept All Terms").assertExists() }
    }

    @Test
    fun animationsAreOffWhenTheAnimatorScaleIsZero() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Captured from inside the composition and checked only after the scenario has closed.
        var reduceMotion: Any? = null
        ActivityScenario.launch(MainActivity::class.java).use { app ->
            app.onActivity { it.setContent { ReducedMotionContent { reduceMotion = ChatLocals.localReduceMotion.current } } }
            rule.waitForIdle()
        }
        assertEquals(true, reduceMotion)
    }
}
