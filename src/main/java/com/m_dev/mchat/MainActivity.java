/*
 * Creates the privacy-policy holder over the private "privacy_policy" preferences, then gives the
 * window a composable tree built by MainContentLambda with this activity.
 */
package com.m_dev.mchat;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import app.chat.MainContentLambda;

import policy.PrivacyPolicyManager;

/** The launcher activity: the consent screen, then the chat. */
public final class MainActivity extends ComponentActivity {
    public PrivacyPolicyManager privacyPolicyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContent, which receives this activity, so the field is ready before any
        // composition reads it.
        privacyPolicyManager = new PrivacyPolicyManager(getSharedPreferences("privacy_policy", Context.MODE_PRIVATE));
        // The app theme around the consent screen, then the chat (MainContentLambda 1 wraps 0).
        ComponentActivityKt.setContent(this, null, new MainContentLambda(this, 1));
    }
}
