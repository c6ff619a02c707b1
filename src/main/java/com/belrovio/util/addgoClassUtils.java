/*
 * Reports whether a class can be loaded by name; isUniappAvailable checks the name held in
 * MANAGER_NAME_KEY.
 */
package com.belrovio.util;

public class addgoClassUtils {

    public static final String MANAGER_NAME_KEY = "UNIAPP_MANAGER_NAME";

    /**
     * 检测是否存在某个类
     *
     * @param managerClsName
     * @return
     */
    public static boolean isClassExists(String managerClsName) {
        try {
            // A missing class prints the stack trace and yields false.
            Class.forName(managerClsName);
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isUniappAvailable() {
        return isClassExists(MANAGER_NAME_KEY);
    }
}
