package app.legal.ui

import androidx.activity.compose.setContent
import actions.ActivityCallback
import app.chat.ClickAction
import android.provider.Settings
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.theme.AppTheme
import app.ui.ChatLocals
import com.m_dev.mchat.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 1 on MainActivity: the consent screen in the app theme with the callbacks MainContentLambda
 * gives it (MainContentLambda itself joins the build with the chat screens).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ConsentScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun consentShowsItsTextsRejectClosesTheActivityAcceptStoresItAndLeaves() {
        val accepted = mutableStateOf(false)
        rule.activity.setContent {
            AppTheme(false, false) {
                if (!accepted.value) {
                    LegalScreens.ConsentScreen(ClickAction(rule.activity, 0, accepted), ActivityCallback(1, rule.activity),
                            currentComposer, 0)
                }
            }
        }
        for (text in listOf("Welcome to MChat", "Privacy Policy & Terms & Conditions", "Privacy Policy", "Privacy First",
                "Camera - Optional (QR scanning)", "Terms & Conditions", "12. Contact Information",
                "\u26a0\ufe0f IMPORTANT LEGAL NOTICE", "I Accept All Terms", "Reject & Exit",
                "You must accept to continue using MChat")) {
            rule.onNodeWithText(text).assertExists()
        }

        rule.onNodeWithText("Reject & Exit").performClick()
        assertTrue(rule.activity.isFinishing)
        rule.onNodeWithText("I Accept All Terms").performClick()
        rule.onNodeWithText("I Accept All Terms").assertDoesNotExist()
        val preferences = rule.activity.privacyPolicyManager.preferences
        assertTrue(preferences.getBoolean("privacy_policy_accepted", false))
        assertEquals(2, preferences.getInt("privacy_policy_version", 0))
        assertTrue(preferences.getLong("privacy_policy_acceptance_date", 0) > 0)
    }

    @Test
    fun animationsAreOffWhenTheAnimatorScaleIsZero() {
        Settings.Global.putFloat(rule.activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        var reduceMotion: Any? = null
        rule.activity.setContent { ReducedMotionContent { reduceMotion = ChatLocals.isDarkThemeLocal.current } }
        rule.waitForIdle()
        assertEquals(true, reduceMotion)
    }
}
