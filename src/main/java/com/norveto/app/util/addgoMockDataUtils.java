package com.norveto.app.util;

import java.util.ArrayList;
import java.util.List;

public class addgoMockDataUtils {
    /** count placeholder items for a list whose rows draw fixed content */
    public static List<Object> getMockList(int count) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < count; i++) list.add(new Object());
        return list;
    }
}
