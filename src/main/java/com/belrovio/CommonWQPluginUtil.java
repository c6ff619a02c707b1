package com.belrovio;

/** The plugin hook addgoBaseActivity calls at its steps; this program installs no plugin, so a call does nothing. */
class CommonWQPluginUtil {
    static void call() {
    }
}
