package com.galderel.moduleksad;

/** A loaded Kuaishou native ad. */
public class KsAdWrapper {
}
