package com.belrovio.entity;

import java.io.Serializable;

/** What the goods share page is opened with. */
public class addgoCommodityShareEntity implements Serializable {
}
