package com.m_dev.mchat;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import policy.PrivacyPolicyManager;

/** The launcher activity: the consent screen, then the chat. */
public final class MainActivity extends ComponentActivity {
    public PrivacyPolicyManager privacyPolicyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        privacyPolicyManager = new PrivacyPolicyManager(getSharedPreferences("privacy_policy", Context.MODE_PRIVATE));
    }
}
