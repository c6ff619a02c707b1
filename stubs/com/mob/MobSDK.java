// Stands in for MobSDK (com.mob.MobSDK, MobTech's common SDK; not served): records the privacy answer and the controller.
package com.mob;

public class MobSDK {
    public static Boolean policyGranted;
    public static MobCustomController customController;

    public static void submitPolicyGrantResult(MobCustomController controller, boolean granted) {
        customController = controller;
        policyGranted = granted;
    }
}
