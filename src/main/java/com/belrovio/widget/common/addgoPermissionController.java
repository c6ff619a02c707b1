package com.belrovio.widget.common;

/** A view that can show a missing-permission state. */
public interface addgoPermissionController {
    void noPermission(String message);
}
