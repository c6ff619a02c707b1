package com.belrovio.entity.eventbus;

/** EventBus: the user chose (or gave up choosing) a location. */
public class addgoCheckedLocation {
    private final boolean hasChecked;

    public addgoCheckedLocation(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }

    public boolean isHasChecked() {
        return hasChecked;
    }
}
