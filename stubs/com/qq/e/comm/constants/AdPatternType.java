// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; ad pattern constants.
package com.qq.e.comm.constants;

public class AdPatternType {
    public static final int NATIVE_2IMAGE_2TEXT = 1;
    public static final int NATIVE_VIDEO = 2;
}
