package com.m_dev.mchat;

import androidx.activity.ComponentActivity;

/** Scans a room QR code and returns the room code to the caller. */
public final class ScannerActivity extends ComponentActivity {
}
