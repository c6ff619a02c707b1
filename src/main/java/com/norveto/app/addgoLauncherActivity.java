package com.norveto.app;

import com.belrovio.act.addgoBaseLauncherActivity;

/**
 * The app's start: splash, then home.
 */
public class addgoLauncherActivity extends addgoBaseLauncherActivity {
}
