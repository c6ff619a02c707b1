package com.belrovio.entity;

/** One union platform of the agent data filter; no member of it is read yet. */
public class addgoZDDataFilterBean {
}
