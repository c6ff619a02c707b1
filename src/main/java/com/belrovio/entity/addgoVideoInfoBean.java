package com.belrovio.entity;


/** the video of a goods shown in the head pictures */
public class addgoVideoInfoBean {
}
