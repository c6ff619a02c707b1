package com.belrovio.entity;

/** base of the server response entities */
public class addgoBaseEntity {
}
