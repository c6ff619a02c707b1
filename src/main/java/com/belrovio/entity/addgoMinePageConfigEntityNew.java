package com.belrovio.entity;

/** config cached by addgoAppConfigManager; no field is read yet */
public class addgoMinePageConfigEntityNew {
}
