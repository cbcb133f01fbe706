/*
 * Sets the window content to a single composable, ScannerContent built with this activity.
 */
package com.m_dev.mchat;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.chat.ScannerContent;
import kotlin.jvm.functions.Function2;

/** Scans a room QR code and returns the room code to the caller. */
public final class ScannerActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ComposableLambdaImpl wraps ScannerContent with a fixed key and tracking enabled so it
        // can recompose. The cast matches setContent's Function2 parameter.
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-1407287545, true, new ScannerContent(this, 2)));
    }
}
