// Stands in for MobSDK (com.mob.MobSDK, MobTech's common SDK; not served). Nothing here collects data,
// so the privacy answer and the collection switches have nothing to act on.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(MobCustomController controller, boolean granted) {
    }
}
