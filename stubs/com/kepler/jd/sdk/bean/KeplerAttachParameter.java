// Stand-in for JD Kepler SDK's com.kepler.jd.sdk.bean.KeplerAttachParameter (extra parameters of a JD page; none are read here).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
