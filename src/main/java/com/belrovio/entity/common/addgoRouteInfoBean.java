package com.belrovio.entity.common;

import java.io.Serializable;

/** Where a tap leads (a page of the app or an H5 address), as the server describes it. */
public class addgoRouteInfoBean implements Serializable {
}
