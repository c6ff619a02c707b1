package com.norveto.app;

/** App-wide flags the screens share while the process runs. */
public class addgoAppConstants {
    /** Cleared by the commodity details page when it starts. */
    public static boolean commodityDetailFlag;
    /** When set, the details page hides the "share to earn" hint. */
    public static boolean isShareAwardHidden;
}
